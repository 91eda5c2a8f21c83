/*
 * Bottom sheet date picker with year, month and day wheels that offer only dates from today onward
 * and return the chosen date as epoch milliseconds. initWheelData fills the wheels for today and
 * rebuilds the month and day lists whenever the year or month wheel changes. The current year
 * therefore starts at the current month and the current month starts at today, while other years
 * and months start at 1. Confirm reads the strings shown on the three wheels and builds a Calendar
 * from them.
 */
package com.cq1080.dfedu.home.mine.custom;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.contrarywind.view.WheelView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.belnorex.common.widget.BaseBottomSheetFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BottomExamTimeDialog extends BaseBottomSheetFragment {

    private TextView tvCancel;
    private TextView tvConfirm;
    private WheelView wvYear;
    private WheelView wvMonth;
    private WheelView wvDay;
    /**
     * The day, year and month lists back the wheels; the listeners replace them with new lists and
     * new adapters.
     */
    private List<String> dayList;
    private List<String> yearList;
    private List<String> monthList;

    private final String TAG = "TAG";
    private final OnBottomDialogSelect onBottomDialogSelect;

    public BottomExamTimeDialog(OnBottomDialogSelect onBottomDialogSelect) {
        this.onBottomDialogSelect = onBottomDialogSelect;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_select_exam_time;
    }

    @Override
    public int setDialogHeight() {
        return ScreenUtils.getScreenHeight() / 3;
    }

    @Override
    public void initView() {
        tvCancel = rootView.findViewById(R.id.tv_bottom_school_cancel);
        tvConfirm = rootView.findViewById(R.id.tv_bottom_school_confirm);
        wvYear = rootView.findViewById(R.id.wv_year);
        wvMonth = rootView.findViewById(R.id.wv_month);
        wvDay = rootView.findViewById(R.id.wv_day);

        initWheelData();
        addListener();
    }

    private void initWheelData() {
        wvYear.setCyclic(false);
        wvMonth.setCyclic(false);
        wvDay.setCyclic(false);

        wvYear.setDividerColor(Color.TRANSPARENT);
        wvMonth.setDividerColor(Color.TRANSPARENT);
        wvDay.setDividerColor(Color.TRANSPARENT);

        Calendar cur = Calendar.getInstance();
        Calendar max = Calendar.getInstance();
        max.set(Calendar.YEAR, max.get(Calendar.YEAR) + 10);

        int startYear = cur.get(Calendar.YEAR);
        // Calendar months are 0-based, so adding 1 gives the 1 to 12 value the lists display.
        int startMonth = cur.get(Calendar.MONTH) + 1;
        int startDay = cur.get(Calendar.DAY_OF_MONTH);
        int endYear = max.get(Calendar.YEAR);

        yearList = new ArrayList<>();
        // The loop stops before max's year, so the list holds ten years: for a current year Y, it
        // runs from Y to Y+9.
        for (int i = 0; i < endYear - startYear; i++) {
            yearList.add(String.valueOf(i + startYear));
        }
        wvYear.setAdapter(new ArrayWheelAdapter<>(yearList));
        wvYear.setCurrentItem(0);
        wvYear.setLabel("年");

        monthList = getMonthList(startMonth);
        wvMonth.setAdapter(new ArrayWheelAdapter<>(monthList));
        wvMonth.setCurrentItem(0);
        wvMonth.setLabel("月");

        dayList = getDayList(startYear, startMonth, startDay);
        wvDay.setAdapter(new ArrayWheelAdapter<>(dayList));
        wvDay.setCurrentItem(0);
        wvDay.setLabel("日");

        wvYear.setOnItemSelectedListener(index -> {
            String year = yearList.get(index);

            monthList.clear();
            dayList.clear();

            // Years other than the current one start at January 1st. Both wheels reset to their
            // first item so the selected index stays inside the new lists.
            if (year.equals(String.valueOf(startYear))) {
                monthList = getMonthList(startMonth);
                dayList = getDayList(startYear, startMonth, startDay);
            } else {
                monthList = getMonthList(1);
                dayList = getDayList(Integer.parseInt(year), 1, 1);
            }

            wvMonth.setAdapter(new ArrayWheelAdapter<>(monthList));
            wvDay.setAdapter(new ArrayWheelAdapter<>(dayList));

            wvMonth.setCurrentItem(0);
            wvDay.setCurrentItem(0);
        });

        wvMonth.setOnItemSelectedListener(index -> {
            // The year is read from the wheel's adapter, because the wheel holds the current year
            // selection.
            String year = (String) wvYear.getAdapter().getItem(wvYear.getCurrentItem());
            String month = monthList.get(index);

            dayList.clear();

            // Only the current month of the current year is cut at today. For example, if today is
            // the 15th of month 6, month 6 offers 15 to 30 and month 7 offers 1 to 31.
            if (year.equals(String.valueOf(startYear)) && month.equals(String.valueOf(startMonth))) {
                dayList = getDayList(startYear, startMonth, startDay);
            } else {
                dayList = getDayList(Integer.parseInt(year), Integer.parseInt(month), 1);
            }

            wvDay.setAdapter(new ArrayWheelAdapter<>(dayList));

            wvDay.setCurrentItem(0);
        });
    }

    /**
     * Day strings from startDay up to the month's last day, inclusive; getDayList(y, 4, 28) gives
     * 28, 29, 30. A startDay past the last day gives an empty list.
     */
    private List<String> getDayList(int year, int month, int startDay) {
        List<String> list = new ArrayList<>();
        for (int i = startDay; i <= getMonthMaxDay(year, month); i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     *
     * @param startMonth 开始月份
     */
    private List<String> getMonthList(int startMonth) {
        // Month strings from startMonth to 12; for example, 10 gives 10, 11, 12.
        List<String> list = new ArrayList<>();
        for (int i = startMonth; i <= 12; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Number of days in the given month, such as 29 for month 2 of a leap year.
     */
    private int getMonthMaxDay(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // 先置为1号，避免当前日期超出目标月份天数时顺延到下个月
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.YEAR, year);
        // 注意，Calendar对象默认一月为0
        cal.set(Calendar.MONTH, month - 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void addListener() {
        // Debounced by Constants.INTERVAL, so rapid repeated taps close the dialog once.
        tvCancel.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new ClickUtils.OnDebouncingClickListener(Constants.INTERVAL) {
            @Override
            public void onDebouncingClick(View v) {
                String year = (String) wvYear.getAdapter().getItem(wvYear.getCurrentItem());
                String month = (String) wvMonth.getAdapter().getItem(wvMonth.getCurrentItem());
                String day = (String) wvDay.getAdapter().getItem(wvDay.getCurrentItem());

                // Only year, month and day are set, so the result keeps the current time of day
                // from getInstance.
                Calendar c = Calendar.getInstance();
                c.set(Calendar.YEAR, Integer.parseInt(year));
                c.set(Calendar.MONTH, Integer.parseInt(month) - 1);
                c.set(Calendar.DATE, Integer.parseInt(day));

                if (null != onBottomDialogSelect) {
                    onBottomDialogSelect.selected(c.getTimeInMillis());
                }

                dismiss();
            }
        });
    }

    public interface OnBottomDialogSelect {
        void selected(long millis);
    }
}

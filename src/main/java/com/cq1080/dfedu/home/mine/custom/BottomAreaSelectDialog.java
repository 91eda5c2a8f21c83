/*
 * Bottom sheet that lets the user pick a place either by tapping a hot city or by drilling level
 * by level through a city list grouped by pinyin. initView finds the views, subscribes to the VM's
 * city list, builds both adapters and asks for the top level with code 0, then attaches the click
 * handlers. Tapping a level 1 or 2 entry asks the VM for its children, and their arrival through
 * setCityData replaces the list. Tapping a level 3 entry reports the path built up so far and
 * closes. Both list handlers share startTime as a click debounce.
 */
package com.cq1080.dfedu.home.mine.custom;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.customview.CustomSideBar;
import com.cq1080.dfedu.home.mine.data.CityData;
import com.cq1080.dfedu.home.mine.data.CitySectionData;
import com.cq1080.dfedu.home.mine.data.HotCityData;
import com.cq1080.dfedu.home.mine.useraddress.CityListAdapter;
import com.cq1080.dfedu.home.mine.useraddress.HotCityAdapter;
import com.cq1080.dfedu.home.mine.useraddress.VM;
import com.belnorex.common.widget.BaseBottomSheetFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class BottomAreaSelectDialog extends BaseBottomSheetFragment {

    private ImageView ivClose;
    private TextView tvCityTips;
    private RecyclerView rvCity;
    private RecyclerView rv;
    private CustomSideBar csb;

    private final List<HotCityData> hotCityDataList;
    private final OnSelectCityName onSelectCityName;
    private HotCityAdapter hotCityAdapter;
    private VM vm;
    /**
     * Backing list of CityListAdapter: a header row for each pinyin value, followed by its cities.
     * It is cleared and refilled on every VM update.
     */
    private List<CitySectionData> cityDataList;
    private CityListAdapter cityListAdapter;
    /**
     * Names picked so far, each followed by a space; reset after a level 3 pick.
     */
    private StringBuilder sbCityName;
    /**
     * Time of the last accepted tap in either list; any tap within Constants.INTERVAL of it is
     * ignored.
     */
    private long startTime;

    public BottomAreaSelectDialog(List<HotCityData> hotCityDataList, OnSelectCityName onSelectCityName) {
        this.hotCityDataList = hotCityDataList;
        this.onSelectCityName = onSelectCityName;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_bottom_select_area;
    }

    @Override
    public int setDialogHeight() {
        return ScreenUtils.getScreenHeight() * 2 / 3;
    }

    @Override
    public void initView() {
        ivClose = rootView.findViewById(R.id.iv_close);
        tvCityTips = rootView.findViewById(R.id.tv_hot_city_tips);
        rvCity = rootView.findViewById(R.id.rv_hot_city);
        rv = rootView.findViewById(R.id.rv);
        csb = rootView.findViewById(R.id.csb);

        vm = new ViewModelProvider(this).get(VM.class);

        // addListener must come after initData, because it registers listeners on the two adapters
        // that initData creates. observe runs first, so the initial load already has a subscriber.
        observe();
        initData();
        addListener();
    }

    private void addListener() {
        ivClose.setOnClickListener(v -> dismiss());

        hotCityAdapter.setOnItemClickListener((adapter, view, position) -> {
            long cur = System.currentTimeMillis();
            if (cur - startTime > Constants.INTERVAL) {
                // The hot city adapter was given hotCityDataList itself, so position points to the
                // same element in both.
                HotCityData data = hotCityAdapter.getItem(position);

                // 全部置为未选中状态，再把点击的项置为选中
                for (int i = 0; i < hotCityDataList.size(); i++) {
                    HotCityData hotCity = hotCityDataList.get(i);
                    hotCity.setCheck(i == position);
                }

                hotCityAdapter.notifyDataSetChanged();

                if (null != onSelectCityName) {
                    // Reports province and city joined by one space; for example, province P and
                    // city C give "P C".
                    onSelectCityName.selectCityName(data.getProvince() + " " + data.getCity());
                }

                dismiss();

                startTime = cur;
            }
        });

        cityListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            long cur = System.currentTimeMillis();
            if (cur - startTime > Constants.INTERVAL) {
                List<CitySectionData> list = cityListAdapter.getData();
                if (list.size() > 0) {
                    CitySectionData data = list.get(position);
                    // Header rows carry a pinyin string rather than a CityData, so only city rows
                    // are handled.
                    if (!data.isHeader()) {
                        if (data.getObj() instanceof CityData) {
                            CityData cityData = (CityData) data.getObj();
                            // 等级为空或超过三级的数据不处理
                            if (null != cityData.getLevel() && cityData.getLevel() <= 3) {
                                if (cityData.getLevel() == 1) {
                                    // 选择省级后隐藏热门城市
                                    rvCity.setVisibility(View.GONE);
                                }

                                // 未到第三级时加载下一级数据
                                if (null != cityData.getCode() && cityData.getLevel() != 3) {
                                    // The children arrive later in setCityData, which replaces the
                                    // shown list, while the picked name stays in sbCityName.
                                    vm.loadCityData(cityData.getCode());
                                }

                                if (null != cityData.getName()) {
                                    sbCityName.append(cityData.getName()).append(" ");
                                }

                                // Shows the path chosen so far in dark gray, followed by the
                                // prompt in blue.
                                SpanUtils.with(tvCityTips)
                                        .append(sbCityName.toString())
                                        .setForegroundColor(Color.parseColor("#333333"))
                                        .append("请选择")
                                        .setForegroundColor(Color.parseColor("#38A6FF"))
                                        .create();

                                // A level 3 pick ends the flow. For picks P, C and D the callback
                                // receives "P C D ", including the trailing space that each append
                                // leaves.
                                if (cityData.getLevel() == 3) {
                                    if (null != onSelectCityName) {
                                        onSelectCityName.selectCityName(sbCityName.toString());
                                    }

                                    sbCityName.delete(0, sbCityName.length());

                                    dismiss();
                                }
                            }
                        }
                    }
                }

                // The debounce window restarts after any tap that passes the time check, including
                // taps on headers or on levels that are skipped.
                startTime = cur;
            }
        });

        csb.setOnTouchingLetterChangedListener((index, s) -> {
            // 该字母首次出现的位置
            int position = cityListAdapter.getPositionForSection(s.charAt(0));
            // -1 means no row starts with that letter, so the list is not scrolled.
            if (position != -1) {
                rv.scrollToPosition(position);
            }
        });
    }

    private void initData() {
        cityDataList = new ArrayList<>();
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setList(hotCityDataList);
        rvCity.setAdapter(hotCityAdapter);

        cityListAdapter = new CityListAdapter(cityDataList);
        sbCityName = new StringBuilder();

        // 请求城市数据
        vm.loadCityData(0);
    }

    private void observe() {
        vm.getCityDataList().observe(this, this::setCityData);
    }

    /**
     * Rebuilds the grouped list from a new VM result; a null result keeps the current list.
     */
    private void setCityData(List<CityData> cityDataList) {
        if (null == cityDataList) {
            return;
        }

        // The parameter shadows the field: this.cityDataList is the adapter's backing list, and
        // cityDataList is the new VM data.
        this.cityDataList.clear();

        // 把拼音首字母放进去，去重+排序
        List<String> stringList = new ArrayList<>();
        for (CityData data : cityDataList) {
            if (!StringUtils.isEmpty(data.getPinyin())) {
                stringList.add(data.getPinyin());
            }
        }

        // Cities with an empty pinyin get no letter, so they never appear in the rebuilt list.
        // De-duplication goes through a HashSet, which loses order, so the sort is needed; for
        // example, pinyins B, A, B give letters A, B.
        List<String> letters = letterDeDuplication(stringList);
        Collections.sort(letters);

        csb.setLetterList(letters);

        // 根据letters拼接城市列表
        for (String s : letters) {
            // Each letter adds a header row, then every city whose pinyin equals it exactly, in VM
            // order. For letters A, B and cities a(A), b1(B), b2(B), the rows are A, a, B, b1, b2.
            // The nested loop costs letters times cities.
            CitySectionData title = new CitySectionData(true, s);
            this.cityDataList.add(title);
            for (CityData data : cityDataList) {
                if (s.equals(data.getPinyin())) {
                    CitySectionData titleNo = new CitySectionData(false, data);
                    this.cityDataList.add(titleNo);
                }
            }
        }

        cityListAdapter.setList(this.cityDataList);
        // The adapter is attached only once data has arrived; its click listeners were already set
        // in addListener.
        rv.setAdapter(cityListAdapter);
        cityListAdapter.notifyDataSetChanged();
    }

    /**
     * 存在相同数据输入时，保留一个，其余均删除
     */
    private List<String> letterDeDuplication(List<String> list) {
        // Works in place: the input list is emptied, refilled with its distinct values in HashSet
        // order, and the same list is returned.
        if (list.size() == 0) {
            return list;
        }
        HashSet<String> set = new HashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    /**
     * Receives the chosen place: "province city" from a hot city, or the space-terminated path
     * from the list.
     */
    public interface OnSelectCityName {
        void selectCityName(String name);
    }
}

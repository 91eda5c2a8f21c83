/*
 * Lets the user pick a new specialty from an alphabetically grouped list and submit it for their
 * stored account. A pull-to-refresh or a change in the search box calls getVm().getSpecialty, and
 * the getUserSpecialty observer rebuilds majorList into letter headers, each followed by the names
 * filed under it. The side letter bar scrolls the list to a header through the adapter's section
 * lookup. Tapping a name sends it with the user id read in onStart, and the getUserModifyStatus
 * observer saves the returned user under the "userInfo" key and closes the screen.
 */
package com.cq1080.dfedu.home.mine.modify;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.ActivityMajorSelectBinding;
import com.cq1080.dfedu.home.mine.data.SpecialtyData;
import com.cq1080.dfedu.home.mine.data.SpecialtySectionData;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 修改专业
 */
public class MajorSelectActivity extends BaseActivity<VM, ActivityMajorSelectBinding> implements SkinCompatSupportable {
    private SpecialtyAdapter specialtyAdapter;
    private List<SpecialtySectionData> majorList;
    /**
     * Time of the last accepted item tap, in milliseconds; it starts at 0, so the first tap
     * passes.
     */
    private long startTime;
    /**
     * Stays -1 until onStart finds a stored user with an id; while it is -1, tapping a name sends
     * nothing.
     */
    private int userId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_major_select;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        binding.smart.setEnableLoadMore(false);
        // The list and adapter must exist before addListener runs, because addListener registers
        // the item click on specialtyAdapter.
        majorList = new ArrayList<>();
        specialtyAdapter = new SpecialtyAdapter(majorList);
        addListener();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read on every onStart rather than once, so the id is taken again each time the screen
        // comes back; a missing record leaves the previous value.
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        if (userInfo != null && userInfo.getId() != null) {
            userId = userInfo.getId();
        }
    }

    private void addListener() {
        binding.smart.autoRefresh();
        // A refresh passes null instead of the search box text.
        binding.smart.setOnRefreshListener(refreshLayout -> getVm().getSpecialty(null));

        binding.ivBack.setOnClickListener(v -> finish());

        binding.csl.setOnTextChangedListener(s -> getVm().getSpecialty(s));
        binding.csb.setOnTouchingLetterChangedListener((i, letter) -> {
            // A result of -1 means no row matched that letter, so the list does not move.
            int position = specialtyAdapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                binding.rv.scrollToPosition(position);
            }
        });
        specialtyAdapter.setOnItemClickListener((adapter, view, position) -> {
            long cur = System.currentTimeMillis();
            // Taps closer than Constants.INTERVAL milliseconds to the last accepted one are
            // ignored; a header tap also resets the timer, since startTime is set whatever the row
            // was.
            if (cur - startTime > Constants.INTERVAL) {
                SpecialtySectionData item = specialtyAdapter.getItem(position);
                if (!item.isHeader()) {
                    Object obj = item.getObj();
                    if (obj instanceof String) {
                        String str = (String) obj;
                        // Only the chosen name is passed; every other field of the call is null.
                        if (userId > -1) {
                            getVm().modifyPersonalInfo(userId,
                                    null, null, null, null,
                                    null, null, null,
                                    str, null, null, null);
                        }
                    }
                }
                startTime = cur;
            }
        });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getNullDataError().observe(this, s -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(s);
        });

        getVm().getUserSpecialty().observe(this, specialty -> {
            // Cleared first because initRecyclerView appends to majorList and would otherwise
            // repeat rows from an earlier load.
            majorList.clear();
            binding.smart.finishRefresh(true);
            binding.state.showContent();
            initRecyclerView(specialty);
        });

        getVm().getUserModifyStatus().observe(this, userInfo -> {
            MKUtils.INSTANCE.encode("userInfo", userInfo);
            finish();
        });
    }

    /**
     * Builds the sectioned rows: each distinct non-empty pinyin value, sorted, becomes a header
     * followed by every specialty whose pinyin equals it. For pinyin B, A, B the letters are A, B
     * and the rows are header A, its item, then header B and its two items. Specialties with null
     * or empty pinyin match no header and are left out.
     */
    private void initRecyclerView(List<SpecialtyData> specialty) {
        //提取出所有拼音
        List<String> pyList = new ArrayList<>();
        for (SpecialtyData data : specialty) {
            if (!StringUtils.isEmpty(data.getPinyin())) {
                pyList.add(data.getPinyin());
            }
        }
        //去重
        List<String> letterList = letterDeDuplication(pyList);
        //排序
        Collections.sort(letterList);

        // The side bar gets the same sorted letters, so it shows exactly the letters that have
        // headers.
        binding.csb.setLetterList(letterList);

        for (String letter : letterList) {
            majorList.add(new SpecialtySectionData(true, letter));
            for (SpecialtyData cityData : specialty) {
                if (letter.equals(cityData.getPinyin())) {
                    majorList.add(new SpecialtySectionData(false, cityData.getName()));
                }
            }
        }
        specialtyAdapter.setList(majorList);
        binding.rv.setAdapter(specialtyAdapter);
    }

    /**
     * Refills the same list with its distinct values in HashSet order, so the caller must sort
     * afterwards. An empty list comes back as it is.
     */
    private List<String> letterDeDuplication(List<String> list) {
        //字母去重
        if (list.size() == 0) {
            return list;
        }
        Set<String> set = new HashSet<>(list);
        list.clear();
        list.addAll(set);
        return list;
    }

    @Override
    public void applySkin() {
        // Dark status bar icons for every skin except the one named "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}

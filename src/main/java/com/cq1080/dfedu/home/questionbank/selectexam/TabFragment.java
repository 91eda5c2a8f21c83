/*
 * Shows one top-level exam group as a two-level list and switches the user's profession when a
 * leaf is picked. initView reads the "examItem" argument and copies its second and third levels
 * into new objects before handing them to SelectExamSecondAdapter. A leaf click arrives over the
 * "selectExamData" event channel: with no stored token the login route opens, otherwise
 * setProfession is called. A successful getModifyProfession result updates the cached userInfo,
 * posts a delayed home refresh and closes the host activity.
 */
package com.cq1080.dfedu.home.questionbank.selectexam;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.FragmentSelectExamTabBinding;
import com.cq1080.dfedu.home.questionbank.data.SelectExamData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseFragment;
import com.belnorex.common.utils.MKUtils;

import java.util.ArrayList;
import java.util.List;

public class TabFragment extends BaseFragment<VM, FragmentSelectExamTabBinding> {
    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        SelectExamSecondAdapter adapter = new SelectExamSecondAdapter();
        if (bundle != null) {
            SelectExamData data = bundle.getParcelable("examItem");
            List<SelectExamData> resList = data.getList();
            // A group with no children gets no adapter, so the list stays empty.
            if (resList != null) {
                List<SelectExamData> newResList = new ArrayList<>();
                for (SelectExamData level : resList) {
                    List<SelectExamData> newLevelList = new ArrayList<>();
                    List<SelectExamData> levelList = level.getList();
                    if (levelList != null) {
                        for (SelectExamData detail : levelList) {
                            // Leaves are rebuilt with a null child list, so nothing below the
                            // third level reaches the adapter.
                            SelectExamData newDetail = new SelectExamData(detail.getContent(), detail.getId(), detail.isCurrent(), null, detail.getName(), detail.getNumber());
                            newLevelList.add(newDetail);
                        }
                    }
                    SelectExamData newLevel = new SelectExamData(level.getContent(), level.getId(), level.isCurrent(), newLevelList, level.getName(), level.getNumber());
                    newResList.add(newLevel);
                }
                adapter.setList(newResList);
                binding.rv.setAdapter(adapter);
            }
        }
        addListener();
    }

    private void addListener() {
        LiveEventBus.get("selectExamData", SelectExamData.class).observe(this, data -> NoDoubleClickUtils.itemClick(() -> {
            String token = MKUtils.INSTANCE.decodeString("token");
            if (StringUtils.isEmpty(token)) {
                ARouter.getInstance().build("/login/main").navigation();
            } else {
                // Items lacking an id or a name are ignored without any feedback.
                if (null != data.getId() && null != data.getName()) {
                    getVm().setProfession(data.getId(), data.getName());
                }
            }
        }));
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getModifyProfession().observe(this, basicResponse -> {
            // The result can arrive after the fragment has left its activity; then nothing is
            // done, not even the failure toast.
            if (null != getActivity()) {
                if (basicResponse.getStatus()) {
                    UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
                    // Without a cached userInfo the new profession is not stored locally, but the
                    // refresh and the finish still happen.
                    if (userInfo != null) {
                        userInfo.setProfessionId(basicResponse.getId());
                        userInfo.setProfessionName(basicResponse.getName());
                        MKUtils.INSTANCE.encode("userInfo", userInfo);
                    }
                    // Delivered 500 ms later, after the activity has been asked to finish.
                    LiveEventBus.get("refreshHomePageUI", Boolean.class).postDelay(true, 500);
                    getActivity().finish();
                } else {
                    // Shows a short failure toast and keeps the picker open for another choice.
                    ToastUtils.showShort("切换失败");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_exam_tab;
    }

    @Override
    public void lazyLoadData() {

    }
}

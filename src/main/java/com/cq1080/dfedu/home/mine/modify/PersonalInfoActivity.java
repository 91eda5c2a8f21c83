/*
 * Shows the user's profile and lets each row change one field: avatar, exam time and the two
 * schools are picked here and passed to getVm().modifyPersonalInfo, while nickname, phone,
 * password, major and work unit open other routed screens. onStart calls getVm().info(), and
 * observe fills the binding and userId from the result, so later modify calls depend on that load
 * having arrived. All row clicks share one debounce timestamp. The school rows share schoolFlag
 * with the dialog callback, which reads it after the user picks.
 */
package com.cq1080.dfedu.home.mine.modify;

import android.Manifest;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.common.data.ImageData;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.ActivityPersonalInfoBinding;
import com.cq1080.dfedu.home.mine.custom.BottomExamTimeDialog;
import com.cq1080.dfedu.home.mine.custom.BottomSchoolDialog;
import com.cq1080.dfedu.home.mine.data.SchoolData;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.GlideEngine;
import com.belnorex.common.utils.MKUtils;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class PersonalInfoActivity extends BaseActivity<VM, ActivityPersonalInfoBinding> implements SkinCompatSupportable {
    /**
     * Time of the last accepted row click, shared by every row, so a tap on any row within
     * Constants.INTERVAL of the last accepted tap on any row is ignored; it starts at 0.
     */
    private long startTime;
    private int schoolFlag = -1;//1 第一学校 2 第二学校
    /**
     * Set from the loaded profile in observe; until that arrives, modify calls carry -1.
     */
    private int userId = -1;
    /**
     * Camera and storage permissions that must all be granted before the avatar picker opens.
     */
    private final String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        rootBinding.viewLine.setVisibility(View.GONE);
        addListener();
    }

    @Override
    protected void onStart() {
        // Runs on each return to the foreground, so coming back from a routed edit screen reloads
        // the profile and the rows show the new values.
        super.onStart();
        getVm().info();
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
    }

    private void addListener() {
        // startTime moves only when the picker opens; a permission request leaves it unchanged, so
        // after granting, the next tap is not blocked by the debounce.
        binding.rlHead.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                if (PermissionUtils.isGranted(perms)) {
                    openPictureSelector();
                    startTime = nowTime;
                } else {
                    PermissionUtils.permission(perms).request();
                }
            }
        });
        binding.rlNickname.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                ARouter.getInstance().build("/home/main/modify/nickname").navigation();
                startTime = nowTime;
            }
        });
        binding.rlPhone.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                ARouter.getInstance().build("/home/main/modify/phone").navigation();
                startTime = nowTime;
            }
        });
        binding.rlEditPwd.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                ARouter.getInstance().build("/home/main/modify/password").navigation();
                startTime = nowTime;
            }
        });
        binding.rlFirstSchool.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                getVm().loadSchoolInfo();
                // The school list arrives later through getUserSchool, and the dialog callback
                // reads this flag at pick time, so the school row tapped last decides which field
                // is written.
                schoolFlag = 1;
                startTime = nowTime;
            }
        });
        binding.rlFirstSchoolSpecialty.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                ARouter.getInstance().build("/home/main/modify/major_select").navigation();
                startTime = nowTime;
            }
        });
        binding.rlSecondSchool.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                getVm().loadSchoolInfo();
                schoolFlag = 2;
                startTime = nowTime;
            }
        });
        binding.rlExamTime.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                openExamTime();
                startTime = nowTime;
            }
        });
        binding.rlUnit.setOnClickListener(view -> {
            long nowTime = System.currentTimeMillis();
            if (nowTime - startTime > Constants.INTERVAL) {
                ARouter.getInstance().build("/home/main/modify/work_name").navigation();
                startTime = nowTime;
            }
        });
    }

    private void openExamTime() {
        // The lambda's local startTime hides the click timestamp field; it is the current time,
        // and endTime is the picked time, both as yyyy-MM-dd HH:mm:ss.
        new BottomExamTimeDialog(millis -> {
            String startTime = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd HH:mm:ss");
            String endTime = TimeUtils.millis2String(millis, "yyyy-MM-dd HH:mm:ss");
            // The first ten characters of that format are the yyyy-MM-dd part, so the row shows
            // only the date.
            binding.tvExamTime.setText(endTime.substring(0, 10));
            // Only the last two of the twelve arguments, start and end time, are filled; the rest
            // are null.
            getVm().modifyPersonalInfo(userId, null,
                    null, null, null, null, null, null, null,
                    null,
                    startTime, endTime);
        }).show(getSupportFragmentManager(), "examTime");
    }

    private void openPictureSelector() {
        // Opens the gallery for one image, returns right after the pick and forces a 1:1 crop, so
        // the result carries a cropped file path.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.PictureMimeType.ofImage()、视频.PictureMimeType.ofVideo()、音频.PictureMimeType.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isSingleDirectReturn(true)
                .selectionMode(PictureConfig.SINGLE)//多选或单选.MULTIPLE 或.SINGLE
                .isEnableCrop(true)//是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null) {
                            // With single selection the first entry is the chosen image; its crop
                            // path is shown as the avatar at once and passed as the second
                            // argument.
                            LocalMedia localMedia = result.get(0);
                            binding.setImg(new ImageData(localMedia.getCutPath(), ""));
                            getVm().modifyPersonalInfo(userId,
                                    localMedia.getCutPath(),
                                    null, null, null, null, null, null, null,
                                    null,
                                    null, null);

                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getUserSchool().observe(this, this::setSchoolDialogData);
        // Each modify result is stored under the key "userInfo", the same key WorkNameActivity
        // reads its user id from.
        getVm().getUserModifyStatus().observe(this, userInfo -> {
            MKUtils.INSTANCE.encode("userInfo", userInfo);
        });
        getVm().getInfo().observe(this, userInfo -> {
            Log.e("TAG", "observe: 数据-->" + userInfo.toString());
            // A profile without an id leaves the page and userId unchanged.
            if (userInfo.getId() != null) {
                binding.setUser(userInfo);
                // The exam row is set only when testSchoolTime is non-null and not zero; otherwise
                // it keeps its current text.
                if (userInfo.testSchoolTime() != null && userInfo.testSchoolTime() != 0) {
                    binding.tvExamTime.setText(userInfo.getTestTime());
                }
                userId = userInfo.getId();
                // An empty avatar string keeps the image the binding already has.
                if (!StringUtils.isEmpty(userInfo.getAvatar())) {
                    binding.setImg(new ImageData(userInfo.getAvatar(), ""));
                }
            }
        });
    }

    /**
     * Every entry adds its area, repeats included, and a null school list is added as an empty list,
     * so the two lists keep the same length.
     */
    private void setSchoolDialogData(List<SchoolData> schoolData) {
        // An empty or null list shows a toast and opens no dialog.
        if (CollectionUtils.isEmpty(schoolData)) {
            ToastUtils.showShort("数据为空");
            return;
        }
        List<String> schoolParentList = new ArrayList<>();
        List<List<String>> schoolChildLis = new ArrayList<>();
        for (SchoolData datum : schoolData) {
            schoolParentList.add(datum.getArea());
            if (datum.getSchool() != null) {
                schoolChildLis.add(datum.getSchool());
            } else {
                schoolChildLis.add(new ArrayList<>());
            }
        }
        new BottomSchoolDialog(schoolParentList, schoolChildLis, (parentStr, childStr) -> {
            // The picked school name, not its area, goes in argument 8 for the first school or
            // argument 10 for the second; with schoolFlag still -1 nothing is written.
            if (schoolFlag == 1) {
                binding.tvFirstSchool.setText(childStr);
                getVm().modifyPersonalInfo(userId, null,
                        null, null, null, null, null, childStr, null,
                        null,
                        null, null);
            } else if (schoolFlag == 2) {
                binding.tvSecondSchool.setText(childStr);
                getVm().modifyPersonalInfo(userId, null,
                        null, null, null, null, null, null, null,
                        childStr,
                        null, null);
            }
        }).show(getSupportFragmentManager(), "school");
    }

    @Override
    public void applySkin() {
        // Light status bar mode for every skin except the one named "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }
}

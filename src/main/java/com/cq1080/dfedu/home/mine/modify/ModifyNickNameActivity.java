/*
 * Edits the nickname: the Save menu sends the field's text with the stored user id through
 * getVm().modifyPersonalInfo, and a counter under the field shows the typed length against 7. When
 * getUserModifyStatus reports back, only the returned name is copied into the stored "userInfo"
 * record, which is saved before the screen closes.
 */
package com.cq1080.dfedu.home.mine.modify;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.ActivityModifyNicknameBinding;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

/**
 * 修改昵称
 */
public class ModifyNickNameActivity extends BaseActivity<VM, ActivityModifyNicknameBinding> implements SkinCompatSupportable {
    /**
     * Stays -1 when no stored user with an id is found.
     */
    private int userId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        if (userInfo != null && userInfo.getId() != null) {
            userId = userInfo.getId();
        }
        showMenu("保存", R.color.blue_check, () -> {
            String name = binding.edt.getText().toString();
            // Only a zero-length name is refused; a name made only of spaces passes.
            if (!StringUtils.isEmpty(name)) {
                getVm().modifyPersonalInfo(userId,
                        null, null, name, null,
                        null, null, null,
                        null, null, null, null);
            } else {
                ToastUtils.showShort("昵称不为空");
            }
            return null;
        });
        // Shows 0/7 before any text change has fired.
        setNickName(0);
        addListener();
    }

    private void addListener() {
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts UTF-16 chars, so a character outside the basic plane, such as an emoji,
                // counts as 2.
                int length = editable.toString().length();
                setNickName(length);
            }
        });
    }

    private void setNickName(int num) {
        // Draws the count in blue and "/7" in grey; the 7 is only displayed, and nothing here
        // limits the input length.
        SpanUtils.with(binding.tvNicknameNum)
                .append(String.valueOf(num)).setForegroundColor(Color.parseColor("#027AFF"))
                .append("/7").setForegroundColor(Color.parseColor("#CBCBCB"))
                .create();
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getUserModifyStatus().observe(this, userInfo -> {
            UserInfo info = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
            // With no stored record the screen stays open and the new name is not saved locally.
            if (info != null) {
                info.setName(userInfo.getName());
                MKUtils.INSTANCE.encode("userInfo", info);
                finish();
            }
        });
    }

    @Override
    public void applySkin() {
        // Dark status bar icons for every skin except "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}

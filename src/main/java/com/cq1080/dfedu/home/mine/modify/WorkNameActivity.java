/*
 * Edits the user's work unit name. The user id comes from the profile stored under "userInfo", and
 * the Save menu item sends the typed text as the third argument of getVm().modifyPersonalInfo.
 * Each result is stored back under the same key before the screen closes. A counter below the
 * field shows the typed length.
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
import com.cq1080.dfedu.databinding.ActivityWorkNameBinding;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class WorkNameActivity extends BaseActivity<VM, ActivityWorkNameBinding> implements SkinCompatSupportable {
    /**
     * Stays -1 when nothing is stored under "userInfo" or the stored profile has no id.
     */
    private int userId = -1;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        if (userInfo != null) {
            if (userInfo.getId() != null) {
                userId = userInfo.getId();
            }
        }
        showMenu("保存", R.color.blue_check, () -> {
            String workName = binding.edt.getText().toString();
            // An empty field shows a toast and sends nothing.
            if (StringUtils.isEmpty(workName)) {
                ToastUtils.showShort("名称不为空");
                return null;
            }
            getVm().modifyPersonalInfo(userId, null, workName, null,
                    null, null, null, null, null,
                    null,
                    null, null);
            return null;
        });
        // Draws "0/50" before any typing, since the watcher only fires on changes.
        setWorkName(0);
        addListener();
    }

    private void addListener() {
        binding.edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the characters of the whole text after each edit.
                int length = s.toString().length();
                setWorkName(length);
            }
        });
    }

    private void setWorkName(int num) {
        // The count is drawn in blue and the "/50" suffix in grey; the 50 is fixed text, and this
        // code does not limit the input length.
        SpanUtils.with(binding.tvWorkNameNum)
                .append(String.valueOf(num)).setForegroundColor(Color.parseColor("#027AFF"))
                .append("/50").setForegroundColor(Color.parseColor("#CBCBCB"))
                .create();
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getUserModifyStatus().observe(this, userInfo -> {
            MKUtils.INSTANCE.encode("userInfo", userInfo);
            // The screen closes only once getUserModifyStatus emits, not when Save is tapped.
            finish();
        });
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_name;
    }
}

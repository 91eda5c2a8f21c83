/*
 * Screen for reporting an error in a question. The submit button reads three text fields, builds a
 * SubmitErrorData with the current questionId and hands it to the view model. The view model's
 * error-status LiveData then drives a toast and, on success, closes the screen. questionId is
 * filled from the Intent by the companion injector class and is sent as it stands.
 */
package com.cq1080.dfedu.home.answer;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.Constants;
import com.cq1080.dfedu.databinding.ActivityChangeErrorBinding;
import com.cq1080.dfedu.home.answer.data.SubmitErrorData;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class ChangeErrorActivity extends BaseActivity<VM, ActivityChangeErrorBinding> implements SkinCompatSupportable {

    int questionId;

    private long startTime;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_error;
    }

    @Override
    public void initView() {
        super.initView();
        binding.tvChangeErrorSubmit.setOnClickListener(v -> {
            // Ignore repeated taps within 500 ms
            long endTime = System.currentTimeMillis();
            // startTime starts at 0, so the first tap passes. startTime moves forward only when a
            // submission is actually attempted.
            if (endTime - startTime > Constants.INTERVAL) {
                submitQuestionError();
                startTime = endTime;
            }
        });
    }

    private void submitQuestionError() {
        String detail = binding.edtChangeErrorDetail.getText().toString();
        String position = binding.edtChangeErrorPosition.getText().toString();
        String answerError = binding.edtChangeError.getText().toString();
        // Submission is blocked only when all three fields are empty. Any one non-empty field is
        // enough, and the empty ones are sent as empty strings.
        if (StringUtils.isEmpty(detail)
                && StringUtils.isEmpty(position)
                && StringUtils.isEmpty(answerError)
        ) {
            ToastUtils.showShort("请输入错误内容");
        } else {
            // Only detail, answerError, position and questionId are filled; the other six
            // constructor slots are passed null.
            SubmitErrorData data = new SubmitErrorData(
                    detail,
                    answerError,
                    null,
                    null,
                    null,
                    null,
                    position,
                    questionId,
                    null,
                    null
            );
            getVm().submitError(data);
        }
    }

    @Override
    public void observe() {
        super.observe();
        // A false value keeps the screen open so the user can submit again; finish() runs only on
        // true.
        getVm().getErrorStatus().observe(this, success->{
            if (success) {
                ToastUtils.showShort("提交成功");
                finish();
            } else {
                ToastUtils.showShort("提交失败");
            }
        });
    }

    @Override
    public void applySkin() {
        // The status bar uses light mode (dark icons) for every skin except the one named "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}

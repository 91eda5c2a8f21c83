/*
 * Screen for writing a note on a question. It shows the stored user's avatar and name, updates a
 * character counter as the user types, and on completion sends the text with questionId and
 * testPaperId to the view model. The view model's add-note status LiveData then reports the
 * outcome, and the screen closes only on success.
 */
package com.cq1080.dfedu.home.answer;

import android.text.Editable;
import android.text.TextWatcher;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.UserInfo;
import com.cq1080.dfedu.databinding.ActivityQuestionAddNoteBinding;
import com.cq1080.dfedu.home.answer.data.NoteContentData;
import com.belnorex.common.base.BaseActivity;
import com.belnorex.common.utils.MKUtils;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class QuestionAddNoteActivity extends BaseActivity<VM, ActivityQuestionAddNoteBinding> implements SkinCompatSupportable {

    int questionId;
    int testPaperId;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_add_note;
    }

    @Override
    public void initView() {
        super.initView();
        // The user info is read from the local key-value store. When it is null, no data is bound
        // to the layout.
        UserInfo userInfo = MKUtils.INSTANCE.decodeParcelable("userInfo", UserInfo.class);
        if (userInfo != null) {
            // Only avatar and name are supplied; the first three NoteContentData slots are passed
            // null.
            NoteContentData data = new NoteContentData(null, null, null, userInfo.getAvatar(), userInfo.getName());
            binding.setData(data);
        }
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
                // The counter shows the current length over 200. For example, typing "hello" shows
                // "5/200".
                int count = s.toString().length();
                binding.tvAddNoteCount.setText(count + "/200");
            }
        });

        binding.btnAddNoteComplete.setOnClickListener(v->{
            String content = binding.edt.getText().toString();
            // Empty text is rejected with a toast before any view-model call. StringUtils.isEmpty
            // checks only for zero length, so whitespace-only text still goes through.
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入内容");
                return;
            }
            getVm().addQuestionNote(questionId, testPaperId, content);
        });
    }

    @Override
    public void observe() {
        super.observe();
        // On failure the typed text stays in place and the user can tap complete again.
        getVm().getAddNoteStatus().observe(this, success->{
            if (success) {
                ToastUtils.showShort("添加成功");
                finish();
            } else {
                ToastUtils.showShort("添加失败");
            }
        });

    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}

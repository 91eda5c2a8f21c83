/*
 * Hosts two collection pages, question-bank favourites and collected comments, and swaps between
 * them from a radio group. The status bar icons follow the current skin.
 */
package com.cq1080.dfedu.home.questionbank.collection;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityCollectionBinding;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class CollectionActivity extends BaseActivity<VM, ActivityCollectionBinding> implements SkinCompatSupportable {

    /**
     * Both fragment instances are made once and reused, so switching tabs puts the same object
     * back. Index 0 is the question bank and index 1 is the comments.
     */
    private final Fragment[] fragments = new Fragment[]{
            new CollectionQBFragment(),
            new CollectionCommentFragment()
    };

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initView() {
        super.initView();
        setCheckPage(0);

        addListener();
    }


    private void addListener(){
        binding.rgQuestionBank.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_collection_question_bank) {
                setCheckPage(0);
            } else if (checkedId == R.id.rb_collection_comment) {
                setCheckPage(1);
            }
        });
    }

    private void setCheckPage(int page){
        // replace removes whatever fragment is in the container before adding the chosen one. An
        // index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.ll_collection_content, fragments[page])
                .commit();
    }

    @Override
    public void applySkin() {
        // Dark status-bar icons are used unless the skin is "night".
        BarUtils.setStatusBarLightMode(this,!"night".equals(SkinPreference.getInstance().getSkinName()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collection;
    }
}

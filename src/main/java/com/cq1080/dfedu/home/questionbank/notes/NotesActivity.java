/*
 * Shows question-bank categories as tabs, each page a NoteListFragment for one category id, plus a
 * toolbar menu that opens all notes. initView calls loadCategoryTitle, and observe builds the
 * parallel title and id lists that configure NotePageAdapter and the TabLayout. An empty list
 * leaves the pager without tabs.
 */
package com.cq1080.dfedu.home.questionbank.notes;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.ActivityNotesBinding;
import com.cq1080.dfedu.home.questionbank.data.QuestionBankTitleDataItem;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class NotesActivity extends BaseActivity<VM, ActivityNotesBinding> implements SkinCompatSupportable {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notes;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // The menu opens the note detail route in type 2 mode, which loads every note, so no
        // testPaperId is passed. The lambda returns null because its callback must return a value.
        showMenu("我的笔记", null, () -> {
            ARouter.getInstance().build("/home/main/notes/detail").withInt("type", 2).withString("title", "我的笔记").navigation();
            return null;
        });
    }

    @Override
    public void initView() {
        super.initView();
        getVm().loadCategoryTitle();
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getCategoryTitleList().observe(this, itemList -> {
            List<String> stringList = new ArrayList<>();
            List<Integer> idList = new ArrayList<>();
            for (QuestionBankTitleDataItem data : itemList) {
                stringList.add(data.getName());
                idList.add(data.getId());
            }
            if (stringList.size() > 0) {
                initTabLayout(stringList.toArray(new String[0]), idList);
            }
        });
    }

    private void initTabLayout(String[] titles, List<Integer> idList) {
        binding.vp2.setAdapter(new NotePageAdapter(this, titles, idList));
        // The pager's first child is its inner RecyclerView; disabling its overscroll removes the
        // edge glow at the first and last tabs.
        View recyclerView = binding.vp2.getChildAt(0);
        if (recyclerView instanceof RecyclerView) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // attach() comes after setAdapter because the mediator reads the pager's adapter to create
        // one tab per page, labelled from titles.
        new TabLayoutMediator(binding.tab, binding.vp2, (tab, position) -> tab.setText(titles[position])).attach();
    }

    @Override
    public void applySkin() {
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}

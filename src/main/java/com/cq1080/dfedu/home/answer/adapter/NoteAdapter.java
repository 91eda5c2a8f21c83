/*
 * Shows the note list, binding each NoteContentData into an rv_note_item row through data binding,
 * with no click views registered here.
 */
package com.cq1080.dfedu.home.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvNoteItemBinding;
import com.cq1080.dfedu.home.answer.data.NoteContentData;

/**
 * 笔记列表的Adapter
 * projectName：dfedu
 */
public class NoteAdapter extends BaseQuickAdapter<NoteContentData, BaseDataBindingHolder<RvNoteItemBinding>> {
    public NoteAdapter() {
        super(R.layout.rv_note_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RvNoteItemBinding> helper, NoteContentData item) {
        RvNoteItemBinding binding = helper.getDataBinding();
        // Skips binding when the row has no data binding attached.
        if (binding != null) {
            binding.setData(item);
        }
    }
}

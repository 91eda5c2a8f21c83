/*
 * Renders a sectioned question-set list where each SectionItemData carries either a header object
 * or a list item in getObj(). Headers show a title and, when getShowMore is true, a "more"
 * container whose taps reach the adapter's child-click listener. Each item row holds two
 * alternative containers and shows exactly one of them: a cover-image block for PRACTICE items, or
 * a name, description and purchase-marker block for every other title type.
 */
package com.cq1080.dfedu.home.questionset;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.questionset.data.QuestionSetHeaderData;
import com.cq1080.dfedu.home.questionset.data.QuestionSetListItem;
import com.cq1080.dfedu.home.questionset.data.SectionItemData;

import java.util.List;

/**
 * @类描述：主页-题库适配器
 */

public class QuestionSetSectionAdapter extends BaseSectionQuickAdapter<SectionItemData, BaseViewHolder> {

    private final Context context;

    /**
     * The super call takes only the header layout, so setNormalLayout must follow to give item
     * rows layoutResId; ll_question_set_head is registered for child clicks so the header's "more"
     * area is clickable.
     */
    public QuestionSetSectionAdapter(Context context, int layoutResId, int sectionHeadResId, List<SectionItemData> data) {
        super(sectionHeadResId, data);
        this.context = context;
        setNormalLayout(layoutResId);
        addChildClickViewIds(R.id.ll_question_set_head);
    }

    @Override
    protected void convertHeader(BaseViewHolder baseViewHolder, SectionItemData sectionItemData) {
        // An object of any other type leaves the header view untouched, so a recycled header keeps
        // its earlier title and visibility.
        if(sectionItemData.getObj() instanceof QuestionSetHeaderData){
            QuestionSetHeaderData sectionHead = (QuestionSetHeaderData) sectionItemData.getObj();
            baseViewHolder.setVisible(R.id.ll_question_set_head,sectionHead.getShowMore());
            baseViewHolder.setText(R.id.tv_question_set_head_text_item, sectionHead.getTitle());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SectionItemData sectionItemData) {
        if(sectionItemData.getObj() instanceof QuestionSetListItem){
            QuestionSetListItem item = (QuestionSetListItem) sectionItemData.getObj();
            // Both branches set the visibility of both containers because rows are recycled; a row
            // last used for a PRACTICE item must hide its image block when it is reused for
            // another type, and the reverse.
            if("PRACTICE".equals(item.getTitleType())){
                ImageView ivItem = baseViewHolder.getView(R.id.iv_question_set_book_img_item);
                // Glide shows ic_question_set_no_img while the cover loads and also when the cover
                // fails to load.
                Glide.with(context)
                        .load(item.getCoverPicture())
                        .placeholder(R.mipmap.ic_question_set_no_img)
                        .error(R.mipmap.ic_question_set_no_img)
                        .into(ivItem);
                baseViewHolder.setGone(R.id.ll_rv_question_set_item1,false);
                baseViewHolder.setGone(R.id.rl_rv_question_set_item2,true);
                baseViewHolder.setText(R.id.tv_question_set_book_name_item,item.getName());
            }else {
                baseViewHolder.setGone(R.id.ll_rv_question_set_item1,true);
                baseViewHolder.setGone(R.id.rl_rv_question_set_item2,false);
                baseViewHolder.setText(R.id.tv_rv_item_question_set_book_name,item.getName());
                baseViewHolder.setText(R.id.tv_rv_item_question_set_des,item.getQsName());
                // isFree() returns a nullable Boolean; the purchase icon is changed only when it
                // is set, and is visible exactly when the item is not free.
                if(item.isFree() != null){
                    baseViewHolder.setVisible(R.id.iv_rv_item_question_set_need_buy,!item.isFree());
                }
            }
        }
    }
}

/*
 * Binds each QuestionSetListItem to a row inflated from rv_question_set_img_item by handing the
 * whole item to the row's data binding, so the layout's binding expressions decide which fields
 * are shown.
 */
package com.cq1080.dfedu.home.questionset;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.databinding.RvQuestionSetImgItemBinding;
import com.cq1080.dfedu.home.questionset.data.QuestionSetListItem;

/**
 * @类描述：主页-题库适配器
 */

public class QuestionSetCourseAdapter extends BaseQuickAdapter<QuestionSetListItem, BaseDataBindingHolder<RvQuestionSetImgItemBinding>> {

    public QuestionSetCourseAdapter() {
        super(R.layout.rv_question_set_img_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<RvQuestionSetImgItemBinding> baseDataBindingHolder,
                           QuestionSetListItem questionSetBoookItem) {
        RvQuestionSetImgItemBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // The null check skips rows whose holder yields no binding; such a row is left unbound
        // instead of throwing.
        if(dataBinding != null){
            dataBinding.setData(questionSetBoookItem);
        }
    }

}

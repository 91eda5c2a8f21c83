/*
 * Fills SearchAnswerActivity's testPaperId, answerPosition, itemCount, title and dataList from the
 * launching Intent on inject. The int extras and title keep their current field values when
 * absent. dataList is taken directly from the serializable extra, so it becomes null when the
 * Intent carries no "dataList".
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class SearchAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchAnswerActivity substitute = (SearchAnswerActivity)target;
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.answerPosition = substitute.getIntent().getIntExtra("answerPosition", substitute.answerPosition);
    substitute.itemCount = substitute.getIntent().getIntExtra("itemCount", substitute.itemCount);
    // title is read through getExtras() behind a null check, because an Intent without an extras
    // bundle returns null there.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.dataList = (ArrayList<com.cq1080.dfedu.home.answer.data.QuestionItemData>)substitute.getIntent().getSerializableExtra("dataList");
  }
}

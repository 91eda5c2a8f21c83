/*
 * Copies intent extras into AnswerSingleActivity's routed fields under matching keys. Each int
 * keeps the field's current value when its extra is absent, and title is read only when an extras
 * bundle exists. dataList is replaced outright, becoming null when no "dataList" extra is present.
 */
package com.cq1080.dfedu.home.answer.answersingle;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerSingleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerSingleActivity substitute = (AnswerSingleActivity)target;
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.answerPosition = substitute.getIntent().getIntExtra("answerPosition", substitute.answerPosition);
    substitute.itemCount = substitute.getIntent().getIntExtra("itemCount", substitute.itemCount);
    // getExtras() returns null for an intent with no extras, so the null check keeps the existing
    // title instead of throwing.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.dataList = (java.util.ArrayList<com.cq1080.dfedu.home.answer.data.QuestionItemData>)substitute.getIntent().getSerializableExtra("dataList");
  }
}

/*
 * Copies the answerType, title, testPaperId and mode extras from the intent into
 * AnswerGridListActivity. The string extras are read only when the extras bundle exists, and every
 * missing extra keeps the field's current value.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerGridListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerGridListActivity substitute = (AnswerGridListActivity)target;
    substitute.answerType = substitute.getIntent().getExtras() == null ? substitute.answerType : substitute.getIntent().getExtras().getString("answerType", substitute.answerType);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    // When mode is absent it stays at the field's initial -1, which the activity treats as showing
    // all questions.
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
  }
}

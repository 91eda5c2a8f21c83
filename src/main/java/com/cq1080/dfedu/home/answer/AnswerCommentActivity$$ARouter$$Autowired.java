/*
 * Copies the "questionId" and "testPaperId" int extras from the launching intent into the matching
 * fields of an AnswerCommentActivity passed to inject.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerCommentActivity substitute = (AnswerCommentActivity)target;
    // getIntExtra is given the field's current value as its default, so a missing extra leaves the
    // field as it was (0 if nothing set it before).
    substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
  }
}

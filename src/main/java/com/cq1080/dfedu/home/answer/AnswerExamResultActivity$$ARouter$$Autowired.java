/*
 * Copies launch extras from the activity's intent into the mode, lastUserTestId, testPaperId and
 * title fields of AnswerExamResultActivity. Any extra that is absent leaves the field at its
 * current value.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerExamResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerExamResultActivity substitute = (AnswerExamResultActivity)target;
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
    substitute.lastUserTestId = substitute.getIntent().getIntExtra("lastUserTestId", substitute.lastUserTestId);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    // The title is read from the extras bundle, so a null bundle is checked first. The int reads
    // use getIntExtra, which returns the default when there are no extras.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}

/*
 * Reads the "questionId" and "testPaperId" int extras from the launching Intent into
 * QuestionNoteActivity on inject. Each field keeps its existing value when its extra is missing.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QuestionNoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QuestionNoteActivity substitute = (QuestionNoteActivity)target;
    substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
  }
}

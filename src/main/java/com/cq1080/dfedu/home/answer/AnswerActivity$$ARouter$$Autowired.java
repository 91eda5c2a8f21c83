/*
 * Copies intent extras into AnswerActivity's fields. The three int extras default to the field's
 * current value, title is read only when the intent carries an extras bundle, and dataList takes
 * the serializable extra, becoming null when that extra is absent.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerActivity substitute = (AnswerActivity)target;
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.answerPosition = substitute.getIntent().getIntExtra("answerPosition", substitute.answerPosition);
    substitute.itemCount = substitute.getIntent().getIntExtra("itemCount", substitute.itemCount);
    // getExtras() is checked first because it returns null when the intent has no extras, and
    // calling getString on that would throw.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.dataList = (java.util.ArrayList<com.cq1080.dfedu.home.answer.data.QuestionItemData>)substitute.getIntent().getSerializableExtra("dataList");
  }
}

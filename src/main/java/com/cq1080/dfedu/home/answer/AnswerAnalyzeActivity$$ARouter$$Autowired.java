/*
 * Copies intent extras into AnswerAnalyzeActivity's fields. testPaperId, itemCount,
 * questionPosition and analysis fall back to the field's current value. questionTitle is read only
 * when an extras bundle exists, and dataList takes the serializable extra, or null when that extra
 * is missing.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AnswerAnalyzeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AnswerAnalyzeActivity substitute = (AnswerAnalyzeActivity)target;
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.itemCount = substitute.getIntent().getIntExtra("itemCount", substitute.itemCount);
    // getExtras() is checked first because it returns null when the intent has no extras, and
    // calling getString on that would throw.
    substitute.questionTitle = substitute.getIntent().getExtras() == null ? substitute.questionTitle : substitute.getIntent().getExtras().getString("questionTitle", substitute.questionTitle);
    substitute.questionPosition = substitute.getIntent().getIntExtra("questionPosition", substitute.questionPosition);
    substitute.analysis = substitute.getIntent().getBooleanExtra("analysis", substitute.analysis);
    substitute.dataList = (java.util.ArrayList<com.cq1080.dfedu.home.answer.data.QuestionItemData>)substitute.getIntent().getSerializableExtra("dataList");
  }
}

/*
 * Copies five intent extras into a `QsWrongTopicActivity`: the ints `mode`, `testPaperId` and
 * `type`, and the strings `questionType` and `title`. Every read falls back to the field's current
 * value when its extra is missing. It also looks up ARouter's `SerializationService`.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QsWrongTopicActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QsWrongTopicActivity substitute = (QsWrongTopicActivity)target;
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
    // String extras are read from the extras bundle, which `getIntent().getExtras()` may return as
    // null. That case is checked first, so with no extras at all the field keeps its value.
    substitute.questionType = substitute.getIntent().getExtras() == null ? substitute.questionType : substitute.getIntent().getExtras().getString("questionType", substitute.questionType);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}

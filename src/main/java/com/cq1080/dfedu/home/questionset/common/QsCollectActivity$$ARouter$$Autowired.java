/*
 * Copies QsCollectActivity's routed fields from its launching Intent when ARouter injection runs
 * for it. Each field keeps its current value when its extra is missing: ints use that value as the
 * getIntExtra default, and strings fall back to it when the extras bundle is null or lacks the
 * key.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QsCollectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QsCollectActivity substitute = (QsCollectActivity)target;
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
    // getExtras() is checked for null before getString because an Intent with no extras has no
    // bundle to read from.
    substitute.questionType = substitute.getIntent().getExtras() == null ? substitute.questionType : substitute.getIntent().getExtras().getString("questionType", substitute.questionType);
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}

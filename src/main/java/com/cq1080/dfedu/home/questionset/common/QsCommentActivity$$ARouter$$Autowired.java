/*
 * Copies the testPaperId extra from the launching Intent into QsCommentActivity when ARouter
 * injection runs, keeping the field's current value when the extra is absent.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QsCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QsCommentActivity substitute = (QsCommentActivity)target;
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
  }
}

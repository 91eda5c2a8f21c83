/*
 * Copies the `testPaperId` int extra from the launching intent into the `QsNotesActivity` passed
 * to `inject`. It also looks up ARouter's `SerializationService`.
 */
package com.cq1080.dfedu.home.questionset.common;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QsNotesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QsNotesActivity substitute = (QsNotesActivity)target;
    // `getIntExtra` falls back to the field's current value, so a missing extra leaves
    // `testPaperId` as it was (0 if never set).
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
  }
}

/*
 * Fills NoteDetailActivity's testPaperId, title and type fields from the launching intent's
 * extras, keeping each field's current value when its extra is absent.
 */
package com.cq1080.dfedu.home.questionbank.notes;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoteDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoteDetailActivity substitute = (NoteDetailActivity)target;
    substitute.testPaperId = substitute.getIntent().getIntExtra("testPaperId", substitute.testPaperId);
    // title is read from the extras Bundle, which can be null, so the code checks it first; the
    // int extras take their default through getIntExtra directly.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}

/*
 * Copies the "questionId" int extra from the launching Intent into ChangeErrorActivity when inject
 * is called. If the extra is absent, the field keeps its current value. It also fetches ARouter's
 * SerializationService.
 */
package com.cq1080.dfedu.home.answer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeErrorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeErrorActivity substitute = (ChangeErrorActivity)target;
    substitute.questionId = substitute.getIntent().getIntExtra("questionId", substitute.questionId);
  }
}

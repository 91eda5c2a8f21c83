/*
 * Copies the "payMethod" and "payStatus" string extras of the launching intent into a
 * PayStatusActivity. Each field keeps its current value when the intent has no extras or lacks
 * that key.
 */
package com.cq1080.dfedu.home.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayStatusActivity substitute = (PayStatusActivity)target;
    substitute.payMethod = substitute.getIntent().getExtras() == null ? substitute.payMethod : substitute.getIntent().getExtras().getString("payMethod", substitute.payMethod);
    substitute.payStatus = substitute.getIntent().getExtras() == null ? substitute.payStatus : substitute.getIntent().getExtras().getString("payStatus", substitute.payStatus);
  }
}

/*
 * Injector that fills the detail activity's item field from the "orderItem" parcelable extra of
 * the launching intent. If that extra is absent, item stays null.
 */
package com.cq1080.dfedu.home.mine.userorder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;

public class UserOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserOrderDetailActivity substitute = (UserOrderDetailActivity)target;
    // The field is package-private, so this class in the same package can assign it directly.
    substitute.item = (UserOrderContentItem) substitute.getIntent().getParcelableExtra("orderItem");
  }
}

/*
 * Copies the "mode" and "addressItem" extras from the Intent that launched a
 * UserAddressAddActivity into that activity's fields.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem;

public class UserAddressAddActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserAddressAddActivity substitute = (UserAddressAddActivity)target;
    // With no "mode" extra the field keeps its current value. A missing "addressItem" leaves item
    // null.
    substitute.mode = substitute.getIntent().getIntExtra("mode", substitute.mode);
    substitute.item = (UserAddressDataItem) substitute.getIntent().getParcelableExtra("addressItem");
  }
}

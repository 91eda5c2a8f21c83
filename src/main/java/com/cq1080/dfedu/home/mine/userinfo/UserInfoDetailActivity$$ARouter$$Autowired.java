/*
 * Copies the "title" and "detail" string extras from a UserInfoDetailActivity's launching Intent
 * into its fields. If the Intent has no extras, or a key is missing, getString falls back to the
 * field's current value, so a missing key never overwrites a field.
 */
package com.cq1080.dfedu.home.mine.userinfo;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserInfoDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // Casting throws ClassCastException for any target that is not a UserInfoDetailActivity.
    UserInfoDetailActivity substitute = (UserInfoDetailActivity)target;
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.detail = substitute.getIntent().getExtras() == null ? substitute.detail : substitute.getIntent().getExtras().getString("detail", substitute.detail);
  }
}

/*
 * Fills the url field of a BannerDetailActivity from the launching intent's extras when the
 * routing framework injects it. It fetches the routing SerializationService before doing so.
 */
package com.cq1080.dfedu.home.questionbank;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BannerDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BannerDetailActivity substitute = (BannerDetailActivity)target;
    // With no extras, or no "url" extra, the field keeps the value it already had.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}

/*
 * Copies AllGoodsCommentActivity's launch arguments into its fields. goodsId comes from the int
 * extra "goodsId" and buyType from the string extra "type". Each keeps its current field value
 * when its extra is missing.
 */
package com.cq1080.dfedu.home.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllGoodsCommentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllGoodsCommentActivity substitute = (AllGoodsCommentActivity)target;
    substitute.goodsId = substitute.getIntent().getIntExtra("goodsId", substitute.goodsId);
    // Checking getExtras for null first avoids calling getString on a missing Bundle.
    substitute.buyType = substitute.getIntent().getExtras() == null ? substitute.buyType : substitute.getIntent().getExtras().getString("type", substitute.buyType);
  }
}

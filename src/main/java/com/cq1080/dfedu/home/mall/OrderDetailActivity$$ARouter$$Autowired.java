/*
 * Copies extras from the intent that launched an OrderDetailActivity into its fields. goodsDetail
 * comes from a parcelable extra, and mode from a string extra that keeps the field's current value
 * when the intent has no extras or no such key.
 */
package com.cq1080.dfedu.home.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    // Unlike mode, this is read without checking for extras; a missing "goodsDetail" extra leaves
    // the field null.
    substitute.goodsDetail = (GoodsDetailData) substitute.getIntent().getParcelableExtra("goodsDetail");
    substitute.mode = substitute.getIntent().getExtras() == null ? substitute.mode : substitute.getIntent().getExtras().getString("mode", substitute.mode);
  }
}

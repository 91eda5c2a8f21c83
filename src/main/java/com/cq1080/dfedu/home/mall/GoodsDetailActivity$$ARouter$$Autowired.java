/*
 * Copies the launching intent's extras into the routed fields of a GoodsDetailActivity: goodsId,
 * buyType and flag keep their current field values when their extra is absent, while goodsDetail
 * is read from the "buyInfo" parcelable.
 */
package com.cq1080.dfedu.home.mall;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;

public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    substitute.goodsId = substitute.getIntent().getIntExtra("goodsId", substitute.goodsId);
    // A String default needs the extras bundle itself, so with no bundle at all buyType keeps its
    // value.
    substitute.buyType = substitute.getIntent().getExtras() == null ? substitute.buyType : substitute.getIntent().getExtras().getString("buyType", substitute.buyType);
    substitute.flag = substitute.getIntent().getIntExtra("flag", substitute.flag);
    // There is no fallback here, so a missing "buyInfo" extra leaves goodsDetail null.
    substitute.goodsDetail = (GoodsDetailData) substitute.getIntent().getParcelableExtra("buyInfo");
  }
}

/*
 * Fills the @Autowired field of CustomerServiceActivity from its launching Intent when ARouter
 * injection runs. chatInfo is read as the Serializable extra named "chatInfo" and cast to
 * ChatInfo.
 */
package com.cq1080.dfedu.home.customerservice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

public class CustomerServiceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CustomerServiceActivity substitute = (CustomerServiceActivity)target;
    // No earlier value is kept: if the extra is absent, chatInfo becomes null.
    substitute.chatInfo = (ChatInfo) substitute.getIntent().getSerializableExtra("chatInfo");
  }
}

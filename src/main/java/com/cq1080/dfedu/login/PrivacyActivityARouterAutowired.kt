/*
 * Copies the "flag" int extra from the launching intent into PrivacyActivity.flag, keeping the
 * field's current value when the extra is absent.
 */
package com.cq1080.dfedu.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrivacyActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a PrivacyActivity; any other object fails this cast.
    val substitute = target as PrivacyActivity
    substitute.flag = substitute.intent.getIntExtra("flag", substitute.flag)
  }
}

/*
 * Injects AcCommentActivity's categoryId from the launching intent's extras and keeps the current
 * value when the extras or the "categoryId" key are missing.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("WARNINGS")
public class `AcCommentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: AcCommentActivity = target as AcCommentActivity
    // The getString default covers a missing key, and the elvis covers null extras.
    substitute.categoryId = substitute.getIntent().getExtras()?.getString("categoryId", substitute.categoryId) ?: substitute.categoryId
  }
}

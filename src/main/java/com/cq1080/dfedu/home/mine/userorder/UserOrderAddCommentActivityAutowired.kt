/*
 * Copies the "orderItem" Parcelable extra from the target activity's intent into its item field
 * when ARouter injects it.
 */
package com.cq1080.dfedu.home.mine.userorder

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem

/**
 * Injects the "orderItem" extra into [UserOrderAddCommentActivity]; ARouter finds this class by its name. */
class `UserOrderAddCommentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target type.
    val substitute = target as UserOrderAddCommentActivity
    // A missing extra yields null, which the activity treats as having no item.
    substitute.item = substitute.intent.getParcelableExtra<UserOrderContentItem>("orderItem") 
  }
}

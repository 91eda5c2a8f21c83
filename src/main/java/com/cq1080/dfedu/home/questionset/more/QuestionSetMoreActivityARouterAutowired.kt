/*
 * Reads the "categoryId" string extra from the target activity's intent and writes it into
 * questionCategoryId. When the intent has no extras or the key is missing, the field keeps its
 * current value. The target must be a QuestionSetMoreActivity, or the cast throws.
 */
package com.cq1080.dfedu.home.questionset.more

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and fills in the routed category id.
class `QuestionSetMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as QuestionSetMoreActivity
        substitute.questionCategoryId = if (null == substitute.intent.extras) substitute.questionCategoryId else substitute.intent.extras!!.getString("categoryId", substitute.questionCategoryId)
    }
}

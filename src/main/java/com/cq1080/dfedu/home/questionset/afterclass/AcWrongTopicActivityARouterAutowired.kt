/*
 * Copies the categoryId, position and title string extras from the activity's intent into its
 * fields when ARouter injects it. The copied values only reach the first load if this runs before
 * initView.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AcWrongTopicActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = (target as AcWrongTopicActivity)
        // A field keeps its default when there are no extras, the key is absent, or the stored
        // value is not a String. For example, a position sent with withInt stays "0".
        substitute.categoryId = if (substitute.intent.extras == null) substitute.categoryId else substitute.intent.extras!!.getString("categoryId", substitute.categoryId)
        substitute.position = if (substitute.intent.extras == null) substitute.position else substitute.intent.extras!!.getString("position", substitute.position)
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString("title", substitute.title)
    }
}

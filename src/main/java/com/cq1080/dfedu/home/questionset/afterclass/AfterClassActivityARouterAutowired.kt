/*
 * Copies route extras into a AfterClassActivity instance when ARouter injects it. For each of the
 * four string fields it keeps the field's current value when the intent has no extras bundle.
 * Otherwise it reads the extra with that current value as the fallback, so a missing key also
 * leaves the field unchanged. systemId is never set here.
 */
package com.cq1080.dfedu.home.questionset.afterclass

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name
class `AfterClassActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * target must be an AfterClassActivity, or the cast throws; the serialization service is
     * fetched first but no field here uses it.
     */
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val afterClassActivity = target as AfterClassActivity
        afterClassActivity.categoryId =
            if (afterClassActivity.intent.extras == null) afterClassActivity.categoryId else afterClassActivity.intent.extras!!.getString(
                "categoryId",
                afterClassActivity.categoryId
            )
        afterClassActivity.testName =
            if (afterClassActivity.intent.extras == null) afterClassActivity.testName else afterClassActivity.intent.extras!!.getString(
                "testName",
                afterClassActivity.testName
            )
        afterClassActivity.studyNum =
            if (afterClassActivity.intent.extras == null) afterClassActivity.studyNum else afterClassActivity.intent.extras!!.getString(
                "studyNum",
                afterClassActivity.studyNum
            )
        afterClassActivity.pictures =
            if (afterClassActivity.intent.extras == null) afterClassActivity.pictures else afterClassActivity.intent.extras!!.getString(
                "pictures",
                afterClassActivity.pictures
            )
    }
}

/*
 * Backs the profile-editing screens: user info, schools, specialties, SMS codes, phone and
 * password changes, and profile updates. Each request reports to its own LiveData. The phone and
 * password changes post true or false, and a profile update posts the returned UserInfo.
 * modifyPersonalInfo first passes a local avatar through uploadIfLocal, then chains the form post
 * with flatMap, so a failed upload stops the post and reaches the toast handler. Requests share
 * disposables that onCleared clears.
 */
package com.cq1080.dfedu.home.mine.modify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.data.UserInfo
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.common.utils.uploadIfLocal
import com.cq1080.dfedu.home.mine.data.SchoolData
import com.cq1080.dfedu.home.mine.data.SpecialtyData
import com.cq1080.dfedu.common.utils.requestUserInfo
import com.cq1080.dfedu.common.utils.requestSmsCode
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    private val disposables = CompositeDisposable()

    val info = MutableLiveData<UserInfo>()
    val userSchool = MutableLiveData<List<SchoolData>>()
    val userSpecialty = MutableLiveData<List<SpecialtyData>>()
    val nullDataError = MutableLiveData<String>()
    val getVerifyCodeStatus = MutableLiveData<Boolean>()
    val modifyPhoneStatus = MutableLiveData<Boolean>()
    val modifyPasswordStatus = MutableLiveData<Boolean>()
    val userModifyStatus = MutableLiveData<UserInfo>()

    fun info() = requestUserInfo(disposables, info)

    /** 院校（按地区） */
    fun loadSchoolInfo() {
        RxHttp.get("/api/schools")
            .asParser(object : ResponseParser<List<SchoolData>>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { userSchool.value = it }
    }

    /** 专业，keyword 为空时全部 */
    fun getSpecialty(keyword: String?) {
        RxHttp.get("/api/specialties")
            .add("keyword", keyword)
            .asParser(object : ResponseParser<List<SpecialtyData>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty list sets "暂无数据" on nullDataError, and userSpecialty keeps its last
                // value.
                if (it.isEmpty()) nullDataError.value = "暂无数据" else userSpecialty.value = it
            }
    }

    /**
     * Sending the code and posting its status are left to the shared requestSmsCode.
     */
    fun getVerifyCode(phone: String) = requestSmsCode(disposables, phone, getVerifyCodeStatus)

    /** 验证码发到新号码；失败时由界面提示 */
    fun modifyPhone(code: String, phone: String) {
        RxHttp.postForm("/api/user/phone")
            .add("code", code)
            .add("phone", phone)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { modifyPhoneStatus.value = false }) { modifyPhoneStatus.value = true }
    }

    /** 验证码发到当前号码 */
    fun modifyPassword(code: String, password: String) {
        RxHttp.postForm("/api/user/password")
            .add("code", code)
            .add("password", password)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { modifyPasswordStatus.value = false }) { modifyPasswordStatus.value = true }
    }

    /** 只改非空的字段，交回修改后的用户 */
    fun modifyPersonalInfo(
        userId: Int, avatar: String?, company: String?, name: String?, phone: String?,
        professionId: Int?, professionName: String?, school: String?, specialty: String?,
        twoSchool: String?, testSchoolStartTime: String?, testSchoolTime: String?
    ) {
        // A null avatar gives an empty list, so urls.firstOrNull() is null and no avatar is sent.
        uploadIfLocal(listOfNotNull(avatar)).flatMap { urls ->
          RxHttp.postForm("/api/user/info")
            .add("id", userId)
            .add("avatar", urls.firstOrNull())
            .add("company", company)
            .add("name", name)
            .add("phone", phone)
            .add("professionId", professionId)
            .add("professionName", professionName)
            .add("school", school)
            .add("specialty", specialty)
            .add("twoSchool", twoSchool)
            .add("testSchoolStartTime", testSchoolStartTime)
            .add("testSchoolTime", testSchoolTime)
            .asParser(object : ResponseParser<UserInfo>() {})
        }
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { userModifyStatus.value = it }
    }

    override fun onCleared() {
        disposables.clear()
    }
}

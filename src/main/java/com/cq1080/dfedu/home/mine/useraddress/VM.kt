/*
 * Backs the shipping-address screens. It lists the user's addresses, deletes a batch of them,
 * loads province and city data for the area picker, and submits a new or edited address. Each
 * request posts its result or failure to its own LiveData for the screen to observe. Every request
 * is passed the shared disposables, which onCleared clears when the ViewModel goes away.
 */
package com.cq1080.dfedu.home.mine.useraddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.utils.errorMsg
import com.cq1080.dfedu.common.utils.subscribeIn
import com.cq1080.dfedu.home.mine.data.AreaCityData
import com.cq1080.dfedu.home.mine.data.CityData
import com.cq1080.dfedu.home.mine.data.SubmitAddAddressData
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem
import com.belnorex.common.http.ResponseParser
import io.reactivex.rxjava3.disposables.CompositeDisposable
import rxhttp.wrapper.param.RxHttp

class VM : ViewModel() {
    /**
     * Shared by every request below. Because onCleared clears it, a response that arrives after
     * the screen is gone is no longer delivered.
     */
    private val disposables = CompositeDisposable()

    val userAddressList = MutableLiveData<List<UserAddressDataItem>>()
    val deleteAddressStatus = MutableLiveData<Boolean>()
    val nullDataError = MutableLiveData<String>()
    val cityInfoList = MutableLiveData<AreaCityData>()
    val cityDataList = MutableLiveData<List<CityData>>()
    val addAddressStatus = MutableLiveData<Boolean>()

    fun loadUserAddress() {
        RxHttp.get("/api/user/addresses")
            .asParser(object : ResponseParser<List<UserAddressDataItem>>() {})
            .subscribeIn(disposables, { nullDataError.value = it.errorMsg }) {
                // An empty list posts the no-address text to nullDataError instead of posting an
                // empty list. A failed request posts its error message to the same LiveData, so
                // one observer covers both cases.
                if (it.isEmpty()) nullDataError.value = "暂无收货地址" else userAddressList.value = it
            }
    }

    fun deleteAddress(ids: List<Int>) {
        // The ids are sent as one comma-joined form field. For example, [3, 7, 12] becomes
        // "3,7,12", and an empty list sends an empty string. Any failure posts false and any
        // success posts true; the Boolean body is not read.
        RxHttp.postForm("/api/user/addresses/delete")
            .add("ids", ids.joinToString(","))
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { deleteAddressStatus.value = false }) { deleteAddressStatus.value = true }
    }

    /** 热门城市与省份 */
    fun loadCityInfo() {
        // Failures are only toasted, so cityInfoList keeps its old value on error.
        RxHttp.get("/api/area/info")
            .asParser(object : ResponseParser<AreaCityData>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { cityInfoList.value = it }
    }

    /** code 下一级的地区，0 为省级 */
    fun loadCityData(code: Int?) {
        // The code is sent as given. Per the note above, 0 asks for the provinces and any other
        // code asks for that area's children.
        RxHttp.get("/api/area/children")
            .add("code", code)
            .asParser(object : ResponseParser<List<CityData>>() {})
            .subscribeIn(disposables, { ToastUtils.showShort(it.errorMsg) }) { cityDataList.value = it }
    }

    /** 新增（id 为空）或修改地址 */
    fun submitAddAddress(data: SubmitAddAddressData) {
        // Adding and editing use the same URL. Which one happens depends on data.id, as the note
        // above says. As with delete, success posts true whatever Boolean comes back.
        RxHttp.postForm("/api/user/addresses")
            .add("id", data.id)
            .add("address", data.address)
            .add("area", data.area)
            .add("isDefault", data.isDefault)
            .add("phone", data.phone)
            .add("username", data.username)
            .asParser(object : ResponseParser<Boolean>() {})
            .subscribeIn(disposables, { addAddressStatus.value = false }) { addAddressStatus.value = true }
    }

    override fun onCleared() {
        disposables.clear()
    }
}

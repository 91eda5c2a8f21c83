/*
 * Wraps the WeChat OpenSDK to share a webpage to a chat or to Moments, and to start a payment from
 * a JSON order string. Both methods create a new IWXAPI per call. Both stop with a toast when
 * WeChat is not installed, before any message or request is built.
 */
package com.cq1080.dfedu.common.utils

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.cq1080.dfedu.common.data.WxResData
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxUtils {
    /**
     * These are scene codes for startShare. Any flag other than WXSceneTimeline falls back to the
     * session scene.
     */
    const val WXSceneSession = 0;
    const val WXSceneTimeline = 1;
    fun startShare(
        context: Context,
        flag: Int,
        webUrl: String,
        title: String,
        content: String,
        bitmap: Bitmap?
    ) {
        val api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        val wxInstalled: Boolean = api.isWXAppInstalled
        if (!wxInstalled) {
            ToastUtils.showShort("请安装微信");
            return
        }
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = webUrl
        val msg = WXMediaMessage(webpageObject)
        msg.title = title
        msg.description = content
        // The thumbnail may be null. The bitmap is passed to the SDK unchanged.
        msg.setThumbImage(bitmap)
        val req = SendMessageToWX.Req()
        // The current epoch millis, as a string, labels this request's transaction.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        req.scene = if (flag == WXSceneTimeline) {
            WXSceneTimeline
        } else {
            WXSceneSession
        }
        api.sendReq(req)
    }

    fun startPay(context: Context, wxRes: String) {
        val wx = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        if (!wx.isWXAppInstalled) {
            ToastUtils.showShort("您还没有安装微信")
            return
        }
        // An empty order string means no request is sent and the user sees no message.
        if (!StringUtils.isEmpty(wxRes)) {
            val gson = Gson()
            val res = gson.fromJson(wxRes, WxResData::class.java);
            // Destructuring is positional and follows the order of WxResData's components: first
            // sign, prepayid, partnerid, then two skipped fields, then timestamp, noncestr.
            // Reordering the fields of WxResData would silently put the wrong values into the
            // request.
            val (sign, prepayid, partnerid,_,_,timestamp,noncestr) = res
            // Only the payment path registers the app id before sending.
            wx.registerApp("WX_APP_ID_PLACEHOLDER")
            val request = PayReq()
            request.appId = "WX_APP_ID_PLACEHOLDER"
            request.partnerId = partnerid
            request.prepayId = prepayid
            request.packageValue = "Sign=WXPay"
            request.nonceStr = noncestr
            request.timeStamp = timestamp
            request.sign = sign
            wx.sendReq(request)
        }
    }
}

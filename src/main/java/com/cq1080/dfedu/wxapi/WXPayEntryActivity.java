/*
 * Receives WeChat payment results and relays them to the app through LiveEventBus. The SDK is
 * given each incoming intent in onCreate and onNewIntent and calls back onReq or onResp. Both
 * callbacks finish the activity, and only pay responses are posted, as an Integer errCode.
 */
package com.cq1080.dfedu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cq1080.dfedu.common.Constants;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付回调：把 errCode（0 成功，-1 失败，-2 取消）发到 "WxPayStatus"
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Observers must subscribe with the same key and Integer type. Responses of any other
            // type are dropped and the screen simply closes.
            LiveEventBus.get("WxPayStatus", Integer.class).post(baseResp.errCode);
        }
        finish();
    }
}

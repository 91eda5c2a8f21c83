/*
 * Order detail screen that binds the order it was given and turns its two bottom buttons into
 * cancel, confirm-receipt, review or pay actions. Cancel and confirm go through the view model. A
 * true result broadcasts a list refresh and closes the screen, and a false one shows a failure
 * toast. Payment opens the method sheet and asks the view model for pay parameters. The view
 * model's Alipay or WeChat payload then drives the matching SDK call. Alipay runs on a worker
 * thread and reports back through a main-looper handler, which opens the pay status screen.
 */
package com.cq1080.dfedu.home.mine.userorder;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.PayResult;
import com.cq1080.dfedu.common.data.WxResData;
import com.cq1080.dfedu.databinding.ActivityUserOrderDetailBinding;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnorex.common.base.BaseActivity;

import java.util.Map;

public class UserOrderDetailActivity extends BaseActivity<VM, ActivityUserOrderDetailBinding> {
    UserOrderContentItem item;
    private BottomPayMethodDialog payDialog;
    /**
     * Tag on the messages the payment thread posts to mHandler; handleMessage ignores any other
     * tag.
     */
    private final int SDK_PAY_FLAG = 1;
    /**
     * Indexed by the pay sheet's payIndex, so entry 0 must match the sheet's first row and entry 1
     * its second.
     */
    private final String[] appPackName = {"com.eg.android.AlipayGphone", "com.tencent.mm"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_order_detail;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void initStatusBar() {
        super.initStatusBar();
        // Clears all padding on the root background once the base status-bar setup has run.
        rootBinding.llBackground.setPadding(0, 0, 0, 0);
    }

    @Override
    public void initView() {
        super.initView();
        hideToolBar(true);
        // Without an order the binding is left without data.
        if (item != null) {
            binding.setData(item);
        }

        addListener();
    }

    private void addListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        binding.btnOrderDetailLeft.setOnClickListener(view -> {
            // The reason index is ignored; only the reason text is sent, together with the order
            // id.
            new BottomCancelOrderDialog((int position, String content) -> {
                if (item.getId() != null) {
                    getVm().submitCancelOrder(item.getId(), content);
                }
            }).show(getSupportFragmentManager(), "cancelDialog");
        });
        binding.btnOrderDetailRight.setOnClickListener(view -> {
            // The action depends on the right button's current label, so these literals must match
            // the text the layout shows. A label that matches no case does nothing.
            String type = binding.btnOrderDetailRight.getText().toString();
            switch (type) {
                case "确认收货": {
                    if (item.getId() != null) {
                        getVm().submitConfirmOrder(item.getId());
                    }
                    break;
                }
                // Passes the whole order to the add-comment route under the same "orderItem" key
                // that the detail injector reads.
                case "去评价": {
                    ARouter.getInstance()
                            .build("/home/main/user_order/add_comment")
                            .withParcelable("orderItem", item)
                            .navigation();
                    break;
                }
                case "立即支付": {
                    if (item.getId() != null) {
                        payDialog = new BottomPayMethodDialog((int payIndex) -> {
                            // Checks that the app for the chosen method is installed before asking
                            // for pay parameters. If it is not, a toast names the package and no
                            // request is made.
                            if (!AppUtils.isAppInstalled(appPackName[payIndex])) {
                                ToastUtils.showShort("请先安装" + appPackName[payIndex]);
                                return;
                            }
                            // The sheet stays open here; wxPay or AlipayMethod dismisses it when
                            // the view model answers.
                            getVm().setOrderPay(item.getId(), payIndex);
                        });
                        payDialog.show(getSupportFragmentManager(), "payDialog");
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void observe() {
        super.observe();

        getVm().getUserOrderCancelStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                // Posting true on "refreshOrderListUI" lets list screens that listen on that key
                // reload before this screen closes.
                LiveEventBus.get("refreshOrderListUI", Boolean.class).post(true);
                finish();
            } else {
                ToastUtils.showShort("取消失败");
            }
        });

        getVm().getUserOrderConfirmStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                LiveEventBus.get("refreshOrderListUI", Boolean.class).post(true);
                finish();
            } else ToastUtils.showShort("确认收货失败");
        });

        getVm().getOrderAliPayBack().observe(this, data -> {
            AlipayMethod(data);
        });

        getVm().getOrderWxPayBack().observe(this, data -> {
            wxPay(data);
        });
    }

    /**
     * Dismisses the sheet, then parses the JSON payload and sends a PayReq built from the server's
     * partner id, prepay id, nonce, timestamp and signature, plus a fixed app id and package
     * value. An empty payload sends nothing. The outcome of the WeChat payment is not handled in
     * this class.
     */
    private void wxPay(String data) {
        if (payDialog != null) {
            payDialog.dismiss();
        }

        if (!StringUtils.isEmpty(data)) {
            WxResData resData = new Gson().fromJson(data, WxResData.class);
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            // The app id is registered before sendReq is called.
            api.registerApp("YOUR_WX_APP_ID");

            PayReq request = new PayReq();
            request.appId = "YOUR_WX_APP_ID";
            request.partnerId = resData.getPartnerId();
            request.prepayId = resData.getPrepayId();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = resData.getNonceStr();
            request.timeStamp = resData.getTimeStamp();
            request.sign = resData.getSign();

            api.sendReq(request);
        }
    }

    private void AlipayMethod(String data) {
        if (payDialog != null) {
            payDialog.dismiss();
        }

        // payV2 blocks until the payment UI finishes, so it runs on a new thread. The result map
        // is sent back through mHandler so that navigation happens on the main thread.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(UserOrderDetailActivity.this);
            Map<String, String> result = alipay.payV2(data, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };
        new Thread(payRunnable).start();
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whichever thread sent the
     * message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Status "9000" opens the status screen with the success label. Any other status,
                // including null, opens it with the failure label. Both paths then close this
                // screen.
                if ("9000".equals(resultStatus)) {
                    ARouter.getInstance()
                            .build("/home/main/user_order/pay_status")
                            .withString("payMethod", "支付宝支付")
                            .withString("payStatus", "支付成功")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/home/main/user_order/pay_status")
                            .withString("payMethod", "支付宝支付")
                            .withString("payStatus", "支付失败")
                            .navigation();
                }
                finish();
            }
        }
    };
}

/*
 * Shows a checkout page for one product and carries the order through to payment. initView binds
 * the product, asks the view model for usable coupons and a system code, builds a two-entry
 * pay-mode list and wires the listeners. Pressing pay checks the inputs and submits the order.
 * observe() takes the created order's id and starts payment with the chosen pay-mode index. The
 * view model's Alipay and WeChat responses each drive their own SDK call, and both paths end on
 * the pay-status route before finishing. selectIndex, couponId and index are shared between the
 * listeners and the observers.
 */
package com.cq1080.dfedu.home.mall;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.PayResult;
import com.cq1080.dfedu.common.data.WxResData;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityOrderDetailBinding;
import com.cq1080.dfedu.home.mall.adapter.PayModeAdapter;
import com.cq1080.dfedu.home.mall.data.AddressEvent;
import com.cq1080.dfedu.home.mall.data.AvailableCouponData;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import com.cq1080.dfedu.home.mall.data.PayModeData;
import com.cq1080.dfedu.home.mall.data.SubmitOrderInfo;
import com.cq1080.dfedu.home.mine.custom.BottomCouponDialog;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class OrderDetailActivity extends BaseActivity<VM, ActivityOrderDetailBinding> implements SkinCompatSupportable {

    /**
     * Set from the "goodsDetail" intent extra and may be null, which every use here checks.
     */
    GoodsDetailData goodsDetail;

    String mode;

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    /**
     * Filled only by the sticky "addressDetailBack" event, and required before a BOOK product can
     * be ordered.
     */
    private AddressEvent addressEvent;

    /**
     * selectIndex is the tapped position in the pay-mode list, or -1 before any tap, and also
     * indexes appPackName and appName; couponId -1 means no coupon and is sent as null.
     */
    private int selectIndex = -1, couponId = -1;

    private PayModeAdapter payModeAdapter;

    private List<PayModeData> dataList;

    @Override
    public void initView() {
        super.initView();

        // The adapter must exist before initPayModeData attaches it and addListener sets its click
        // listener, which is why it is built first.
        payModeAdapter = new PayModeAdapter();

        if (Objects.nonNull(goodsDetail)) {
            binding.setData(goodsDetail);
        }

        initData();

        initPayModeData();
        addListener();
    }

    private void initData() {
        // Coupons are requested only when the product has a price, since the price is what the
        // lookup is based on.
        if (Objects.nonNull(goodsDetail) && goodsDetail.getPrice() != null) {
            getVm().loadAvailableCoupon(goodsDetail.getPrice());
        }
        getVm().loadSystemCode();
    }

    private void addListener() {
        // Because the observer is sticky, it also receives an address posted before it registered;
        // a null event switches back to the "add address" row.
        LiveEventBus.get("addressDetailBack", AddressEvent.class).observeSticky(this, event -> {
            if (event != null) {
                binding.llAddAddress.setVisibility(View.GONE);
                binding.rlModifyAddress.setVisibility(View.VISIBLE);
                binding.setAddress(event);
                // 回调传过来的数据
                this.addressEvent = event;
            } else {
                binding.llAddAddress.setVisibility(View.VISIBLE);
                binding.rlModifyAddress.setVisibility(View.GONE);
            }
        });

        binding.rlAddress.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
                    ARouter.getInstance()
                            .build("/home/main/user_address")
                            .navigation();
                    // 跳转到地址页，传递参数
                    LiveEventBus.get("addressDetail", String.class).post("address");
                }
        ));
        binding.rlCoupon.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
            // The coupon dialog works from the displayed price text; empty text aborts, and text
            // that is not a number makes parseFloat throw.
            String payMoney = binding.tvCoverPicPrice.getText().toString();
            if (StringUtils.isEmpty(payMoney)) {
                return;
            }
            float money = Float.parseFloat(payMoney);

            // Picking a coupon whose threshold is above the price shows a toast, picking a
            // different one applies it, and picking the applied one clears it. For example, with a
            // price of 100 and a coupon of usePrice 80 and price 10, the label becomes "满80减10"
            // and the paid amount "90.0".
            BottomCouponDialog dialog = new BottomCouponDialog(money, selectFirst, index, (position, data) -> {
                // A null price, threshold or id counts as 0.
                int couponPrice = data.getPrice() == null ? 0 : data.getPrice();
                int usePrice = data.getUsePrice() == null ? 0 : data.getUsePrice();
                int temCouponId = data.getId() == null ? 0 : data.getId();
                if (money < usePrice) {
                    ToastUtils.showShort("无法使用该优惠券");
                } else if (index != position) {
                    couponId = temCouponId;
                    index = position;
                    binding.tvCoupon.setText("满" + usePrice + "减" + couponPrice);
                    binding.tvCoupon.setTextColor(Color.parseColor("#027AFF"));
                    binding.tvActuallyPaidMoney.setText("" + (money - couponPrice));
                } else {
                    couponId = -1;
                    index = -1;
                    binding.tvCoupon.setText(getResources().getString(R.string.tv_order_detail_coupon_tips));
                    binding.tvCoupon.setTextColor(Color.parseColor("#C2C2C2"));
                    binding.tvActuallyPaidMoney.setText(payMoney);
                }
            });
            dialog.show(getSupportFragmentManager(), "couponDialog");
        }));

        // This makes the list single-choice: only the tapped entry stays checked.
        payModeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (Objects.nonNull(dataList)) {
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setPayIsChecked(position == i);
                }
                selectIndex = position;
                adapter.notifyDataSetChanged();
            }
        });

        binding.btnPayImmediately.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {

            if (goodsDetail == null) {
                ToastUtils.showShort("商品详情有误");
                return;
            }

            String type = goodsDetail.getCommodityType();
            // Only BOOK products need an address; every other type sends null address, name and
            // phone.
            boolean isBook = "BOOK".equals(type);

            if (addressEvent == null && isBook) {
                ToastUtils.showShort("请选择收货地址");
                return;
            }

            boolean isWriteCode = goodsDetail.isWriteCode();
            String referralCode = binding.edtReferralCode.getText().toString();

            if (isWriteCode && StringUtils.isEmpty(referralCode)) {
                ToastUtils.showShort("请输入推荐码");
                return;
            }
            // selectIndex is checked here before it is used below to index appPackName and
            // appName.
            if (selectIndex < 0) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }
            // 判断是否安装微信和支付宝
            if (!AppUtils.isAppInstalled(appPackName[selectIndex])) {
                ToastUtils.showShort("请先安装" + appName[selectIndex]);
                return;
            }
            //提交服务器信息获取支付信息
            getVm().setGoodsOrder(
                    new SubmitOrderInfo(goodsDetail.getId(),
                            couponId == -1 ? null : couponId,
                            isWriteCode ? referralCode : null,
                            goodsDetail.getOrderType(),
                            isBook ? addressEvent.getAddress() : null,
                            isBook ? addressEvent.getName() : null,
                            isBook ? addressEvent.getPhone() : null)
            );
        }));

        // 获取微信支付的回调
        LiveEventBus.get("WxPayStatus", Integer.class).observe(this, status -> {
            // Status 0 is success, and -1 and -2 are failure. Any other value is ignored, so the
            // page stays open. Only success posts true on "pay".
            switch (status) {
                case 0:
                    LiveEventBus.get("pay", Boolean.class).post(true);
                    ARouter.getInstance()
                            .build("/home/main/user_order/pay_status")
                            .withString("payMethod", "微信支付")
                            .withString("payStatus", "支付成功")
                            .navigation();
                    finish();
                    break;
                case -2:
                case -1:
                    ARouter.getInstance()
                            .build("/home/main/user_order/pay_status")
                            .withString("payMethod", "微信支付")
                            .withString("payStatus", "支付失败")
                            .navigation();
                    finish();
                    break;
            }
        });

    }

    /**
     * Set once the first available coupon has been applied automatically, and passed to the coupon
     * dialog.
     */
    private boolean selectFirst;
    // 选中的当前优惠券
    private int index = -1;

    /**
     * The entry order fixes the pay-mode index (0 Alipay, 1 WeChat), so it must match appPackName,
     * appName and the value passed to setOrderPay.
     */
    private void initPayModeData() {
        dataList = new ArrayList<>();
        dataList.add(new PayModeData(R.mipmap.ic_alipay, "支付宝支付", false));
        dataList.add(new PayModeData(R.mipmap.ic_wepay, "微信支付", false));
        payModeAdapter.setList(dataList);
        binding.rv.setAdapter(payModeAdapter);
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getGoodsOrderCreate().observe(this, data -> {

            // Payment starts only when the order has an id and a pay mode is still chosen.
            if (data.getId() != null && selectIndex != -1) {
                //创建订单后的回调数据，然后提交服务器发起支付
                getVm().setOrderPay(data.getId(), selectIndex);
            }

        });

        // Applies the first coupon in the list without checking its threshold. For example, a
        // shown price of "199" with a coupon price of 20 gives a paid amount of "179.0", and index
        // becomes 0 so the dialog treats that coupon as selected.
        getVm().getAvailableCouponList().observe(this, list -> {
            if (CollectionUtils.isNotEmpty(list)) {
                AvailableCouponData data = list.get(0);
                selectFirst = true;
                index = 0;
                String payMoney, couponTips;
                payMoney = binding.tvCoverPicPrice.getText().toString();
                couponTips = data.getCouponTips();
                binding.tvCoupon.setText(couponTips);
                binding.tvCoupon.setTextColor(Color.parseColor("#027AFF"));
                float money = Float.parseFloat(payMoney);

                int price = data.getPrice() == null ? 0 : data.getPrice();
                // A null id becomes 0, and submit sends it as a coupon id because only -1 is
                // turned into null.
                int cid = data.getId() == null ? 0 : data.getId();
                couponId = cid;

                binding.tvActuallyPaidMoney.setText("" + (money - price));
            }
        });

        getVm().getSystemCode().observe(this, data -> {
            if (!StringUtils.isEmpty(data)) {
                binding.tvSystemCode.setText(data);
            }
        });

        getVm().getOrderAliPayBack().observe(this, this::AlipayMethod);

        getVm().getOrderWxPayBack().observe(this, this::wxPay);
    }

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * An empty response does nothing. Otherwise the JSON is parsed, the app id is registered and a
     * PayReq is sent with the fixed package value "Sign=WXPay". The outcome arrives through the
     * "WxPayStatus" observer in addListener.
     */
    private void wxPay(String wxBack) {
        if (!StringUtils.isEmpty(wxBack)) {
            WxResData data = new Gson().fromJson(wxBack, WxResData.class);
            IWXAPI api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
            api.registerApp(WX_APP_ID);
            PayReq req = new PayReq();
            req.appId = WX_APP_ID;
            req.partnerId = data.getPartnerId();
            req.prepayId = data.getPrepayId();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = data.getNonceStr();
            req.timeStamp = data.getTimeStamp();
            req.sign = data.getSign();
            api.sendReq(req);
        }
    }

    /**
     * payV2 runs on a new thread, and its result map is passed to mHandler in a message tagged
     * SDK_PAY_FLAG.
     */
    private void AlipayMethod(String orderBack) {
        Runnable payRunnable = () -> {
            // 构造PayTask 对象
            PayTask alipay = new PayTask(OrderDetailActivity.this);
            // 调用支付接口，获取支付结果
            Map<String, String> result = alipay.payV2(orderBack, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SDK_PAY_FLAG) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    LiveEventBus.get("pay", Boolean.class).post(true);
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
                // Runs after both outcomes, so this page never stays open after an Alipay result.
                finish();
            }
        }
    };

    // 支付的包名与名字
    private final String[] appPackName = {"com.eg.android.AlipayGphone", "com.tencent.mm"};
    /**
     * Each name sits at the same index as its package in appPackName and is used in the "install
     * first" toast.
     */
    private final String[] appName = {"支付宝", "微信"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void applySkin() {
        //根据当前的模式，设置状态栏的明暗模式
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}

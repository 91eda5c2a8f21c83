/*
 * Shows one tab of the user's orders in a pull-to-refresh list and handles the actions on each
 * order. The fragment asks its view model for pages of orders for its tab position. The view model
 * answers through observed live data, which either replaces or extends the adapter's list. Row
 * buttons are told apart by their shown label and lead to the cancel, confirm-receipt, review or
 * payment flows. Payment either passes server-prepared parameters to the WeChat SDK or runs the
 * Alipay SDK on a worker thread and posts its result back to the main thread; both end on the
 * pay-status page.
 */
package com.cq1080.dfedu.home.mine.userorder;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.data.PayResult;
import com.cq1080.dfedu.common.data.WxResData;
import com.cq1080.dfedu.databinding.FragmentUserOrderBinding;
import com.cq1080.dfedu.home.mine.data.UserOrderContentItem;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnorex.common.base.BaseFragment;

import java.util.List;
import java.util.Map;

public class UserOrderFragment extends BaseFragment<VM, FragmentUserOrderBinding> {

    private UserOrderAdapter userOrderAdapter;

    /**
     * Tags Alipay results sent to mHandler, and handleMessage acts only on this value.
     */
    private final int SDK_PAY_FLAG = 1;

    /**
     * The tab position passed to every loadUserOrder call; it stays 0 when no "position" argument
     * was set.
     */
    private int position;

    /**
     * Indexed by the pay method index from BottomPayMethodDialog: index 0 checks the Alipay
     * package and index 1 the WeChat package before a payment is requested.
     */
    private final String[] appPackName = new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"};

    /**
     * Page number of the last load-more request. initRV sets it to 0 after every full reload, so
     * the next load-more asks for page 1, then page 2, and so on.
     */
    private int index = 1;

    public UserOrderFragment() { }

    /**
     * position is sent with every order-list request. A recreated fragment takes it from the
     * arguments in onCreate.
     */
    public UserOrderFragment(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates comes back through the no-argument constructor, with
        // its arguments.
        if (getArguments() != null) position = getArguments().getInt("position");
    }

    @Override
    protected Class<VM> getVmClass() { return VM.class; }

    @Override
    public void lazyLoadData() {
        // Append flag false, so the result replaces the list and resets index.
        getVm().loadUserOrder(false, position, 0);
    }

    @Override
    public void initView() {
        super.initView();

        // initData must run before addListener, which registers click listeners on the adapter
        // that initData creates.
        initData();

        addListener();
    }

    private void initData() {
        userOrderAdapter = new UserOrderAdapter();
        binding.rv.setAdapter(userOrderAdapter);
    }

    private void addListener() {
        // Posting true here forces a pull-to-refresh, and false is ignored.
        LiveEventBus.get("refreshOrderListUI", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean)
                binding.smart.autoRefresh();
        });

        // A user pull and autoRefresh both end here, reloading from page 0 in replace mode.
        binding.smart.setOnRefreshListener(refreshLayout -> {
            getVm().loadUserOrder(false, position, 0);
        });

        binding.smart.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, so right after a reload, when index is 0, the first
            // load-more asks for page 1.
            index++;
            getVm().loadUserOrder(true, position, index);
        });

        // Inside this lambda, position is the clicked row and shadows the tab position field.
        userOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserOrderContentItem item = userOrderAdapter.getItem(position);

            ARouter.getInstance().build("/home/main/user_order/detail")
                    .withParcelable("orderItem", item)
                    .navigation();
        });

        userOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserOrderContentItem item = userOrderAdapter.getItem(position);

            if (view.getId() == R.id.btn_left) {
                // The action is chosen by the button's displayed text, so these literals must
                // match the labels the rows show; the left button acts only when it reads 取消支付.
                if ("取消支付".equals(((Button) view.findViewById(R.id.btn_left)).getText().toString())) {
                    if (getActivity() != null && item.getId() != null) {
                        // The reasons picked in the dialog go to submitCancelOrder, and the
                        // outcome comes back through getUserOrderCancelStatus.
                        BottomCancelOrderDialog dialog = new BottomCancelOrderDialog((choice, reasons) -> getVm().submitCancelOrder(item.getId(), reasons));
                        dialog.show(getActivity().getSupportFragmentManager(), "cancelDialog");
                    }
                }
            }
            else if (view.getId() == R.id.btn_right) {
                String rightText = ((Button) view.findViewById(R.id.btn_right)).getText().toString();

                // A label with no matching case does nothing.
                switch (rightText) {
                    case "确认收货":
                        if (item.getId() != null)
                            getVm().submitConfirmOrder(item.getId());
                        break;
                    case "去评价":
                        ARouter.getInstance().build("/home/main/user_order/add_comment")
                                .withParcelable("orderItem", item)
                                .navigation();
                        break;
                    case "立即支付":
                        if (item.getId() != null) {
                            // Kept in a field so wxPay and AlipayMethod can dismiss it once the
                            // view model returns the payment parameters.
                            payDialog = new BottomPayMethodDialog(payIndex -> {
                                // A missing app stops the request with a toast naming the package;
                                // for example, payIndex 1 shows com.tencent.mm.
                                if (!AppUtils.isAppInstalled(appPackName[payIndex])) {
                                    ToastUtils.showShort("请先安装" + appPackName[payIndex]);
                                    return;
                                }
                                getVm().setOrderPay(item.getId(), payIndex);
                            });
                            payDialog.show(getParentFragmentManager(), "payDialog");
                        }
                        break;
                }
            }
        });

        LiveEventBus.get("WxPayStatus", Integer.class).observe(this, integer -> {
            // Code 0 is reported as success and -1 or -2 as failure; any other code is ignored.
            switch (integer) {
                case 0:
                    ARouter.getInstance().build("/home/main/user_order/pay_status")
                            .withString("payMethod", "微信支付")
                            .withString("payStatus", "支付成功")
                            .navigation();
                    break;
                case -1:
                case -2:
                    ARouter.getInstance().build("/home/main/user_order/pay_status")
                            .withString("payMethod", "微信支付")
                            .withString("payStatus", "支付失败")
                            .navigation();
                    break;
            }
        });
    }

    @Override
    public void observe() {
        super.observe();

        // An empty result ends the refresh spinner and shows the state view's empty page with the
        // given message.
        getVm().getNullDataError().observe(this, s -> {
            binding.smart.finishRefresh();
            binding.state.showEmpty(s);
        });

        getVm().getLoadMoreResult().observe(this, aBoolean -> {
            // Only true ends the load-more spinner here; the list observer below also ends it
            // whenever data arrives.
            if (aBoolean) binding.smart.finishLoadMore();
        });

        getVm().getUserOrderCancelStatus().observe(this, aBoolean -> {
            // A successful cancel triggers a full reload so the order shows its new status.
            if (aBoolean) binding.smart.autoRefresh();
            else ToastUtils.showShort("取消失败");
        });

        getVm().getUserOrderConfirmStatus().observe(this, aBoolean -> {
            if (aBoolean) binding.smart.autoRefresh();
            else ToastUtils.showShort("确认收货失败");
        });

        getVm().getOrderAliPayBack().observe(this, this::AlipayMethod);

        getVm().getOrderWxPayBack().observe(this, this::wxPay);

        // Each delivery ends both spinners, because it may be answering either a refresh or a
        // load-more.
        getVm().getUserOrderList().observe(this, userOrderListItemResData -> {
            binding.smart.finishRefresh();
            binding.smart.finishLoadMore();
            binding.state.showContent();
            initRV(userOrderListItemResData);
        });
    }

    /**
     * Each entry's key picks the mode: true appends the page to the adapter, while false replaces
     * the list and resets index to 0. Entries are handled in the map's iteration order.
     */
    private void initRV(Map<Boolean, List<UserOrderContentItem>> map) {
        for (Map.Entry<Boolean, List<UserOrderContentItem>> entry : map.entrySet()) {
            List<UserOrderContentItem> userOrderListItems = entry.getValue();
            if (entry.getKey()) {
                userOrderAdapter.addData(userOrderListItems);
            } else {
                userOrderAdapter.setList(userOrderListItems);
                index = 0;
            }
            userOrderAdapter.notifyItemRangeChanged(0, userOrderListItems.size());
        }
    }

    private void wxPay(String result) {
        // Closes the pay method dialog before the WeChat app takes over.
        if (payDialog != null) payDialog.dismiss();

        // If the fragment is detached or the result is empty, no payment request is sent.
        if (getActivity() != null && !StringUtils.isEmpty(result)) {

            // result is server-prepared JSON whose fields are copied into the PayReq below,
            // together with the fixed package value "Sign=WXPay" that the WeChat SDK uses for app
            // payments.
            WxResData data = new Gson().fromJson(result, WxResData.class);

            IWXAPI mApi = WXAPIFactory.createWXAPI(
                    getActivity(), "WX_APP_ID_PLACEHOLDER");
            mApi.registerApp("WX_APP_ID_PLACEHOLDER");

            PayReq request = new PayReq();
            request.appId = "WX_APP_ID_PLACEHOLDER";
            request.partnerId = data.getPartnerId();
            request.prepayId = data.getPrepayId();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = data.getNonceStr();
            request.timeStamp = data.getTimeStamp();
            request.sign = data.getSign();

            mApi.sendReq(request);

        }
    }

    private BottomPayMethodDialog payDialog;

    /**
     * Bound to the main looper, so the pay-status navigation runs on the UI thread even though the
     * Alipay result comes from a worker thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if ("9000".equals(resultStatus)) {
                        ARouter.getInstance().build("/home/main/user_order/pay_status")
                                .withString("payMethod", "支付宝支付")
                                .withString("payStatus", "支付成功")
                                .navigation();
                    } else {
                        // Any other status, including a null one, is shown as a failure.
                        ARouter.getInstance().build("/home/main/user_order/pay_status")
                                .withString("payMethod", "支付宝支付")
                                .withString("payStatus", "支付失败")
                                .navigation();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void AlipayMethod(final String result) {
        if (payDialog != null) payDialog.dismiss();

        if (getActivity() != null) {
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread and passes its
            // result map to mHandler under SDK_PAY_FLAG.
            Runnable payRunnable = () -> {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> resultMap = alipay.payV2(result, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = resultMap;
                mHandler.sendMessage(msg);
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_order;
    }
}

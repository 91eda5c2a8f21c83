/*
 * A form for adding (mode 1) or editing (mode 2) a delivery address; in edit mode the passed item
 * pre-fills the bound layout. The area can come from a city dialog fed by the view model. It can
 * also come from a map picker, which opens only after location permission is granted and a
 * location provider is on, and which replies through the "aMapSelect" event. Saving checks the
 * fields in order and submits them; on success it posts a delayed "refreshAddAddressUI" so the
 * list screen reloads, then closes.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityUserAddressAddBinding;
import com.cq1080.dfedu.home.mine.custom.BottomAreaSelectDialog;
import com.cq1080.dfedu.home.mine.data.SubmitAddAddressData;
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserAddressAddActivity extends BaseActivity<VM, ActivityUserAddressAddBinding> implements SkinCompatSupportable {

    /**
     * Route extra: 2 means the address in item is being edited, and any other value submits a new
     * address.
     */
    @Autowired(name = "mode")
    int mode;

    @Autowired(name = "addressItem")
    UserAddressDataItem item;

    /**
     * Location permissions that must all be granted before the map picker opens.
     */
    private String[] perms = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    @Override
    public void initView() {
        super.initView();
        showMenu("保存", R.color.home_page_tab_select_text, () -> {
            submitAddAddressInfo();
            return null;
        });

        if (item != null)
            binding.setData(item);
        addListener();

    }


    private void addListener() {
        binding.tvArea.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> getVm().loadCityInfo()));

        binding.tvUserAddressLocation.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {

            // On API 29, background location is added to the set, so all three must be
            // granted before the map picker opens.
            if (Build.VERSION.SDK_INT == 29) {
                perms = new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
            }

            // When a permission is missing, only the request is made. After granting, the user has
            // to tap again to go on.
            if (!PermissionUtils.isGranted(perms)) {
                PermissionUtils.permission(perms).request();
            } else {
                if (isOpenGPS()) {
                    ARouter.getInstance().build("/home/main/user_address/add_edit/select").navigation();
                } else {
                    ToastUtils.showShort("请打开GPS/AGPS");
                }
            }
        }));

        // The picker reply is read as "area,detail": the first part fills the area field and the
        // second fills the detail field.
        LiveEventBus.get("aMapSelect", String.class).observe(this, s -> {
            if (!StringUtils.isEmpty(s)) {
                String[] strings = s.split(",");
                binding.tvArea.setText(strings[0]);
                binding.edtAreaDetail.setText(strings[1]);
            }
        });
    }

    /**
     * Location counts as available when either the GPS provider or the network provider is
     * enabled.
     */
    private boolean isOpenGPS() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    private void submitAddAddressInfo() {
        String contact = binding.edtContact.getText().toString();
        String phone = binding.edtPhone.getText().toString();
        String area = binding.tvArea.getText().toString();
        String detail = binding.edtAreaDetail.getText().toString();

        // The checks run in order and stop at the first failure with a toast, so only one message
        // shows at a time.
        if (StringUtils.isEmpty(contact)) {
            ToastUtils.showShort("请输入联系人姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入联系人手机号");
            return;
        }
        // The format check runs only after the empty check and uses the utility's exact
        // mobile-number pattern.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("输入手机号不合法");
            return;
        }
        if (StringUtils.isEmpty(area)) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (StringUtils.isEmpty(detail)) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }

        // Only edit mode sends the existing id; a new address gets a null id. The default flag
        // comes from the checkbox.
        getVm().submitAddAddress(new SubmitAddAddressData(detail, area, mode == 2 ? item.getId() : null, binding.cb.isChecked(), phone, contact));
    }

    @Override
    public void observe() {
        super.observe();
        getVm().getAddAddressStatus().observe(this, aBoolean -> {
            if (aBoolean) {
                ToastUtils.showShort("添加成功");
                // The 500 ms delay makes the list reload start after this screen has been asked to
                // finish.
                LiveEventBus.get("refreshAddAddressUI", Boolean.class).postDelay(true, 500L);
                finish();
            } else {
                ToastUtils.showShort("添加失败");
            }
        });

        getVm().getCityInfoList().observe(this, areaCityData -> {
            // The dialog lists only the hot cities from the result, and a choice writes the area
            // text.
            BottomAreaSelectDialog dialog = new BottomAreaSelectDialog(areaCityData.getHotCityList(), s -> binding.tvArea.setText(s));
            dialog.show(getSupportFragmentManager(), "areaDialog");
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_address_add;
    }

    @Override
    protected Class<VM> getVmClass() {
        return VM.class;
    }

    @Override
    public void applySkin() {
        // Uses dark status-bar icons for every skin except "night".
        BarUtils.setStatusBarLightMode(this, !"night".equals(SkinPreference.getInstance().getSkinName()));
    }
}

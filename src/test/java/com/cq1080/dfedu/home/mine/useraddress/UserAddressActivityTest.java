/*
 * Robolectric tests of the shipping-address list and add form for the seed user, run at an 800dp
 * screen height. The first test adds an address through the area dialog and then deletes both
 * addresses in manage mode. It then creates one through the view model and picks it from an
 * order's address row. The second test checks that the map picker starts only after location
 * permissions are granted, and that a place posted on the aMapSelect bus fills the area and detail
 * fields.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.home.TabTest;
import com.cq1080.dfedu.home.mall.OrderDetailActivity;
import com.cq1080.dfedu.home.mall.VM;
import com.cq1080.dfedu.home.mall.data.GoodsDetailData;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Shipping addresses: add one with the area picker or the map, delete several, pick one for an order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class UserAddressActivityTest extends TabTest {

    private static int shown(UserAddressActivity a) {
        // Returns 0 when there is no adapter or the list is hidden, otherwise the adapter's item
        // count. For example, after both addresses are deleted it returns 0.
        return a.binding.rv.getAdapter() == null || !a.binding.rv.isShown() ? 0 : a.binding.rv.getAdapter().getItemCount();
    }

    @Test
    public void addressesAreAddedDeletedAndPickedForAnOrder() {
        loginSeedUser();
        UserAddressActivity list = open(UserAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), UserAddressActivity.class));
        // The seed user starts with one address.
        await(() -> shown(list) == 1);

        tap(list.rootBinding.ivTitleMenu);
        Intent add = started(UserAddressAddActivity.class);
        // Adding is marked by mode 1, and 0 is returned if the extra is absent.
        assertEquals(1, add.getIntExtra("mode", 0));
        UserAddressAddActivity form = open(UserAddressAddActivity.class, add);
        form.binding.edtContact.setText("李老师");
        form.binding.edtPhone.setText("13900000002");
        tap(form.rootBinding.tvTitleMenu);
        // Contact and phone alone are not enough; saving is refused until an area is chosen.
        assertEquals("请选择所在地区", lastToast());
        tap(form.binding.tvArea);
        await(() -> form.getSupportFragmentManager().findFragmentByTag("areaDialog") != null);
        RecyclerView hot = form.getSupportFragmentManager().findFragmentByTag("areaDialog").requireView().findViewById(R.id.rv_hot_city);
        await(() -> hot.getChildCount() > 0);
        // The first hot city is tapped once the dialog's list has rows.
        tap(hot.getChildAt(0));
        assertTrue(form.binding.tvArea.getText().length() > 0);
        form.binding.edtAreaDetail.setText("人民南路 1 号");
        tap(form.rootBinding.tvTitleMenu);
        await(form::isFinishing);
        await(() -> shown(list) == 2);

        tap(list.rootBinding.tvTitleMenu); // 管理
        tap(list.binding.rv.getChildAt(0));
        tap(list.binding.rv.getChildAt(1));
        // Checking every row also checks the select-all box.
        assertTrue(list.binding.cb.isChecked());
        tap(list.binding.btnAddressDelete);
        await(() -> Boolean.TRUE.equals(list.getVm().getDeleteAddressStatus().getValue()));
        // With both addresses gone, the list holds no rows.
        await(() -> shown(list) == 0);

        // a new one, picked from the order screen
        list.getVm().submitAddAddress(new com.cq1080.dfedu.home.mine.data.SubmitAddAddressData("天府大道 100 号", "四川省 成都市", null, true, "13800000000", "测试学员"));
        await(() -> Boolean.TRUE.equals(list.getVm().getAddAddressStatus().getValue()));
        VM mall = new VM();
        // Goods 4 is loaded so the order screen has a goods detail to show.
        mall.loadGoodsDetail(4);
        await(() -> mall.getGoodsDetail().getValue() != null);
        GoodsDetailData book = mall.getGoodsDetail().getValue();
        OrderDetailActivity order = open(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("goodsDetail", book).putExtra("mode", "1"));
        tap(order.binding.rlAddress);
        // The order screen's address row starts the list for picking an address.
        UserAddressActivity pick = open(UserAddressActivity.class, started(UserAddressActivity.class));
        await(() -> shown(pick) == 1);
        tap(pick.binding.rv.getChildAt(0));
        // Tapping a row in pick mode returns that address and closes the list.
        await(pick::isFinishing);
        assertEquals(View.VISIBLE, order.binding.rlModifyAddress.getVisibility());
        assertEquals("测试学员", order.binding.getAddress().getName());
    }

    @Test
    public void theMapPickOpensOnceLocationIsAllowedAndFillsTheAreaAndDetail() {
        loginSeedUser();
        UserAddressAddActivity form = open(UserAddressAddActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAddressAddActivity.class).putExtra("mode", 1));
        tap(form.binding.tvUserAddressLocation);
        // Without location permission the first tap starts nothing.
        assertEquals(null, started(AmapSelectActivity.class)); // asks for location first
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_BACKGROUND_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        tap(form.binding.tvUserAddressLocation);
        assertTrue(started(AmapSelectActivity.class) != null);
        // the place tapped on the map comes back as AmapSelectActivity posts it
        com.jeremyliao.liveeventbus.LiveEventBus.get("aMapSelect", String.class).post("四川省 成都市 锦江区,红星路 8 号");
        // Idling delivers the bus event to the form's observer before the fields are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("四川省 成都市 锦江区", form.binding.tvArea.getText().toString());
        assertEquals("红星路 8 号", form.binding.edtAreaDetail.getText().toString());
    }
}

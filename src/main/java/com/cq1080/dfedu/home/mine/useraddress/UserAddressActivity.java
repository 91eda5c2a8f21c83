/*
 * Shows the user's saved delivery addresses in a pull-to-refresh list. From it the user can add,
 * edit and bulk-delete addresses, or, when a sticky "addressDetail" value exists, pick one address
 * and send it back. The view model loads the list, and observe() hands that same list to both the
 * adapter and addressDataItems, so flag changes on the items are what the adapter redraws. A
 * header toggle switches manage mode, which shows checkboxes and the bottom delete bar and turns
 * off refresh. After a successful delete the checked items are removed from the list here, and a
 * save in the add/edit screen triggers a reload through the "refreshAddAddressUI" event.
 */
package com.cq1080.dfedu.home.mine.useraddress;

import android.view.View;
import android.widget.CheckBox;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cq1080.dfedu.R;
import com.cq1080.dfedu.common.utils.NoDoubleClickUtils;
import com.cq1080.dfedu.databinding.ActivityUserAddressBinding;
import com.cq1080.dfedu.home.mall.data.AddressEvent;
import com.cq1080.dfedu.home.mine.data.UserAddressDataItem;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.belnorex.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import skin.support.utils.SkinPreference;
import skin.support.widget.SkinCompatSupportable;

public class UserAddressActivity extends BaseActivity<VM, ActivityUserAddressBinding> implements SkinCompatSupportable {

    /**
     * After each load this is the same list instance the adapter shows. Every use checks it for
     * null, and each successful load replaces it.
     */
    private List<UserAddressDataItem> addressDataItems;
    /**
     * False while browsing and true while manage mode is shown. setAddressManage flips it at its
     * end, so that method reads the old value.
     */
    private boolean manageFlag;
    // Set when opened to pick an address; tapping an item then sends it back
    private String temp;
    private UserAddressAdapter userAddressAdapter;

    @Override
    public void initView() {
        super.initView();

        // Two header actions: the text toggles manage mode, and the icon opens the editor in mode
        // 1 to add a new address.
        showTextIcon("管理", R.color.answer_interface_question_analyze_text_color, R.mipmap.ic_address_add, () -> {
            NoDoubleClickUtils.itemClick(this::setAddressManage);
            return null;
        }, () -> {
            NoDoubleClickUtils.itemClick(() -> ARouter.getInstance().build("/home/main/user_address/add_edit").withInt("mode", 1).navigation());
            return null;
        });
        getVm().loadUserAddress();
        userAddressAdapter = new UserAddressAdapter();
        // The whole list arrives in one load, so paging is off and only pull-to-refresh is used.
        binding.smart.setEnableLoadMore(false);
        addressDataItems = new ArrayList<>();
        addListener();
        // Sticky, so a value posted before this screen opened is still delivered. A non-empty temp
        // is what switches item taps to pick-and-return.
        LiveEventBus.get("addressDetail", String.class).observeSticky(this, s -> temp = s);

        // The add/edit screen posts this after a successful save. autoRefresh fires the refresh
        // listener, which reloads the list.
        LiveEventBus.get("refreshAddAddressUI", Boolean.class).observe(this, aBoolean -> binding.smart.autoRefresh());
    }

    /**
     * Reads manageFlag before flipping it. Entering (false) shows the bar, turns refresh off,
     * shows checkboxes, hides edit icons and unchecks every item. Leaving (true) does the reverse
     * and marks every item checked.
     */
    private void setAddressManage() {
        binding.rlBottomTool.setVisibility(manageFlag ? View.GONE : View.VISIBLE);
        binding.smart.setEnableRefresh(manageFlag);

        // Select-all starts cleared on every mode change.
        binding.cb.setChecked(false);
        if (userAddressAdapter != null && addressDataItems != null) {
            for (UserAddressDataItem item : addressDataItems) {
                item.setShowCheckBox(!manageFlag);
                item.setShowEdit(manageFlag);
                item.setChecked(manageFlag);
            }
            userAddressAdapter.notifyDataSetChanged();

        }
        manageFlag = !manageFlag;
    }

    private void addListener() {

        binding.smart.setOnRefreshListener(v -> getVm().loadUserAddress());
        userAddressAdapter.setOnItemClickListener((adapter, view, position) -> NoDoubleClickUtils.itemClick(() -> {
            // Pick mode sends the tapped address back as an AddressEvent and closes the screen
            // without touching the selection.
            if (!StringUtils.isEmpty(temp)) {
                UserAddressDataItem item = userAddressAdapter.getItem(position);
                LiveEventBus.get("addressDetailBack", AddressEvent.class).post(new AddressEvent(item.getUsername(), item.getPhone(), item.getAllAddress()));
                finish();
            } else {
                if (addressDataItems != null) {
                    int checkedCount = 0;

                    // One pass toggles the tapped item and counts the checked items. Example: 3
                    // items with 2 checked; tapping the unchecked one gives a count of 3, which
                    // equals the size, so select-all becomes checked.
                    for (int i = 0; i < addressDataItems.size(); i++) {
                        if (i == position) {
                            addressDataItems.get(i).setChecked(!addressDataItems.get(i).isChecked());
                        }
                        if (addressDataItems.get(i).isChecked()) {
                            checkedCount++;
                        }

                    }

                    binding.cb.setChecked(checkedCount == addressDataItems.size());
                    adapter.notifyDataSetChanged();
                }
            }
        }));
        // In the adapter only iv_edit is registered for child clicks. Tapping it opens the editor
        // in mode 2 with the item as a parcelable extra.
        userAddressAdapter.setOnItemChildClickListener((adapter, view, position) -> NoDoubleClickUtils.itemClick(() -> {
            if (addressDataItems != null) {
                UserAddressDataItem item = addressDataItems.get(position);
                ARouter.getInstance().build("/home/main/user_address/add_edit")
                        .withParcelable("addressItem", item).withInt("mode", 2).navigation();
            }
        }));

        // The checkbox has already toggled by the time onClick runs, so its new state is copied to
        // every item.
        binding.cb.setOnClickListener(v -> {
            if (addressDataItems != null) {
                try {
                    CheckBox checkBox = (CheckBox) v;
                    for (UserAddressDataItem item : addressDataItems) {
                        item.setChecked(checkBox.isChecked());
                    }
                    userAddressAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Collects the ids of checked items and skips null ids. No request is sent when none
        // qualify.
        binding.btnAddressDelete.setOnClickListener(v -> NoDoubleClickUtils.itemClick(() -> {
            if (addressDataItems != null) {
                List<Integer> list = new ArrayList<>();
                for (UserAddressDataItem item : addressDataItems) {
                    if (item.isChecked()) {
                        if (item.getId() != null)
                            list.add(item.getId());
                    }
                }

                if (list.size() > 0) {
                    getVm().deleteAddress(list);
                }

            }
        }));
    }

    @Override
    public void observe() {
        super.observe();
        // An empty result stops the refresh spinner and shows the empty state with the view
        // model's message.
        getVm().getNullDataError().observe(this, s -> {
            binding.smart.finishRefresh(true);
            binding.state.showEmpty(s);
        });

        getVm().getUserAddressList().observe(this, userAddressDataItems -> {
            binding.smart.finishRefresh(true);
            binding.state.showContent();

            // The adapter is attached again on each load. The field then points at the same list,
            // so later flag changes reach the adapter.
            userAddressAdapter.setList(userAddressDataItems);
            binding.rv.setAdapter(userAddressAdapter);
            addressDataItems.clear();
            addressDataItems = userAddressDataItems;
        });

        getVm().getDeleteAddressStatus().observe(this, aBoolean -> {
            if (aBoolean) {

                // On success the checked items are removed here instead of reloading. The iterator
                // allows removal during the walk.
                if (addressDataItems != null) {
                    Iterator<UserAddressDataItem> iterator = addressDataItems.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().isChecked()) {
                            iterator.remove();
                        }
                    }

                    userAddressAdapter.setList(addressDataItems);
                    userAddressAdapter.notifyDataSetChanged();
                }
            } else {
                ToastUtils.showShort("删除失败");
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_address;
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

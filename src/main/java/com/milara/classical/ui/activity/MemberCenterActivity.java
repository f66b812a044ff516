/*
 * Shows the signed-in user's membership state and a single-choice list of goods, and runs a Google
 * Play purchase for the chosen item. The join button starts a chain of callbacks. The presenter
 * fetches the billing key, and a BillingHelper is set up once and queries the inventory. Any
 * leftover purchase of the product is consumed, then the server creates an order. The purchase is
 * launched with the order id as payload, the bought item is consumed, and the purchase data is
 * posted back to the server. The productId, ruleId and orderId fields carry state between these
 * steps.
 */
package com.milara.classical.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.User;
import com.milara.classical.bean.VersionUpdateBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.AppVersionUtils;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.common.utils.googlePayUtil.BillingHelper;
import com.milara.classical.common.utils.googlePayUtil.BillingInventory;
import com.milara.classical.common.utils.googlePayUtil.BillingPurchase;
import com.milara.classical.common.utils.googlePayUtil.BillingResult;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.MemberCenterBinding;
import com.milara.classical.presenter.OrderContract;
import com.milara.classical.presenter.OrderPresenterImpl;
import com.milara.classical.profile.UserHolder;
import com.milara.classical.ui.base.BaseActivity;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.home.GoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会员中心界面 (English version): membership status and goods bought through Google Play, with the
 * same key, setup, inventory, order, purchase and pay steps as MainActivity. Only the server's pay
 * answer makes the user a member.
 */
public class MemberCenterActivity extends BaseActivity<OrderPresenterImpl> implements OnItemClickListener, OrderContract.OrderView {
    /**
     * The same code is passed to launchPurchaseFlow and checked in onActivityResult to pick out
     * the purchase result.
     */
    private static final int RC_REQUEST = 10001; // 支付请求码

    private MemberCenterBinding binding;
    /**
     * The adapter is handed goodsList again after every selection change and every goods load.
     */
    private GoodsAdapter adapter;
    /**
     * Starts empty so the adapter has a list before the goods arrive, and setGoodsList replaces it
     * whole.
     */
    private List<GoodsBean> goodsList = new ArrayList<>();
    /**
     * Created on the first key answer and kept for later purchases. It stays null until then,
     * which onActivityResult checks.
     */
    private BillingHelper mHelper;
    /**
     * Set only after a successful setup, so a later join skips creating the helper and goes
     * straight to the inventory query.
     */
    private boolean isSetUpOk;
    /**
     * Empty until an item is tapped, and buy does nothing while it is empty.
     */
    private String productId = "";
    /**
     * Rule id of the tapped item, sent with order creation and with the pay request.
     */
    private String ruleId;
    /**
     * Order id from the server's order answer. It is used as the purchase payload and sent again
     * with the pay request.
     */
    private String orderId;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_member_center;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        // The base activity's dataBinding is cast to this layout's binding type, and every view
        // below is reached through it.
        binding = (MemberCenterBinding) dataBinding;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GoodsAdapter(R.layout.adapter_member_recharge, 0, goodsList);
        adapter.setOnItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // The join button starts the purchase chain through buy.
        binding.btnJoin.setOnClickListener(v -> buy());
    }

    @Override
    protected void initTitleBar() {
        binding.titleBar.setTitle(getString(R.string.member_center)).setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    @Override
    protected void loadData() {
        // A logged-out user is passed as null, which hides the VIP parts and leaves the name and
        // avatar as the layout has them.
        setUserInfo(SocialAuthUtils.isUserLoggedIn() ? SocialAuthUtils.getUser() : null);
        if (mPresenter != null) {
            mPresenter.loadGoodsList();
        }
    }

    private void setUserInfo(User user) {
        if (user != null) {
            binding.tvName.setText(user.getNick_name());
            ImageBindingAdapter.setCircleImageUrlWithPlaceholder(binding.ivHead, user.getHead_img(), R.drawable.default_user_head);
        }
        // VIP needs both a user and SocialAuthUtils.isVip. With a null user the hint shows
        // member_center_hint and the time line is gone.
        boolean vip = user != null && SocialAuthUtils.isVip();
        binding.vipTag.setVisibility(vip ? View.VISIBLE : View.INVISIBLE);
        binding.tvHint.setText(getString(vip ? R.string.member_vip_thanks : R.string.member_center_hint));
        binding.tvTipTime.setVisibility(vip ? View.VISIBLE : View.GONE);
        if (vip) {
            // user cannot be null here, because vip is false whenever it is.
            binding.tvTipTime.setText("VIP: " + TimeUtils.formatTimestamp(user.getVip_end_time()));
        }
    }

    @Override
    public void onClick(BindingViewHolder holder, int position) {
        // position indexes the current goodsList, the same list the adapter was last given.
        productId = goodsList.get(position).getProduct_id();
        ruleId = goodsList.get(position).getRule_id();
        // Only the tapped item ends up selected. For example, tapping position 1 of 3 marks item 1
        // and clears items 0 and 2.
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setSelected(i == position);
        }
        adapter.setItems(goodsList);
    }

    private void buy() {
        // Buying requires login and a chosen product.
        if (!SocialAuthUtils.isUserLoggedIn()) {
            startNewActivity(new Intent(mContext, LoginActivity.class));
        } else if (!TextUtils.isEmpty(productId)) {
            mPresenter.getPublicKey(SocialAuthUtils.getAccessToken());
        }
    }

    @Override
    public void setGoodsList(List<GoodsBean> goodsBeans) {
        // A null answer becomes an empty list, so goodsList is never null when onClick indexes it.
        goodsList = goodsBeans == null ? new ArrayList<>() : goodsBeans;
        adapter.setItems(goodsList);
    }

    @Override
    public void getPublicKeySuccess(OrderBean orderBean) {
        if (!AppVersionUtils.isGooglePlayAvailable(mContext, true)) {
            return;
        }
        // Joins after the first reuse the helper built from the first key, and the key in later
        // answers is not used.
        if (isSetUpOk) {
            query();
            return;
        }
        // The inventory is queried once the asynchronous setup has finished.
        mHelper = new BillingHelper(mContext, orderBean.getKey());
        mHelper.enableDebugLogging(false);
        mHelper.startSetup(new BillingHelper.SetupFinishedListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                // After a failed setup, isSetUpOk stays false, so the next join builds a new
                // helper from a fresh key.
                if (!result.isSuccess()) {
                    LogUtils.log(TAG, "Problem setting up in-app billing: " + result);
                    return;
                }
                isSetUpOk = true;
                query();
            }
        });
    }

    private void query() {
        try {
            mHelper.queryInventoryAsync(new BillingHelper.InventoryListener() {
                @Override
                public void onQueryInventoryFinished(BillingResult result, BillingInventory inventory) {
                    if (result.isFailure()) {
                        LogUtils.log(TAG, "查询库存失败: " + result);
                        return;
                    }
                    // An owned but unconsumed purchase of the product is consumed before the new
                    // order is created.
                    if (inventory.getPurchase(productId) != null) {
                        try {
                            // createOrderAfter is true, so the order is requested from the consume
                            // callback. The return below keeps a second order from being created
                            // here.
                            mHelper.consumeAsync(inventory.getPurchase(productId), new ConsumeResultListener(true));
                        } catch (BillingHelper.BillingException e) {
                            LogUtils.log(TAG, "Error consuming. Another async operation in progress.");
                        }
                        return;
                    }
                    // With no leftover purchase of the product, the order is requested right away.
                    mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);
                }
            });
        } catch (BillingHelper.BillingException e) {
            // If the helper refuses the query, the chain stops here with only a stack trace and no
            // order is created.
            e.printStackTrace();
        }
    }

    @Override
    public void createOrderSuccess(OrderBean orderBean) {
        // Stored before launching, so the payload check and onActivityResult both use this same
        // id.
        orderId = orderBean.getOrder_id();
        try {
            // The order id is the developer payload that the purchase must carry back.
            mHelper.launchPurchaseFlow(this, productId, RC_REQUEST, new BillingHelper.PurchaseFinishedListener() {
                @Override
                public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {
                    // A purchase whose payload differs from the current order id is logged and not
                    // consumed.
                    if (result.isFailure() || !TextUtils.equals(purchase.getDeveloperPayload(), orderId)) {
                        LogUtils.log(TAG, "Error purchasing: " + result);
                        return;
                    }
                    // Only the chosen product is consumed, with createOrderAfter false so no new
                    // order follows.
                    if (purchase.getSku().equals(productId)) {
                        try {
                            mHelper.consumeAsync(purchase, new ConsumeResultListener(false));
                        } catch (BillingHelper.BillingException e) {
                            LogUtils.log(TAG, "Error consuming. Another async operation in progress.");
                        }
                    }
                }
            }, orderId);
        } catch (Exception e) {
            LogUtils.log(TAG, e.getMessage() + "\n" + e.toString());
        }
    }

    /**
     * createOrderAfter is true only when a leftover purchase is consumed before a new order.
     */
    private class ConsumeResultListener implements BillingHelper.ConsumeFinishedListener {
        /**
         * Decides whether a finished consume leads on to order creation.
         */
        private final boolean createOrderAfter;

        ConsumeResultListener(boolean createOrderAfter) {
            this.createOrderAfter = createOrderAfter;
        }

        @Override
        public void onConsumeFinished(BillingPurchase purchase, BillingResult result) {
            // The consume outcome is only logged. createOrderAfter alone decides the next step,
            // whatever the result says.
            LogUtils.log(TAG, purchase + ", result: " + result);
            if (createOrderAfter) {
                mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null helper means no billing setup was started here, so there is nothing to pass the
        // result to.
        if (mHelper == null) {
            return;
        }
        try {
            // The helper sees the result first, so its purchase listener runs before the server is
            // told.
            mHelper.handleActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The purchase data and signature go to the server, whose answer (paySuccess) updates
        // the membership.
        if (requestCode == RC_REQUEST && resultCode == RESULT_OK && data != null
                && data.getStringExtra("INAPP_PURCHASE_DATA") != null) {
            // The server's answer arrives in paySuccess, which is the only place membership fields
            // change.
            mPresenter.pay(SocialAuthUtils.getAccessToken(), 1, orderId, ruleId,
                    data.getStringExtra("INAPP_PURCHASE_DATA"), data.getStringExtra("INAPP_DATA_SIGNATURE"));
        }
    }

    @Override
    public void paySuccess(OrderBean orderBean) {
        // The stored user gets the order's VIP flag and period, is saved, and is then broadcast as
        // a UserHolder so every subscriber can redraw.
        User user = SocialAuthUtils.getUser();
        if (user != null) {
            // The VIP flag is converted to a string before it is stored on the user.
            user.setIs_vip(String.valueOf(orderBean.getIs_vip()));
            user.setVip_start_time(orderBean.getVip_start_time());
            user.setVip_end_time(orderBean.getVip_end_time());
            SocialAuthUtils.saveUser(user);
            EventBus.getDefault().post(new UserHolder(user));
        }
    }

    @Override
    public void getVersionInfoSuccess(VersionUpdateBean updateData) {

    }

    // 用户信息变化时刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserHolder holder) {
        // Redraws from the event's user rather than re-reading SocialAuthUtils.
        setUserInfo(holder.getUser());
    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation is applied right after finish so this screen leaves with it.
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }
}

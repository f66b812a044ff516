/*
 * Shows the member center: the signed-in user's name, avatar and VIP state, and a list of recharge
 * plans loaded by the presenter. Tapping a plan's pay button asks for login or a payment type,
 * creates an order, then fetches a pay sign for WeChat (type 1) or Alipay (type 2), and confirms
 * the result through a status query. A Google Play billing path runs while payType stays -1: the
 * public key sets up BillingHelper, the inventory query consumes any owned copy of productId, an
 * order is created, and the purchase result goes to the server from onActivityResult. Fields
 * productId, ruleId, orderId and payType carry state between these asynchronous callbacks.
 */
package com.milara.classical.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.AppVersionUtils;
import com.milara.classical.common.utils.ClickUtils;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.PayUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.common.utils.googlePayUtil.BillingHelper;
import com.milara.classical.common.utils.googlePayUtil.BillingInventory;
import com.milara.classical.common.utils.googlePayUtil.BillingPurchase;
import com.milara.classical.common.utils.googlePayUtil.BillingResult;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.MemberCenterCnBinding;
import com.milara.classical.databinding.MemberRechargeCnBinding;
import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.PaySignInfo;
import com.milara.classical.bean.Paystatus;
import com.milara.classical.bean.User;
import com.milara.classical.presenter.PayContract;
import com.milara.classical.presenter.PayPresenterImpl;
import com.milara.classical.profile.CountHolder;
import com.milara.classical.profile.UserHolder;
import com.milara.classical.ui.base.BaseActivity;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.dialog.LoadingDialogUtils;
import com.milara.classical.ui.dialog.PaymentSelectDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 会员中心界面
 */
public class MemberCenterCNActivity extends BaseActivity<PayPresenterImpl> implements OnItemClickListener, PayContract.View {

    private MemberCenterCnBinding binding;
    /**
     * Built in loadData from goodsList, which may still be null then; setGoodsList fills it later.
     */
    private BaseRecyclerAdapter<GoodsBean> adapter;

    /**
     * Null until setGoodsList runs; onClick and setSelectItem index into it, so they rely on the
     * presenter having delivered the list.
     */
    private List<GoodsBean> goodsList;
    /**
     * Product and rule of the row last tapped through onClick. The Google billing path uses both,
     * while the pay button uses the rule id of its own item.
     */
    private String productId = "";
    /**
     * Set by createOrderSuccess and then used as the purchase payload, in the status query and in
     * the pay call.
     */
    private String orderId;
    private BillingHelper mHelper;
    /**
     * True only after BillingHelper setup reports success; getPublicKeySuccess and query both
     * check it.
     */
    private boolean isSetUpOk;
    private String publicKey;
    private String ruleId;
    private Dialog loadingDialog; // 加载框

    /**
     * -1 means no type was picked in the payment dialog, which routes createOrderSuccess to the
     * Google purchase flow; 1 and 2 select the branches in getPaySignSuccess.
     */
    private int payType = -1;

    @Override
    protected void initView() {
        binding = (MemberCenterCnBinding) dataBinding;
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
        binding = (MemberCenterCnBinding) dataBinding;
        setUserInfo();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseRecyclerAdapter<GoodsBean>(R.layout.adapter_member_recharge_cn, 0, goodsList) {
            @Override
            protected void onBindItemData(BindingViewHolder holder, int position, GoodsBean item) {
                MemberRechargeCnBinding dataBinding = (MemberRechargeCnBinding) holder.getBinding();
                dataBinding.tvPriceDiscount.setText(item.getDisamount());
                dataBinding.tvLong.setText(item.getDays());
                dataBinding.tvPriceNormal.setText(dataBinding.tvPriceNormal.getContext().getString(R.string.price_normal, item.getAmount()));
                dataBinding.tvDiscount.setText(item.getDiscount());
                if (SocialAuthUtils.isVip()) {
                    dataBinding.tvPay.setText("");
                } else {
                    dataBinding.tvPay.setText("");
                }
                dataBinding.tvPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user who is not logged in goes to LoginActivity in the English
                        // version, otherwise to the phone login screen, and no order is made.
                        if (!SocialAuthUtils.isUserLoggedIn()) {
                            if (SocialAuthUtils.isEnglishVersion()){
                                startNewActivity(new Intent(mContext, LoginActivity.class));
                            }else {
                                startNewActivity(new Intent(mContext, LoginByPhoneActiviyt.class));
                            }
                        } else {
                            PaymentSelectDialog dialog = PaymentSelectDialog.newInstance();
                            dialog.setOnPaymentSelectedListener(new PaymentSelectDialog.OnPaymentSelectedListener() {
                                @Override
                                public void onPaymentSelected(int type) {
                                    // The type is stored before the order request because
                                    // createOrderSuccess and getPaySignSuccess read this field,
                                    // not the argument.
                                    payType = type;
                                    mPresenter.createOrder(SocialAuthUtils.getAccessToken(), item.getRule_id(), type);
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "payment");
                        }
                    }
                });
            }

        };
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The presenter call is guarded so a missing presenter leaves the list empty instead of
        // throwing.
        if (mPresenter != null) {
            mPresenter.loadGoodsList();
        }
    }

    /**
     * VIP users get the tag, the thanks text and the end time; everyone else gets the hint, with
     * the tag made INVISIBLE so it keeps its space and the time line GONE.
     */
    private void setUserInfo() {
        if (SocialAuthUtils.isUserLoggedIn()) {
            User user = SocialAuthUtils.getUser();
            binding.tvName.setText(user.getNick_name());
            ImageBindingAdapter.setCircleImageUrlWithPlaceholder(binding.ivHead, user.getHead_img(), R.drawable.default_user_head);
            if (SocialAuthUtils.isVip()) {
                binding.vipTag.setVisibility(View.VISIBLE);
                binding.tvHint.setText(getString(R.string.member_vip_thanks));
                binding.tvTipTime.setVisibility(View.VISIBLE);
                binding.tvTipTime.setText("VIP: " + TimeUtils.formatTimestamp(user.getVip_end_time()));
            } else {
                binding.vipTag.setVisibility(View.INVISIBLE);
                binding.tvTipTime.setVisibility(View.GONE);
                binding.tvHint.setText(getString(R.string.member_center_hint));
            }
        } else {
            binding.vipTag.setVisibility(View.INVISIBLE);
            binding.tvHint.setText(getString(R.string.member_center_hint));
            binding.tvTipTime.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_member_center_cn;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void showLoading() {
        // The dialog is created once and reused by every later call.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, "", false);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing, so calling this before showLoading
        // does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String msg, boolean isServerError) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void setGoodsList(List<GoodsBean> result) {
        // Kept in goodsList so row clicks and setSelectItem read the same list handed to the
        // adapter.
        goodsList = result;
        adapter.setItems(goodsList);
    }

    @Override
    public void getPublicKeySuccess(OrderBean bean) {
        publicKey = bean.getKey();
        // With billing already set up, the inventory query runs only when the version check passes
        // and the tap is not a fast repeat; otherwise this call only starts setup with the new
        // key, and the query waits for a later call.
        if (isSetUpOk) {
            if (AppVersionUtils.checkVersion(mContext, true) && !ClickUtils.isFastClick()) {
                query();
            }
        } else {
            setUp();
        }
    }

    @Override
    public void createOrderSuccess(OrderBean bean) {
        orderId = bean.getOrder_id();
        // The branch follows the payType field: -1 opens the Google purchase flow with the new
        // order id as payload, any other value asks the server for a pay sign. The inventory and
        // consume handlers create orders with type 1 but leave payType unchanged.
        if (payType == -1) {
            toBuyGooglepay(orderId);
        } else {
            mPresenter.getPaySign(SocialAuthUtils.getAccessToken(), orderId);
        }
    }

    @Override
    public void paySuccess(OrderBean bean) {
        // Copies the VIP fields from the response into the saved user, broadcasts it as a
        // UserHolder and updates the header from the response's end time; with no saved user only
        // the toast appears.
        showToast(getString(R.string.success));
        User user = SocialAuthUtils.getUser();
        if (user != null) {
            // User stores is_vip as a string, so the response value is converted to its string
            // form.
            user.setIs_vip(String.valueOf(bean.getIs_vip()));
            user.setVip_start_time(bean.getVip_start_time());
            user.setVip_end_time(bean.getVip_end_time());
            SocialAuthUtils.saveUser(user);
            EventBus.getDefault()
                    .post(new UserHolder(user));
            binding.tvHint.setText(getString(R.string.member_vip_thanks));
            binding.vipTag.setVisibility(View.VISIBLE);
            binding.tvTipTime.setVisibility(View.VISIBLE);
            binding.tvTipTime.setText("VIP: " + TimeUtils.formatTimestamp(bean.getVip_end_time()));
        }
    }

    @Override
    public void getPaySignSuccess(PaySignInfo info) {
        if (payType == -1) {
            return;
        }
        // Type 1 hands the sign to the WeChat helper, whose outcome returns as a CountHolder event
        // in onWXPayEvent; type 2 passes info.info to Alipay with a callback that checks order
        // status on success and shows any message the helper reports. Other types do nothing.
        switch (payType) {
            case 1:
                PayUtils.payWithWechat(mContext, info);
                break;
            case 2:
                PayUtils.payWithAlipay(mContext, info.info, new PayUtils.PayCallback() {
                    @Override
                    public void onPaySuccess() {
                        getOrdreStatus();
                    }

                    @Override
                    public void onPayMessage(String msg) {
                        showToast(msg);
                    }
                });
                break;
        }

    }

    /**
     * Shows the loading dialog and asks the server for the status of orderId; the answer arrives
     * in getPayStatusSuccess.
     */
    private void getOrdreStatus() {
        showLoading();
        mPresenter.getPayStatus(SocialAuthUtils.getAccessToken(), orderId);
    }

    @Override
    public void getPayStatusSuccess(Paystatus paystatus){
        showToast("");
        User user = SocialAuthUtils.getUser();
        if (user != null) {
            user.setIs_vip(String.valueOf(paystatus.is_vip));
            user.setVip_start_time(paystatus.vip_start_time);
            user.setVip_end_time(paystatus.vip_end_time);
            SocialAuthUtils.saveUser(user);
            EventBus.getDefault()
                    .post(new UserHolder(user));
            adapter.refresh();
        }
    }

    @Override
    public void onClick(BindingViewHolder holder, int position) {
        productId = goodsList.get(position).getProduct_id();
        ruleId = goodsList.get(position).getRule_id();
        setSelectItem(position);
    }

    private void setSelectItem(int position) {
        // Clears every flag but the chosen one so exactly one plan is selected: with four plans
        // and position 2, items 0, 1 and 3 become false and item 2 true.
        for (int i = 0; i < goodsList.size(); i++) {
            goodsList.get(i).setSelected(i == position);
        }

        // The updated list is handed back to the adapter so the rows redraw with the new
        // selection.
        adapter.setItems(goodsList);
    }

    @Override
    public void finish() {
        // Plays the slide-out animation when the screen closes.
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
        super.finish();
    }

    public void setUp() {
        // 初始化支付工具，传入相关的支付参数
        mHelper = new BillingHelper(mContext, publicKey);
        // 关闭调试日志
        mHelper.enableDebugLogging(false);
        mHelper.startSetup(new BillingHelper.SetupFinishedListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                LogUtils.log("");
                if (!result.isSuccess()) {
//              没有设置成功
                    LogUtils.log("Problem setting up in-app billing:" + "\u521d\u59cb\u5316\u5931\u8d25 " + result);
                    return;
                }
                isSetUpOk = true;
                LogUtils.log("");
            }
        });
    }

    private void query() {
        // Does nothing before setUp has created the helper. With setup done it starts an async
        // inventory query answered in mGotInventoryListener; a BillingException is printed and the
        // query is dropped.
        if (mHelper == null) {
            return;
        }
        if (isSetUpOk) {
            try {
                //查询商品
                mHelper.queryInventoryAsync(mGotInventoryListener);
            } catch (BillingHelper.BillingException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.log(TAG, "Google Play初始化失败,当前无法进行支付，请确定您所在地区支持Google Play支付或重启游戏再试！");
        }
    }

    // 查询商品的挂载
    BillingHelper.InventoryListener mGotInventoryListener = new BillingHelper.InventoryListener() {
        // After a successful query, an owned purchase of productId is consumed first and the order
        // is created by the consume handler (queryAfterConsume true); with none owned, the order
        // is created at once. Both paths use ruleId and type 1.
        @Override
        public void onQueryInventoryFinished(BillingResult result,
                                             BillingInventory inventory) {

            LogUtils.log(TAG, "查询库存完成.");
            if (mHelper == null) {
                return;
            }

            if (result.isFailure()) {
                LogUtils.log(TAG, "" + result);
                return;
            }

            LogUtils.log(TAG, "查询库存成功.");

            if (inventory.getPurchase(productId) != null) {
                try {
                    mHelper.consumeAsync(inventory.getPurchase(productId), new ConsumeFinishedHandler(true));
                } catch (BillingHelper.BillingException e) {
                    LogUtils.log(TAG, "Error consuming gas. Another async operation in progress.");
                }
                return;
            }
            mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);
            LogUtils.log(TAG, "初始库存查询完成；启用主用户界面.");
        }
    };

    /**
     * 消耗品的挂载（消耗商品）
     */
    BillingHelper.ConsumeFinishedListener mConsumeFinishedListener = new BillingHelper.ConsumeFinishedListener() {
        // Whatever the consume result, a new order is created with ruleId and type 1.
        @Override
        public void onConsumeFinished(BillingPurchase purchase,
                                      BillingResult result) {
            LogUtils.log(TAG, purchase + ", result: " + result);
            if (mHelper == null) {
                return;
            }
            if (result.isSuccess()) {
                LogUtils.log(TAG, "");
            } else {
                LogUtils.log(TAG, "Error while consuming: " + result);
            }
            mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);
        }
    };

    /**
     * 支付的监听挂载
     */
    BillingHelper.PurchaseFinishedListener mPurchaseFinishedListener = new BillingHelper.PurchaseFinishedListener() {
        // Accepts a purchase only when it succeeded and its payload equals the current orderId,
        // then consumes it if its SKU matches productId.
        @Override
        public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {

            LogUtils.log(TAG, "Purchase finished: " + result + ", purchase: "
                    + purchase);
            if (mHelper == null) {
                return;
            }
            if (result.isFailure()) {
                LogUtils.log(TAG, "Error purchasing: " + result);
                return;
            }
            if (!verifyDeveloperPayload(purchase, orderId)) {
                LogUtils.log(TAG, "Error purchasing. Authenticity verification failed.");
                return;
            }
            LogUtils.log(TAG, "");


            if (purchase.getSku().equals(productId)) {
                LogUtils.log(TAG, purchase.getSku());
                try {
                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                } catch (BillingHelper.BillingException e) {
                    LogUtils.log(TAG, "Error consuming. Another async operation in progress.");
                }
            }
        }
    };

    /**
     * Purchase callback bound to one order: it holds that order's id as the expected payload
     * instead of reading orderId when the callback fires. A verified purchase of productId is
     * consumed with a handler that creates no further order.
     */
    private class PurchaseFinishedHandler implements BillingHelper.PurchaseFinishedListener {
        private String developerPayload;

        public PurchaseFinishedHandler(String payload) {
            developerPayload = payload;
        }

        @Override
        public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {

            LogUtils.log(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

            if (mHelper == null) {
                return;
            }

            if (result.isFailure()) {
                if (result.getResponse() != -1005 && !TextUtils.isEmpty(result.getMessage())) {
                    result.getMessage().contains(getString(R.string.USER_CANCELLED));
                }
                LogUtils.log(TAG, "Error purchasing: " + result);
                return;
            }

            if (!verifyDeveloperPayload(purchase, developerPayload)) {
                LogUtils.log(TAG, "Error purchasing. Authenticity verification failed.");
                return;
            }

            LogUtils.log(TAG, "");
            if (purchase.getSku().equals(productId)) {
                LogUtils.log(TAG, purchase.getSku());
                try {
                    mHelper.consumeAsync(purchase, new ConsumeFinishedHandler(false));
                } catch (BillingHelper.BillingException e) {
                    LogUtils.log(TAG, "Error consuming gas. Another async operation in progress.");
                }
            }
        }
    }

    /**
     * queryAfterConsume decides whether a new order follows the consume: true after clearing an
     * owned item found in the inventory, false after a fresh purchase.
     */
    private class ConsumeFinishedHandler implements BillingHelper.ConsumeFinishedListener {
        private boolean queryAfterConsume;

        public ConsumeFinishedHandler(boolean queryAgain) {
            queryAfterConsume = queryAgain;
        }

        @Override
        public void onConsumeFinished(BillingPurchase purchase, BillingResult result) {
            LogUtils.log(TAG, purchase + ", result: " + result);
            if (mHelper == null) {
                return;
            }

            if (result.isSuccess()) {
                LogUtils.log(TAG, "");
            } else {
                LogUtils.log(TAG, "Error while consuming: " + result);

            }
            if (queryAfterConsume) {
                mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);
            }
        }
    }

    /**
     * Shared by launchPurchaseFlow and the check in onActivityResult; the two must match for the
     * purchase data to reach the server.
     */
    private static final int RC_REQUEST = 10001; // 支付请求码

    private String purchaseData;
    private String dataSignature;

    /**
     * TextUtils.equals treats two nulls as equal and otherwise compares content, so a purchase
     * passes when its payload matches the order id it was launched with.
     */
    boolean verifyDeveloperPayload(BillingPurchase purchase, String orid) {

        String payload = purchase.getDeveloperPayload();
        return TextUtils.equals(payload, orid);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        if (mHelper == null) {
            return;
        }
        try {
            if (mHelper.handleActivityResult(requestCode, resultCode, data)) {
                LogUtils.log("TAG", "onActivityResult handled by IABUtil.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
// 将数据发送服务器

        if (requestCode == RC_REQUEST && data != null) {
            data.getIntExtra("RESPONSE_CODE", 0);
            purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            if (resultCode == RESULT_OK) {
                try {
                    // Purchase JSON without a productId key throws JSONException here, so pay is
                    // skipped and only a log line is written.
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    mPresenter.pay(SocialAuthUtils.getAccessToken(), 1, orderId, ruleId, purchaseData, dataSignature);
                    LogUtils.log("TAG", "You have bought the " + sku + ". Excellent choice,adventurer!");
                } catch (JSONException e) {
                    LogUtils.log("TAG", "Failed to parse purchase data.");
                    e.printStackTrace();
                }
            }
        }
    }


    private void toBuyGooglepay(String orid) {
        // Passes the order id both as the purchase payload and to the handler that checks it; any
        // exception, including a null helper when setup never ran, is only logged.
        try {
            mHelper.launchPurchaseFlow(this, productId, RC_REQUEST,
                    new PurchaseFinishedHandler(orid), orid);
        } catch (Exception e) {
            LogUtils.log("TAG", e.getMessage() + "\n" + e.toString());
        }
    }


    // 注册微信回调监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayEvent(CountHolder holder) {
        // Only count 0 leads to a server status check; -1 and -2 just show a toast and any other
        // value is ignored.
        int count = holder.getCount();
        if (count == 0) {
            // 支付成功
            getOrdreStatus();
        } else if (-1 == count) {
            // 支付错误
            showToast("");
        } else if (-2 == count) {
            // 用户取消
            showToast("");
        }

    }

    // 用户信息变化时刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserHolder holder) {
        // Names and avatar come from the event's user, but the VIP branch reads
        // SocialAuthUtils.isVip, so the saved user must be updated before posting, as paySuccess
        // and getPayStatusSuccess do.
        User user = holder.getUser();
        binding.tvName.setText(user.getNick_name());
        ImageBindingAdapter.setCircleImageUrlWithPlaceholder(binding.ivHead, user.getHead_img(), R.drawable.default_user_head);
        if (SocialAuthUtils.isVip()) {
            binding.vipTag.setVisibility(View.VISIBLE);
            binding.tvHint.setText(getString(R.string.member_vip_thanks));
            binding.tvTipTime.setVisibility(View.VISIBLE);
            binding.tvTipTime.setText("VIP: " + TimeUtils.formatTimestamp(user.getVip_end_time()));
        } else {
            binding.vipTag.setVisibility(View.INVISIBLE);
            binding.tvTipTime.setVisibility(View.GONE);
            binding.tvHint.setText(getString(R.string.member_center_hint));
        }
    }

}

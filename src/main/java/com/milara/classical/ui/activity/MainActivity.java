/*
 * Hosts the app's fragment stack and a floating mini-player, and runs the paid-upgrade flow around
 * them. On load it checks the server version, restores the last played song paused at its saved
 * position, and registers with the music service. Player events drive the mini-player's spinning
 * cover, its progress text, and a once-a-second preview check for non-VIP users. When that check
 * stops playback it offers a recharge: either a local dialog, or a goods list that leads into
 * Google billing. The billing steps form a chain of presenter callbacks and listeners that pass
 * productId, ruleId, orderId and publicKey from one step to the next, ending in a server pay call
 * and a saved VIP state.
 */
package com.milara.classical.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.PlayingSongInfo;
import com.milara.classical.bean.User;
import com.milara.classical.bean.VersionUpdateBean;
import com.milara.classical.databinding.MainBinding;
import com.milara.classical.db.PlayAlbumDb;
import com.milara.classical.db.PlayingSongDb;
import com.milara.classical.common.utils.AppVersionUtils;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.common.utils.ClickUtils;
import com.milara.classical.common.utils.googlePayUtil.BillingHelper;
import com.milara.classical.common.utils.googlePayUtil.BillingInventory;
import com.milara.classical.common.utils.googlePayUtil.BillingPurchase;
import com.milara.classical.common.utils.googlePayUtil.BillingResult;
import com.milara.classical.muscilib.aidl.listener.OnPlayerEventListener;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.muscilib.manager.TimerTaskManager;
import com.milara.classical.presenter.OrderContract;
import com.milara.classical.presenter.OrderPresenter;
import com.milara.classical.profile.UserHolder;
import com.milara.classical.ui.base.BaseActivity;
import com.milara.classical.ui.dialog.GoodsRechargeDialog;
import com.milara.classical.ui.dialog.RechargeCnDialog;
import com.milara.classical.ui.dialog.UpdateDialog;
import com.milara.classical.ui.fragment.MainFragment;
import com.milara.classical.ui.fragment.PlayerFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements both the presenter's view callbacks (goods, key, order, pay and version results) and
 * the player event callbacks, so network replies and the music service both call back into this
 * instance; the fields below are the state those callbacks share.
 */
public class MainActivity extends BaseActivity<OrderPresenter> implements View.OnClickListener,
        OrderContract.OrderView, OnPlayerEventListener {
    /**
     * Request code passed to launchPurchaseFlow and matched in onActivityResult to pick out the
     * purchase result.
     */
    private static final int RC_REQUEST = 10001;
    /**
     * Created in setUp once a public key arrives; each billing listener and onActivityResult
     * return early while it is null.
     */
    private BillingHelper mHelper;
    private Fragment mFragment;
    MainBinding binding;
    private RelativeLayout playingFloat;
    /**
     * Song stored as current in the local database; set by loadHistoryPlayList and cleared by
     * onPlayerStart once its progress has been restored.
     */
    private PlayingSongInfo lastSong;
    private ObjectAnimator animator;
    /**
     * Rotation time saved when playback pauses, stops, completes or fails, so the cover resumes at
     * the same angle: with a 6000 ms turn, a saved 1500 restarts the cover at 90 degrees.
     */
    private long animCurrentPlayTime = 0;
    private boolean hasLoad;
    private SongInfo currentMusic;
    private TimerTaskManager mTimerTaskManager;
    private PlaybackProgressHandler mHandler;
    /**
     * productId and ruleId come from the chosen goods item; productId starts empty so inventory
     * lookups and sku comparisons get a non-null value before any choice is made.
     */
    private String productId = "";
    /**
     * Order id from createOrderSuccess; used as the developer payload, checked against the
     * returned purchase, then sent with the pay call.
     */
    private String orderId;
    private String ruleId;
    /**
     * True from loadHistoryPlayList until the first onPlayerStart that restores lastSong; that
     * start seeks and pauses instead of playing on.
     */
    private boolean loadHistory;
    /**
     * Update type reported by the server; it stays -1 until a newer version is seen, so onResume
     * shows nothing before then.
     */
    private int updateType = -1;
    private String versionUpdateContent;
    private int serverVersionCode;
    /**
     * Set by the billing setup callback; getPublicKeySuccess and query both check it before
     * querying the inventory.
     */
    private boolean isSetUpOk;
    private String publicKey;

    /**
     * Entry point of the recharge flow, reached from the preview check. English builds fetch goods
     * from the server and continue in setGoodsList; other builds show a local recharge dialog.
     */
    public void showRechargeDialog() {
        // The preview can end with the app in the background, where no dialog may be shown (the
        // playback is paused all the same).
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        if (SocialAuthUtils.isEnglishVersion()) {
            mPresenter.loadGoodsList();
        } else {
            RechargeCnDialog.newInstance().show(getSupportFragmentManager(), "recharge");
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }


    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void initView() {
        // dataBinding is cast to the generated binding for activity_main; the rest of the class
        // reaches its views through binding.
        binding = (MainBinding) dataBinding;
        if (mFragment == null) {
            mFragment = MainFragment.newInstance();
        }
        FragmentNavigator.setRootFragment(this, mFragment, false);
        playingFloat = binding.playingFloat;
        // Tapping the mini-player opens the full player screen; onPlayerStart hides the
        // mini-player while that screen is in the container.
        playingFloat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentNavigator.showFragment(MainActivity.this, PlayerFragment.newInstance());
            }
        });
    }

    @Override
    protected void loadData() {
        // The version check runs only when a presenter is present; its result arrives in
        // getVersionInfoSuccess.
        if (mPresenter != null) {
            mPresenter.loadVersionInfo();
        }
        LogUtils.d("statusBarHeight = " + ImmersionBar.getStatusBarHeight(mContext));
        // The handler, animator, listener and timer are set up before loadHistoryPlayList, because
        // loadHistoryPlayList starts playback and the player callbacks registered here use all of
        // them.
        mHandler = new PlaybackProgressHandler();
        initRotateAnim();
        MusicManager.get().addPlayerEventListener(this);
        mTimerTaskManager = new TimerTaskManager();
        // Between scheduleSeekBarUpdate and stopSeekBarUpdate the timer calls updateProgress,
        // refreshing the mini-player time.
        mTimerTaskManager.setUpdateProgressTask(this::updateProgress);
        loadHistoryPlayList();
    }

    private void initRotateAnim() {
        // One full turn of the cover every 6000 ms, repeated endlessly at a constant speed; the
        // player events start and cancel it.
        animator = ObjectAnimator.ofFloat(binding.ivImg, "rotation", 0.0F, 360.0F);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(6000);
        animator.setInterpolator(new LinearInterpolator());
    }


    /**
     * Rebuilds the queue from the stored album, starts the saved song, and shows its cover and
     * saved time, leaving the seek and pause to onPlayerStart. The loop matches the song by track
     * id; if no id matches, index 0 is used and the album's first song plays. Whenever a current
     * song is stored, the stored album list must hold at least one song, since list.get runs
     * without a size check.
     */
    private void loadHistoryPlayList() {
        loadHistory = true;
        lastSong = PlayingSongDb.getCurrent();
        if (lastSong != null) {
            List<SongInfo> list = PlayAlbumDb.getAllSongs();
            int listPosition = 0;
            for (int i = 0; i < list.size(); i++) {
                if (TextUtils.equals(lastSong.trackId, list.get(i).getSongId())) {
                    listPosition = i;
                    break;
                }
            }
            ImageBindingAdapter.setCircleImageUrlNoDiskCache(binding.ivImg, list.get(listPosition).getSongCoverSmall(), R.drawable.default_head);
            binding.tvProgress.setText(TimeUtils.formatDuration(lastSong.progress));
            playingFloat.setVisibility(View.VISIBLE);
            MusicManager.get().playMusic(list, listPosition, true);
            LogUtils.d("onCreate===lastSong===" + lastSong.progress);
        }
    }

    /**
     * Called by the timer task; reads the live position from the music manager.
     */
    private void updateProgress() {
        binding.tvProgress.setText(TimeUtils.formatDuration(MusicManager.get().getProgress()));
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onBackPressed() {
        // On the root screen, Back sends the user to the launcher instead of finishing this
        // activity, so playback and the registered listeners stay in place; on any other fragment
        // the default back handling runs.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainFragment) {
            goToHomeScreen();
        } else {
            super.onBackPressed();
        }
    }

    private void goToHomeScreen() {
        // An ACTION_MAIN intent with the home category opens the device launcher.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        home.addCategory(Intent.CATEGORY_HOME);
        startActivity(home);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The music service outlives this screen: its events and the preview check stop here.
        MusicManager.get().removePlayerEventListener(this);
        mHandler.removeCallbacksAndMessages(null);
        mTimerTaskManager.onRemoveUpdateProgressTask();
        LogUtils.e("app exit");
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.e("app onSaveInstanceState");
    }

    @Override
    public void onAsyncLoading(boolean show) {

    }


    /**
     * Public toggles for the mini-player; the player callbacks below also set its visibility.
     */
    public void showPlayingFloat() {
        playingFloat.setVisibility(View.VISIBLE);
    }

    public void hidePlayingFloat() {
        playingFloat.setVisibility(View.GONE);
    }


    /**
     * isDestroyed needs API 17. Nothing is shown for a null or empty list or a destroyed activity,
     * so a late server reply cannot open a dialog on a finished screen.
     */
    @RequiresApi(api = 17)
    @Override
    public void setGoodsList(List<GoodsBean> goodsBeans) {
        if (goodsBeans == null || goodsBeans.isEmpty() || isDestroyed()) {
            return;
        }
        GoodsRechargeDialog goodsDialog = GoodsRechargeDialog.newInstance(goodsBeans);
        goodsDialog.show(getSupportFragmentManager(), "recharge");
        // Picking an item while logged in stores its product and rule ids, closes the dialog and
        // asks for the billing public key, continuing in getPublicKeySuccess; a logged-out user is
        // sent to login and the dialog stays open.
        goodsDialog.setOnGoodsSelectedListener(new GoodsRechargeDialog.OnGoodsSelectedListener() {
            @Override
            public void onGoodsSelected(GoodsBean bean) {
                if (SocialAuthUtils.isUserLoggedIn()) {
                    productId = bean.getProduct_id();
                    ruleId = bean.getRule_id();
                    mPresenter.getPublicKey(SocialAuthUtils.getAccessToken());
                    if (goodsDialog != null) {
                        goodsDialog.dismiss();
                    }
                } else {
                    startNewActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }

    @Override
    public void getPublicKeySuccess(OrderBean orderBean) {
        publicKey = orderBean.getKey();
        // BillingHelper setup completes through a callback, which then runs query(); here query()
        // runs once isSetUpOk has been set by an earlier successful setup. A repeated quick tap
        // within the ClickUtils window is ignored.
        if (!isSetUpOk) {
            setUp();
        }
        if (isSetUpOk) {
            // The flow stops here when Google Play is not available on the device.
            if (!AppVersionUtils.isGooglePlayAvailable(mContext, true)) {
                return;
            }
            if (ClickUtils.isFastClick()) {
                return;
            }
            query();
        }
    }

    @Override
    public void createOrderSuccess(OrderBean orderBean) {
        // The server order id becomes the developer payload of the Google purchase, tying the
        // store purchase to this order.
        orderId = orderBean.getOrder_id();
        toBuyGooglepay(orderId);
    }

    @Override
    public void paySuccess(OrderBean orderBean) {
        // Copies the VIP flag and period from the pay reply into the saved user and posts it on
        // EventBus; with no logged-in user nothing is stored or posted. Once the user is VIP,
        // onPlayerStart no longer arms the preview check.
        User user = SocialAuthUtils.getUser();
        if (user != null) {
            user.setIs_vip(String.valueOf(orderBean.getIs_vip()));
            user.setVip_start_time(orderBean.getVip_start_time());
            user.setVip_end_time(orderBean.getVip_end_time());
            SocialAuthUtils.saveUser(user);
            EventBus.getDefault().post(new UserHolder(user));
        }
    }

    @Override
    public void getVersionInfoSuccess(VersionUpdateBean updateData) {
        // An update is offered only when the server version is higher, for example local 12
        // against server 14; the type and text are kept so onResume can offer it again.
        int versionCode = AppVersionUtils.getVersionCode(mContext);
        serverVersionCode = updateData.getVersion();
        if (versionCode < serverVersionCode) {
            updateType = updateData.getType();
            versionUpdateContent = updateData.getContent();
            showUpdateDialog(updateType, versionUpdateContent);
        }
    }

    private void showUpdateDialog(int updateType, String versionUpdateContent) {
        // updateType 1 is passed to createAndShow as its flag, and neither Back nor an outside tap
        // cancels the dialog. HTML in the update text is reduced to plain text, and empty text
        // shows as an empty string. Confirm opens the app store; the cancel callback does nothing
        // here.
        UpdateDialog.createAndShow(mContext, updateType == 1)
                .setBackCancelable(false)
                .setOutsideCancelable(false)
                .setTitleText(getResources().getString(R.string.version_update_hint))
                .setContentText(TextUtils.isEmpty(versionUpdateContent) ? ""
                        : Html.fromHtml(versionUpdateContent).toString())
                .setOkText(getString(R.string.update))
                .setNegativeText(getString(R.string.cancel))
                .setOkColor(getResources().getColor(R.color.C_59df88))
                .setButtonListener(new UpdateDialog.ButtonListener() {
                    @Override
                    public void onConfirm() {
                        AppVersionUtils.openMarket(mContext);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * Builds a new helper with the key from getPublicKeySuccess and starts its setup; each call
     * replaces mHelper.
     */
    public void setUp() {
        mHelper = new BillingHelper(mContext, publicKey);
        mHelper.enableDebugLogging(false);
        mHelper.startSetup(new BillingHelper.SetupFinishedListener() {
            @Override
            public void onSetupFinished(BillingResult result) {
                LogUtils.d("初始化完成.");
                if (!result.isSuccess()) {
                    LogUtils.d("Problem setting up in-app billing:初始化失败 " + result);
                    return;
                }
                isSetUpOk = true;
                LogUtils.d("Google初始化成功.");
                // The purchase that asked for the setup goes on now.
                if (AppVersionUtils.isGooglePlayAvailable(mContext, true)) {
                    query();
                }
            }
        });


    }


    /**
     * Starts the inventory query that decides whether an owned purchase must be consumed before a
     * new order; a BillingException from the helper is only printed.
     */
    private void query() {
        if (mHelper == null) return;
        if (isSetUpOk) {
            try {
                mHelper.queryInventoryAsync(mGotInventoryListener);
            } catch (BillingHelper.BillingException e) {
                e.printStackTrace();
            }
        } else {
            LogUtils.dTag(TAG, "Google Play初始化失败,当前无法进行支付，请确定您所在地区支持Google Play支付或重启应用再试！");
        }

    }

    /**
     * A purchase already owned for productId is consumed first and the order is created once the
     * consume finishes; with none owned, an order is created at once. Either way the flow goes on
     * in createOrderSuccess. A failed query ends the flow with only a log entry.
     */
    BillingHelper.InventoryListener mGotInventoryListener = new BillingHelper.InventoryListener() {
        @Override
        public void onQueryInventoryFinished(BillingResult result, BillingInventory inventory) {
            LogUtils.dTag(TAG, "查询库存完成.");
            if (mHelper == null) return;
            if (result.isFailure()) {
                LogUtils.dTag(TAG, "查询库存失败: " + result);
                return;
            }
            LogUtils.dTag(TAG, "查询库存成功.");
            if (inventory.getPurchase(productId) != null) {
                try {
                    mHelper.consumeAsync(
                            inventory.getPurchase(productId),
                            new ConsumeResultListener(true));
                } catch (BillingHelper.BillingException e) {
                    LogUtils.dTag(TAG, "Error consuming gas. Another async operation in progress.");
                    return;
                }
                return;
            }
            mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);

            LogUtils.dTag(TAG, "初始库存查询完成；启用主用户界面.");
        }
    };


    /**
     * Consume callback that creates a new order afterwards, whether the consume succeeded or
     * failed.
     */
    BillingHelper.ConsumeFinishedListener mConsumeFinishedListener = new BillingHelper.ConsumeFinishedListener() {
        @Override
        public void onConsumeFinished(BillingPurchase purchase, BillingResult result) {
            LogUtils.dTag(TAG, "消耗完。购买（Purchase）： " + purchase + ", result: " + result);
            if (mHelper == null) return;
            if (result.isSuccess()) {
                LogUtils.dTag(TAG, "消费成功。Provisioning.");
            } else {
                LogUtils.dTag(TAG, "Error while consuming: " + result);
            }
            mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);
        }
    };


    /**
     * Purchase callback checked against the orderId field: failures and payload mismatches end
     * with a log entry, and a verified purchase of productId is consumed through
     * mConsumeFinishedListener.
     */
    BillingHelper.PurchaseFinishedListener mPurchaseFinishedListener = new BillingHelper.PurchaseFinishedListener() {
        @Override
        public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {
            LogUtils.dTag(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
            if (mHelper == null) return;
            if (result.isFailure()) {
                LogUtils.dTag(TAG, "Error purchasing: " + result);
                return;
            }
            if (!verifyDeveloperPayload(purchase, orderId)) {
                LogUtils.dTag(TAG, "Error purchasing. Authenticity verification failed.");
                return;
            }
            LogUtils.dTag(TAG, "购买完成.");
            if (purchase.getSku().equals(productId)) {
                LogUtils.dTag(TAG, "购买的是" + purchase.getSku());
                try {
                    mHelper.consumeAsync(purchase, mConsumeFinishedListener);
                } catch (BillingHelper.BillingException e) {
                    LogUtils.dTag(TAG, "Error consuming gas. Another async operation in progress.");
                    return;
                }
                return;
            }
        }
    };

    /**
     * Purchase callback used by toBuyGooglepay; it holds the order id it was launched with as the
     * expected payload instead of reading the field later.
     */
    private class PurchaseResultListener implements BillingHelper.PurchaseFinishedListener {
        private String payload;

        public PurchaseResultListener(String payload) {
            this.payload = payload;
        }

        @Override
        public void onPurchaseFinished(BillingResult result, BillingPurchase purchase) {
            LogUtils.dTag(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
            if (mHelper == null) return;
            if (result.isFailure()) {
                // A response of -1005, or a message holding the USER_CANCELLED text, enters an
                // empty branch; every failure, that one included, is logged and ends the flow.
                if (result.getResponse() == -1005
                        || (!TextUtils.isEmpty(result.getMessage()) && result.getMessage().contains(getString(R.string.USER_CANCELLED)))) {
                    //用户取消支付
                }
                LogUtils.dTag(TAG, "Error purchasing: " + result);
                return;
            }
            if (!verifyDeveloperPayload(purchase, payload)) {
                LogUtils.dTag(TAG, "Error purchasing. Authenticity verification failed.");
                return;
            }
            LogUtils.dTag(TAG, "购买完成.");
            if (purchase.getSku().equals(productId)) {
                LogUtils.dTag(TAG, "购买的是" + purchase.getSku());
                try {
                    // Consumes the new purchase with refreshOnSuccess false, so no further order
                    // is created; the server pay call comes from onActivityResult.
                    mHelper.consumeAsync(purchase, new ConsumeResultListener(false));
                } catch (BillingHelper.BillingException e) {
                    LogUtils.dTag(TAG, "Error consuming gas. Another async operation in progress.");
                }
            }
        }
    }

    /**
     * refreshOnSuccess decides whether a new order follows the consume: true after clearing an
     * owned purchase found in the inventory, false after a fresh purchase. When it is true, the
     * order is created once the consume finishes, on success and on failure alike.
     */
    private class ConsumeResultListener implements BillingHelper.ConsumeFinishedListener {
        private boolean refreshOnSuccess;

        public ConsumeResultListener(boolean refreshOnSuccess) {
            this.refreshOnSuccess = refreshOnSuccess;
        }

        @Override
        public void onConsumeFinished(BillingPurchase purchase, BillingResult result) {
            LogUtils.dTag(TAG, "消耗完。购买（Purchase）： " + purchase + ", result: " + result);
            if (mHelper == null) return;
            if (result.isSuccess()) {
                LogUtils.dTag(TAG, "消费成功。Provisioning.");
            } else {
                LogUtils.dTag(TAG, "Error while consuming: " + result);
            }
            if (refreshOnSuccess) {
                mPresenter.createOrder(SocialAuthUtils.getAccessToken(), ruleId, 1);
            }
        }
    }

    @Override
    public void onMusicSwitch(SongInfo music) {
        // The cover reloads only when the album id differs from the current song's, such as on the
        // first switch or a move to another album.
        if (currentMusic == null || !TextUtils.equals(currentMusic.getAlbumId(), music.getAlbumId())) {
            ImageBindingAdapter.setCircleImageUrlNoDiskCache(binding.ivImg, music.getSongCoverSmall(),
                    R.drawable.default_head);
        }
        currentMusic = music;
        // Drops the pending preview check for the old song; onPlayerStart arms it again.
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
    }

    @Override
    public void onPlayerStart() {
        currentMusic = MusicManager.get().getCurrPlayingMusic();
        // Uses the small cover, falling back to the full cover when the small one is empty.
        if (TextUtils.isEmpty(currentMusic.getSongCoverSmall())) {
            ImageBindingAdapter.setCircleImageUrlNoDiskCache(binding.ivImg, currentMusic.getSongCover(),
                    R.drawable.default_head);
        } else {
            ImageBindingAdapter.setCircleImageUrlNoDiskCache(binding.ivImg, currentMusic.getSongCoverSmall(),
                    R.drawable.default_head);
        }
        // The mini-player is hidden while the full player fragment is in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof PlayerFragment) {
            playingFloat.setVisibility(View.GONE);
        } else {
            playingFloat.setVisibility(View.VISIBLE);
        }

        LogUtils.d("onPlayerStart===" + loadHistory);
        // First start after restoring history: seek to the saved position and pause, so the app
        // opens paused where the user left off, without starting the cover or the timer.
        if (loadHistory && lastSong != null) {
            loadHistory = false;
            MusicManager.get().seekTo(lastSong.progress);
            MusicManager.get().pauseMusic();
            binding.tvProgress.setText(TimeUtils.formatDuration(lastSong.progress));
            LogUtils.d("onPlayerStart===lastSong===" + lastSong.progress);
            lastSong = null;
        } else {
            // Normal start: tick the progress text and spin the cover from the saved play time.
            // The animator is resumed when it is idle, and rebuilt when it is still running or
            // while loadHistory stayed set because no song was stored.
            mTimerTaskManager.scheduleSeekBarUpdate();
            if (animator != null && !animator.isRunning() && !loadHistory) {
                animator.start();
                animator.setCurrentPlayTime(animCurrentPlayTime);
            } else {
                initRotateAnim();
                animator.start();
                animator.setCurrentPlayTime(animCurrentPlayTime);
            }
        }
        // For non-VIP users, playback arms the preview check, which PlaybackProgressHandler
        // repeats every 1000 ms.
        if (mHandler != null && !SocialAuthUtils.isVip()) {
            mHandler.sendEmptyMessage(1);
        }
    }

    @Override
    public void onPlayerPause() {
        // Pause freezes the progress text at the current position and saves the cover's play time
        // before cancelling the animator.
        mTimerTaskManager.stopSeekBarUpdate();
        binding.tvProgress.setText(TimeUtils.formatDuration(MusicManager.get().getProgress()));
        if (animator != null) {
            animCurrentPlayTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
    }

    @Override
    public void onPlayCompletion(SongInfo finishedMusic) {
        mTimerTaskManager.stopSeekBarUpdate();
        if (animator != null) {
            animCurrentPlayTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
        // The mini-player stays visible when another song follows.
        if (!MusicManager.get().hasNext()) {
            playingFloat.setVisibility(View.GONE);
        }
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
    }

    @Override
    public void onPlayerStop() {
        if (animator != null) {
            animCurrentPlayTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (animator != null) {
            animCurrentPlayTime = animator.getCurrentPlayTime();
            animator.cancel();
        }
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
    }

    private void updateFloatPlayer() {
        if (!hasLoad) {
            ImageBindingAdapter.setCircleImageUrlNoDiskCache(binding.ivImg, currentMusic.getSongCoverSmall(),
                    R.drawable.default_head);
            hasLoad = true;
        }

        LogUtils.d("pre cover==" + MusicManager.get().getPreMusic().getSongCoverSmall());
        LogUtils.d("curr cover==" + currentMusic.getSongCoverSmall());
        if (!TextUtils.equals(MusicManager.get().getPreMusic().getSongCoverSmall(),
                currentMusic.getSongCoverSmall())) {
            ImageBindingAdapter.setCircleImageUrlNoDiskCache(binding.ivImg, currentMusic.getSongCoverSmall(),
                    R.drawable.default_head);
        }
        binding.tvProgress.setText("00:00");
    }

    /**
     * Raw purchase JSON and its signature from the billing result, forwarded to the server with
     * the pay call.
     */
    private String purchaseData;
    private String dataSignature;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // The helper gets the result first, and nothing here runs before a helper exists; an
        // exception from it is printed and the method goes on.
        if (mHelper == null) return;
        try {
            if (mHelper.handleActivityResult(requestCode, resultCode, data)) {
                LogUtils.dTag("TAG", "onActivityResult handled by IABUtil.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For the purchase request with RESULT_OK, the purchase JSON is parsed for its product id,
        // and the order is reported to the server with the raw data and signature; paySuccess then
        // stores the VIP state. A JSON parse error skips the pay call.
        if (requestCode == RC_REQUEST && null != data) {
            int responseCode = data.getIntExtra("RESPONSE_CODE", 0);
            purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
            if (resultCode == RESULT_OK) {
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    mPresenter.pay(SocialAuthUtils.getAccessToken(), 1,
                            orderId, ruleId, purchaseData, dataSignature);
                    LogUtils.dTag("TAG", "You have bought the " + sku + ". Excellent choice,adventurer!");
                } catch (JSONException e) {
                    LogUtils.dTag("TAG", "Failed to parse purchase data.");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Compares the purchase's developer payload with the expected order id; TextUtils.equals also
     * treats two nulls as equal.
     */
    boolean verifyDeveloperPayload(BillingPurchase p, String orderId) {
        return TextUtils.equals(p.getDeveloperPayload(), orderId);
    }


    /**
     * Launches the Google purchase with the order id as both the payload and the listener's
     * expected value; the result comes back through onActivityResult. Any exception is logged and
     * the flow stops there.
     */
    private void toBuyGooglepay(String orderId) {
        try {
            mHelper.launchPurchaseFlow(MainActivity.this, productId, RC_REQUEST, new PurchaseResultListener(orderId), orderId);
        } catch (Exception e) {
            LogUtils.dTag("TAG", e.getMessage() + "\n" + e.toString());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, the update dialog is shown again only for type 0, and only while the
        // server version is still newer.
        if (serverVersionCode > AppVersionUtils.getVersionCode(mContext)) {
            if (updateType == 0) {
                showUpdateDialog(updateType, versionUpdateContent);
            }
        }
    }


    /**
     * Message 1 is the preview check. While player progress is below 30000 it posts itself again
     * after 1000 ms, so progress 12000 schedules another check. At 30000 or more, a non-VIP user
     * has playback paused, the cover stopped and the recharge offer shown, and no further check is
     * posted. Pause, stop, completion, errors and song switches remove any pending check.
     */
    private class PlaybackProgressHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (MusicManager.get().getProgress() >= 30000) {
                        //非会员试听满30秒后暂停播放并弹出充值
                        if (!SocialAuthUtils.isVip()) {
                            MusicManager.get().pauseMusic();
                            if (animator != null) {
                                animator.cancel();
                            }
                            showRechargeDialog();
                        }
                    } else {
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }
        }
    }
}

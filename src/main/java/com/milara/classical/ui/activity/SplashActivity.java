/*
 * Runs the launch screen. loadData asks the presenter for splash data and then requests storage
 * and phone-state permissions. The presenter answers through getSplashDataSuccess, which shows the
 * returned start image, and through loginSuccess, which opens MainActivity and closes this screen.
 * onLoginEvent reacts to a UserHolder event on the main thread by taking the same loginSuccess
 * path.
 */
package com.milara.classical.ui.activity;

import android.Manifest;
import android.content.Intent;

import com.milara.classical.R;
import com.milara.classical.bean.SplashBean;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.SpUtils;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.databinding.SplashBinding;
import com.milara.classical.presenter.SplashPresenter;
import com.milara.classical.profile.UserHolder;
import com.milara.classical.ui.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SplashActivity extends BaseActivity<SplashPresenter> implements com.milara.classical.presenter.SplashContract.View {

    SplashBinding binding;

    private SplashBean splashBean;


    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component; loadData calls the presenter, so it
        // must be set by then.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        binding = (SplashBinding) dataBinding;
    }

    @Override
    protected void initTitleBar(){

    }

    @Override
    protected void loadData() {
        // The stored server time difference is dropped on every launch before anything else runs.
        SpUtils.remove(AppConstants.TIMESTAMP_DIFF_KEY);
        mPresenter.loadSplashData();
        permissionCheck();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_splash;
    }


    private void permissionCheck() {

        new RxPermissions(this)
                .requestEachCombined(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE
                ).subscribe(permission -> {
            // Called once with the combined result; mPresenter.login() runs only when both are
            // granted.
            if (permission.granted) {
                mPresenter.login();
            } else if (!permission.shouldShowRequestPermissionRationale) {
                // The toast shows only when the system will no longer show a rationale, as after
                // "don't ask again"; a plain denial shows nothing, and login does not start.
                ToastUtils.showToast(mContext, getString(R.string.permission_denied));
            }
        });
    }




    @Override
    public void loginSuccess() {
        startActivity(new Intent(mContext,
                MainActivity.class));
        // finish() removes the splash screen, so pressing back in MainActivity does not come back
        // here.
        finish();
    }

    @Override
    public void getSplashDataSuccess(SplashBean splashBean) {
         /*
        启动页数据保存

         */
        this.splashBean = splashBean;
        // The bundled splash image is passed as the placeholder for the start_img URL.
        ImageBindingAdapter.setImageUrlWithPlaceholder(binding.splashImage, splashBean.getStart_img(), R.mipmap.splash_img);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserHolder holder) {
        // Sends an event-bus login through the same navigation as the presenter's success
        // callback.
        loginSuccess();
    }


}

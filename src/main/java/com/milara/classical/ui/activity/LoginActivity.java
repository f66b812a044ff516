/*
 * Signs the user in through Facebook, Google or a Twitter path started in the presenter, then
 * reports the account to the server through ThirdPartyLoginPresenter. loadData creates the
 * Facebook callback manager and the Google client. Button taps start each provider's flow, and
 * their results come back through onActivityResult. Both Facebook and Google results pass to
 * logInSuccess with a type code: "2" for Facebook and "1" for Google. When the presenter calls
 * postSuccess, the login flag and the user are stored, a UserHolder event is posted, and the
 * screen closes.
 */
package com.milara.classical.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.User;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.AppUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.SpUtils;
import com.milara.classical.databinding.ActivityLoginBinding;
import com.milara.classical.profile.UserHolder;
import com.milara.classical.presenter.ThirdPartyLoginContract;
import com.milara.classical.presenter.ThirdPartyLoginPresenter;
import com.milara.classical.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity<ThirdPartyLoginPresenter> implements View.OnClickListener, ThirdPartyLoginContract.View {

    private ActivityLoginBinding binding;
    /**
     * This is created in initFacebookLogin. Facebook results reach the success or failure callback
     * only if onActivityResult forwards them to this manager.
     */
    private CallbackManager callbackManager;
    /**
     * This request code marks the Google sign-in intent, so onActivityResult can tell its result
     * apart from Facebook's.
     */
    private static final int RC_SIGN_IN = 9001;
    /**
     * The google click reads this client, so loadData must have run before that button is tapped.
     */
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    protected void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        binding = (ActivityLoginBinding) dataBinding;

        binding.ivBack.setOnClickListener(this);
        binding.facebook.setOnClickListener(this);
        binding.twitter.setOnClickListener(this);
        binding.google.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        initFacebookLogin();
        initGoogleLogin();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login;
    }

    private void initFacebookLogin() {
        // The returned manager is kept because the Facebook SDK delivers the login result through
        // it.
        callbackManager = SocialAuthUtils.registerFacebookCallback(new SocialAuthUtils.AuthResultCallback() {
            @Override
            public void onSuccess(String uid, String name, String avatar) {
                 // Type "2" marks a Facebook account for the server.
                 logInSuccess("2", uid, name, avatar);
            }

            @Override
            public void onFailure(String message) {
                showToast(message);
            }
        });
    }

    private void initGoogleLogin() {
        mGoogleSignInClient = SocialAuthUtils.getGoogleSignInClient(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to Facebook first. The null check covers a result that arrives
        // before loadData has created the manager.
        if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        // Only results carrying RC_SIGN_IN are parsed as Google sign-ins. Other request codes end
        // here after the Facebook forwarding above.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when the sign-in failed, and the catch block then
            // clears the login flag.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            String displayName = account.getDisplayName();
            String thirdId = account.getId();
            Uri iconUrl = account.getPhotoUrl();
            // The avatar stays null when the account has no photo URL, and that null is passed on
            // to the presenter.
            String avatar = null;
            if (iconUrl != null) {
                avatar = iconUrl.toString();
            }
            // Google login passes type "1" and sends the display name in the name position of
            // logInSuccess.
            logInSuccess("1", thirdId, displayName, avatar);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            SpUtils.putBoolean(AppConstants.IS_LOGIN_KEY, false);
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
        }
    }

    private void logInSuccess(String thirdType, String uid, String name, String avatar) {
        // Facebook and Google both end up here. The presenter answers through postSuccess, or
        // through showError, which this screen leaves empty.
        mPresenter.loginWithThirdParty(thirdType, uid, name, avatar);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.facebook:
                // Only the public_profile permission is requested. The outcome comes back through
                // onActivityResult into callbackManager.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
                break;
            case R.id.twitter:
                // Twitter has no SDK flow in this class. It starts with a presenter request built
                // from AppUtils.getCodeTarget().
                mPresenter.requestSignInfo(AppUtils.getCodeTarget());
                break;
            case R.id.google:
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                // The result returns to onActivityResult tagged with RC_SIGN_IN.
                startActivityForResult(signInIntent, RC_SIGN_IN);
                break;
        }
    }

    @Override
    public void postSuccess(User user) {
        // The flag and the user are stored before the event is posted, so subscribers that read
        // storage when they receive UserHolder see the new login.
        SpUtils.putBoolean(AppConstants.IS_LOGIN_KEY,true);
        SocialAuthUtils.saveUser(user);
        EventBus.getDefault().post(new UserHolder(user));
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg, boolean flag) {

    }

    @Override
    public void finish() {
        super.finish();
        // The same exit slide as the about screen is applied to every finish call, including the
        // back icon.
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }

}

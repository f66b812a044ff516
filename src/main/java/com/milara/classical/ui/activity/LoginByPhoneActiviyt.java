/*
 * Runs the phone-number login screen. The user types an 11-digit phone number, requests a 6-digit
 * code, and sends both to LoginPresenter as login type "3". The WeChat and QQ icons instead go
 * through Umeng authorization and send that platform's uid, name and avatar URL. Text watchers on
 * both fields recolor the get-code and login texts as their lengths change. The presenter answers
 * with getCodeSuccess, which starts a countdown, with loginSuccess, which stores the user, posts a
 * UserHolder event and closes the screen, or with showError. finish clears the WeChat and QQ
 * authorizations, and onDestroy stops any running countdown.
 */
package com.milara.classical.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.User;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.EditTextUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.SpUtils;
import com.milara.classical.common.utils.UmengLoginUtils;
import com.milara.classical.common.utils.ValidateUtils;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.LoginByPhoneBinding;
import com.milara.classical.profile.UserHolder;
import com.milara.classical.presenter.LoginContract;
import com.milara.classical.presenter.LoginPresenter;
import com.milara.classical.ui.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * 手机号登录界面
 */

public class LoginByPhoneActiviyt extends BaseActivity<LoginPresenter> implements View.OnClickListener, LoginContract.View {

    private LoginByPhoneBinding binding;
    private TextView tvGetCode;
    private TextView tvLogin;
    /**
     * This holds the current resend countdown. It is null before the first code arrives and again
     * after onDestroy.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        binding = (LoginByPhoneBinding) dataBinding;
        tvGetCode = binding.tvGetCode;
        tvLogin = binding.tvLogin;

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = editable.toString().trim();
                // The clear icon shows whenever the trimmed phone is non-empty. INVISIBLE keeps
                // its space in the layout when it is hidden.
                if (phone != null && phone.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
                // 手机号11位 获取验证码按钮变色
                // 验证码6位且手机号符合规则时 登录按钮变色
                // An 11-digit phone turns the get-code text dark, whatever the phone number's
                // format.
                if (phone != null && phone.length() == 11) {
                    tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.C_3c425b));

                    String code = binding.etCode.getText().toString().trim();
                    if (code != null && code.length() == 6) {
                        tvLogin.setTextColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));

                        tvLogin.setBackgroundResource(R.drawable.shape_login_clickable);
                    } else {
                        tvLogin.setTextColor(ContextCompat.getColor(mContext, R.color.C_4A4A4A));
                        tvLogin.setBackgroundResource(R.drawable.shape_login_default);
                    }
                } else {
                    // While a countdown runs, tvGetCode is disabled and its color is left alone.
                    // Only an enabled button turns grey when the phone drops below 11 characters.
                    if (tvGetCode.isEnabled()) {
                        tvGetCode.setTextColor(ContextCompat.getColor(mContext, R.color.C_D4D4D4));
                    }
                    tvLogin.setTextColor(ContextCompat.getColor(mContext, R.color.C_4A4A4A));
                    tvLogin.setBackgroundResource(R.drawable.shape_login_default);
                }

                // 判断验证码长度是否为 6
                String code = binding.etCode.getText().toString().trim();

                // This final check decides tvLogin's look after every phone edit. For example, a
                // 10-character phone with a 6-character code falls to the else branch and gets the
                // default look. Only exactly 11 and exactly 6 give the clickable look.
                if (phone != null && phone.length() == 11 && code != null && code.length() == 6) {
                    tvLogin.setTextColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                    tvLogin.setBackgroundResource(R.drawable.shape_login_clickable);
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(mContext, R.color.C_4A4A4A));
                    tvLogin.setBackgroundResource(R.drawable.shape_login_default);
                }
            }
        });

        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String phone = binding.etPhone.getText().toString().trim();
                String code = editable.toString().trim();

                // This applies the same rule as the phone watcher but runs on code edits, so
                // editing either field keeps tvLogin's look in step.
                if (phone != null && phone.length() == 11 && code != null && code.length() == 6) {
                    tvLogin.setTextColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                    tvLogin.setBackgroundResource(R.drawable.shape_login_clickable);
                } else {
                    tvLogin.setTextColor(ContextCompat.getColor(mContext, R.color.C_4A4A4A));
                    tvLogin.setBackgroundResource(R.drawable.shape_login_default);
                }
            }
        });

        binding.ivClear.setOnClickListener(this);
        binding.tvGetCode.setOnClickListener(this);
        // tvLogin accepts taps whatever its color. toLoginByPhone repeats the length checks, so
        // the color only signals readiness.
        binding.tvLogin.setOnClickListener(this);
        binding.rootLayout.setOnClickListener(this);
        binding.ivWx.setOnClickListener(this);
        binding.ivQq.setOnClickListener(this);
        binding.tvPolicy.setOnClickListener(this);

    }

    @Override
    protected void initTitleBar() {
        binding.titleBar.setTitle(getString(R.string.login)).setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    protected void initInjector() {

        mActivityComponent.inject(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void getCodeSuccess() {
        // Counts down 60 s in 1 s ticks, for example showing "59s" and so on. tvGetCode was
        // disabled in getVeriCode and is only enabled again in onFinish or showError. A countdown
        // still running from an earlier code stops first.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // onTick uses integer division, so 45300 ms left shows as "45s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The text becomes "重新获取" and the button is enabled again, so another code can be
                // requested.
                tvGetCode.setText("重新获取");
                tvGetCode.setEnabled(true);
            }
        };

        // Only the background returns to the default here. The code watcher highlights it again on
        // the next code edit once both lengths match.
        binding.tvLogin.setBackgroundResource(R.drawable.shape_login_default);
        countDownTimer.start();
    }

    @Override
    public void loginSuccess(User user) {
        // The flag and the user are saved before the event is posted, so subscribers reading
        // storage see the new login.
        SpUtils.putBoolean(AppConstants.IS_LOGIN_KEY,true);
        SocialAuthUtils.saveUser(user);
        EventBus.getDefault().post(new UserHolder(user));
        finish();
    }

    @Override
    public void showError(String msg, boolean flag) {
        showToast(msg);
        // The get-code text is re-enabled for any error the presenter reports, whether the error
        // came from sendCode or from login.
        tvGetCode.setEnabled(true);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from touching views after the screen is destroyed.
        // Nulling the field marks that no countdown exists.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 交给友盟 SDK 处理授权回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_clear:
                // Clearing the text fires the phone watcher, which hides the clear icon and gives
                // tvLogin its default look.
                binding.etPhone.setText("");
                break;
            case R.id.tv_get_code://  获取验证码
                getVeriCode();
                break;
            case R.id.tv_login: //  登录
                toLoginByPhone();
                break;
            case R.id.root_view: //  软键盘收起
                ((InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.iv_wx: //微信
                loginThirdPf(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_qq://QQ
                loginThirdPf(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_policy:
                startNewActivity(new Intent(mContext, PrivacyActivity.class));
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVeriCode() {
        String phone = EditTextUtils.getText(binding.etPhone);
        // A wrong length returns without any message. Only an 11-character number that fails
        // ValidateUtils.isMobile gets a toast.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return;
        }

        if (!ValidateUtils.isMobile(phone)) {
            showToast("请输入正确的手机号码！");
            return;
        }
        //获取验证码
        tvGetCode.setEnabled(false);
        // tvGetCode was disabled just above, so further taps send nothing until the countdown's
        // onFinish or showError enables it again.
        mPresenter.sendCode(phone);
    }

    /**
     * 登录
     */
    private void toLoginByPhone() {
        String phone = EditTextUtils.getText(binding.etPhone);
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            return;
        }
        String code = EditTextUtils.getText(binding.etCode);
        if (TextUtils.isEmpty(code) || code.length() != 6) {
            return;
        }
        // Length problems return silently before any format check. The phone format is checked
        // first, then the code format, and each failure shows its own toast.
        if (!ValidateUtils.isMobile(phone)) {
            showToast("请填写正确的手机号码！");
            return;
        }
        //验证码验证
        if (!ValidateUtils.isVerifyCode(code)) {
            showToast("请检查验证码是否正确!");
            return;
        }
        //登录
        mPresenter.loginWithThirdParty("3", phone, code, "","");
    }

    /**
     * 第三方账号登录
     */
    private void loginThirdPf(final SHARE_MEDIA platform) {
        // Only the result callback is supplied here. When the platform returns data, it is turned
        // straight into a presenter login.
        UmengLoginUtils.loginWithPlatform(mContext, platform, new UmengLoginUtils.AuthCallback() {
            @Override
            public void onResult(Map<String, String> data) {
                // The values are read from the Umeng result map by the keys "uid", "name" and
                // "iconurl". A key missing from the map yields null.
                String uid = data.get("uid");
                String name = data.get("name");
                String gender = data.get("gender");
                String iconUrl = data.get("iconurl");
                // type stays null for any platform other than WEIXIN or QQ. onClick only ever
                // passes those two.
                String type = null;
                if (platform == SHARE_MEDIA.WEIXIN) {
                    type = "1";
                } else if (platform == SHARE_MEDIA.QQ) {
                    type = "2";
                }
                // Third-party logins leave the third argument empty, the slot where phone login
                // sends the code, and pass the name and avatar URL in the last two slots.
                mPresenter.loginWithThirdParty(type, uid, "", name,iconUrl);
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // The WeChat and QQ authorizations are removed each time the screen closes, with a null
        // listener, so a later third-party login starts a fresh authorization.
        UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.WEIXIN, null);
        UMShareAPI.get(mContext).deleteOauth(mContext, SHARE_MEDIA.QQ, null);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_login_by_phone;
    }
}

/*
 * Edits the nickname. loadData fills the field from the intent extra, and the title bar's right
 * button sends a non-empty entry to the presenter with the stored access token. onEditSuccess
 * posts the new name, writes it into the stored user and returns it to the caller as a RESULT_OK
 * extra under the same key. UserInfoActivity starts this screen for a result and reads that extra
 * back.
 */
package com.milara.classical.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.User;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.EditTextUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.UserEditBinding;
import com.milara.classical.presenter.EditProfileContract;
import com.milara.classical.presenter.EditProfilePresenter;
import com.milara.classical.profile.Badge;
import com.milara.classical.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能:个人昵称编辑页面
 */
public class UserEditActivity extends BaseActivity<EditProfilePresenter> implements EditProfileContract.View {


    private UserEditBinding binding;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        binding = (UserEditBinding) dataBinding;
    }

    @Override
    protected void initTitleBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.setTitle(getString(R.string.edit_nickname))
                .showBackButton()
                .setRightText(getString(R.string.btn_ok))
                .setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
                    @Override
                    public void onLeftClick(View v) {
                        finish();
                    }

                    @Override
                    public void onRightClick(View v) {
                        // TextUtils.isEmpty rejects only null or zero length, so a name made only
                        // of spaces is still sent; an empty field gets a hint instead.
                        String name = EditTextUtils.getText(binding.etTitle);
                        if (!TextUtils.isEmpty(name)) {
                            mPresenter.updateProfile(SocialAuthUtils.getAccessToken(), name);
                        } else {
                            showToast(getString(R.string.input_hint));
                        }
                    }
                });


    }


    @Override
    protected void loadData() {
        // Without the extra, or with an empty one, the field keeps its layout default.
        if (getIntent() != null) {
            String nickname = getIntent().getStringExtra(AppConstants.NICKNAME_KEY);
            if (!TextUtils.isEmpty(nickname)) {
                binding.etTitle.setText(nickname);
            }
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_edit;
    }


    @Override
    public void onEditSuccess(User user) {

        // A Badge with code 1 carries the new nickname to event-bus subscribers; UserInfoActivity
        // posts code 0 for a head image.
        EventBus.getDefault().post(new Badge(user.getNick_name(), 1));
        //保存用户
        User storedUser = SocialAuthUtils.getUser();
        if (storedUser != null) {
            // Only nick_name is copied into the locally stored user, so its other fields are kept.
            storedUser.setNick_name(user.getNick_name());
        }
        SocialAuthUtils.saveUser(storedUser);

        //修改成功后跳转回修改前的页面
        Intent intent = new Intent();
        intent.putExtra(AppConstants.NICKNAME_KEY, user.getNick_name());
        // The caller gets the name the server returned, not the typed text.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }
}

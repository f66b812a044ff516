/*
 * Shows the about-us screen, with a dark-font status bar, a title bar whose back action closes the
 * screen, body text filled from a string resource, and a privacy link that opens PrivacyActivity.
 * initTitleBar reads binding, so it relies on initView having run first.
 */
package com.milara.classical.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.ActivityAboutUsBinding;
import com.milara.classical.ui.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {
    private ActivityAboutUsBinding binding;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        // The cast only holds because dataBinding is inflated from the layout returned by
        // getLayoutResID.
        binding = (ActivityAboutUsBinding) dataBinding;
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转隐私政策页
                Intent intent = new Intent(mContext, PrivacyActivity.class);
                startNewActivity(intent);
            }
        });

        binding.tvContent.setText(getString(R.string.about_us_content));
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initTitleBar() {
        // The right-hand title-bar action is left empty, so only the left action does anything.
        binding.titleBar.setTitle(getString(R.string.about_us)).setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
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
    protected void loadData() {

    }

    @Override
    public void finish() {
        super.finish();
        // The slide animation is set after super.finish, so each call to finish plays it,
        // including the title-bar back action.
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about_us;
    }
}

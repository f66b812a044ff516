/*
 * Shows the user privacy agreement in a WebView built in code, added to the layout's container and
 * loaded from a fixed server page with JavaScript enabled. initView must run before loadData
 * because it creates the WebView, and onDestroy detaches and destroys that same view.
 */
package com.milara.classical.ui.activity;

import android.view.View;
import android.webkit.WebView;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.PrivacyBinding;
import com.milara.classical.ui.base.BaseActivity;

// 用户隐私协议页面
public class PrivacyActivity extends BaseActivity{
    private PrivacyBinding binding;
    private WebView webView;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        binding = (PrivacyBinding) dataBinding;

        // Created with the activity context and kept in a field so onDestroy can remove and
        // destroy this exact instance.
        webView = new WebView(mContext);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_INSET);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setFocusable(false);
        binding.webContainer.addView(webView);
    }

    @Override
    protected void initTitleBar() {
        binding.titleBar
                .setTitle(getString(R.string.Privacy_agreement))
                .setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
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
        // Relies on webView having been created in initView.
        webView.loadUrl("https://api-music.example/v1/user/ucenter/protocol");
    }

    /**
     * No presenter is used here, so nothing is injected.
     */
    @Override
    protected void initInjector() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        // The view is detached from the container before it is destroyed.
        binding.webContainer.removeView(webView);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }
}

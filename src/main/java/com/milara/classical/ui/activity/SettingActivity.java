/*
 * Shows the settings screen. initView binds the cache-clear and about rows to onClick, and
 * loadData writes the current cache size into a text view. onClick either clears the cache or
 * opens AboutUsActivity. That text view also serves as state, since onClick reads its text to
 * decide whether a clear is needed. No presenter is injected, so the loading and error callbacks
 * stay empty.
 */
package com.milara.classical.ui.activity;

import android.content.Intent;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.common.utils.CacheUtils;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.SettingBinding;
import com.milara.classical.ui.base.BaseActivity;

public class SettingActivity extends BaseActivity implements View.OnClickListener {



    private SettingBinding binding;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // Casts the base class's dataBinding to this layout's binding; the title bar, loadData and
        // onClick all read binding.
        binding = (SettingBinding) dataBinding;
        binding.clearCache.setOnClickListener(this);
        binding.aboutUs.setOnClickListener(this);
    }

    @Override
    protected void initTitleBar() {
        binding.titleBar.setTitle(getString(R.string.setting)).setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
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
        try {
            // If measuring fails, the text view keeps whatever the layout set and the exception is
            // only printed.
            String size = CacheUtils.getCacheSize(mContext);
            binding.tvCache.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg, boolean isDefaultErrorShow) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is applied inside finish(), so every close slides out, including the
        // title bar's back button.
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_cache:
                // "0K" means there is nothing to clear, as right after a successful clear; any
                // other size string goes on to clearCache.
                if (binding.tvCache.getText().equals("0K")) {
                    return;
                }
                try {
                    CacheUtils.clearCache(mContext);
                    // Only a clear that went through shows "0K", so a failed one can be tapped again.
                    binding.tvCache.setText("0K");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.about_us:
                startNewActivity(new Intent(mContext, AboutUsActivity.class));
                break;
        }

    }
}

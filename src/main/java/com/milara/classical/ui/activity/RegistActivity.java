/*
 * Registration screen shell that only supplies its layout, makes the status bar translucent and
 * slides out on finish; its view, title, data and loading callbacks are empty.
 */
package com.milara.classical.ui.activity;

import android.view.WindowManager;

import com.milara.classical.R;
import com.milara.classical.ui.base.BaseActivity;

public class RegistActivity extends BaseActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutResID() {
        // The window flag is added as a side effect each time the layout id is requested.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        return R.layout.activity_regist;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg, boolean isServerError) {

    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }
}

/*
 * Shows and edits the profile. loadData fills the head image and name from the stored user. A tap
 * on the header opens a one-image picker, and a tap on the name opens UserEditActivity for a
 * result. onActivityResult sorts the two results by request code, uploading a picked image through
 * the presenter or showing the returned nickname. postSuccess then posts the local image path,
 * shows it, and stores the server's head image URL in the saved user. headImgPath carries the
 * picked path from the pick to that callback.
 */
package com.milara.classical.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.User;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.EditTextUtils;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.ListUtils;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.MatisseGlideLoader;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.UserInfoBinding;
import com.milara.classical.presenter.PostContract;
import com.milara.classical.presenter.PostPresenter;
import com.milara.classical.profile.Badge;
import com.milara.classical.ui.base.BaseActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 功能:个人信息页面
 */
public class UserInfoActivity extends BaseActivity<PostPresenter> implements View.OnClickListener, PostContract.View {

    /**
     * These request codes tell the two results apart in onActivityResult, so they must stay
     * different.
     */
    private static final int REQUEST_CODE_PHOTO = 1001;
    private static final int REQUEST_CODE_NICKNAME = 1002;

    private UserInfoBinding binding;

    /**
     * Holds the last picked local path and stays empty until a photo is picked.
     */
    private String headImgPath = "";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        binding = (UserInfoBinding) dataBinding;
        binding.header.setOnClickListener(this);
        binding.nickname.setOnClickListener(this);
    }

    @Override
    protected void initTitleBar() {

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.title.setTitle(getString(R.string.edit_psersonal_center)).setOnTitleBarListener(new TitleBar.OnTitleBarListener() {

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
        User user = SocialAuthUtils.getUser();
        if (user != null) {
            // Without a stored user, both views keep their layout defaults.
            ImageBindingAdapter.setCircleImageUrl(binding.ivHead, user.getHead_img());
            binding.tvName.setText(user.getNick_name());
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_info;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header://头像
                selectPhoto();
                break;
            case R.id.nickname://昵称
                Intent intent = new Intent(mContext, UserEditActivity.class);

                // Passes the currently shown name so the editor opens with it.
                intent.putExtra(AppConstants.NICKNAME_KEY, EditTextUtils.getText(binding.tvName));

                startNewActivityForResult(intent, REQUEST_CODE_NICKNAME);
                break;

        }
    }


    //Matisse选择头像
    private void selectPhoto() {
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(true)
                .countable(false)
                .maxSelectable(1)
                .thumbnailScale(0.8f)
                .captureStrategy(new CaptureStrategy(true, "com.milara.classical.fileprovider", "test"))
                .theme(R.style.Matisse_Dracula)
                .imageEngine(new MatisseGlideLoader())
                .forResult(REQUEST_CODE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // An empty path list leaves headImgPath unchanged and uploads nothing.
            if (ListUtils.isNotEmpty(paths)) {
                headImgPath = paths.get(0);
                postHeadImg(paths.get(0));
            }
            // Logs whether the picker's original-image option was on; nothing else here uses that
            // value.
            LogUtils.debug("Matisse", Matisse.obtainOriginalState(data) + "");
        } else if (requestCode == REQUEST_CODE_NICKNAME && resultCode == Activity.RESULT_OK) {
            // Reads the extra that UserEditActivity puts under NICKNAME_KEY; an empty value keeps
            // the shown name.
            String nickname = data.getStringExtra(AppConstants.NICKNAME_KEY);
            if (!TextUtils.isEmpty(nickname)) {
                binding.tvName.setText(nickname);
            }
        }
    }

    //上传头像
    private void postHeadImg(String path) {
        File file = new File(path);
        // The picked file's folder is made if missing before upload.
        file.getParentFile().mkdirs();
        //RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        // If no presenter was injected, the built part is dropped and nothing is uploaded.
        if (mPresenter != null) {
            mPresenter.post(SocialAuthUtils.getAccessToken(), part);
        }
    }

    //上传头像成功
    @Override
    public void postSuccess(User user) {
        // The Badge gets the local path with code 0, so listeners and this screen show the picked
        // file. The stored user gets the server's head_img URL below.
        EventBus.getDefault().post(new Badge(headImgPath, 0));
        ImageBindingAdapter.setCircleImageUrl(binding.ivHead, headImgPath);

        //保存头像地址
        User storedUser = SocialAuthUtils.getUser();
        if (storedUser != null) {
            storedUser.setHead_img(user.getHead_img());
        }
        SocialAuthUtils.saveUser(storedUser);
    }


    @Override
    public void finish() {
        super.finish();
        // Every exit, including the back button, uses the slide-out animation.
        overridePendingTransition(R.anim.f_slide_left_in, R.anim.f_slide_right_out);
    }
}

/*
 * Runs the profile page: a header showing either the signed-in user or a visitor, a wrapping row
 * of hot-search tags, and rows that open search, profile, membership, collection, play records and
 * settings, or log out. initView registers with the default EventBus, builds the tag row, wires
 * the clicks and paints the header from SocialAuthUtils. After that, UserHolder and Badge events
 * repaint the header on the main thread, and the presenter's logOut callback returns it to visitor
 * mode. The EventBus registration made in initView is released in onDestroy.
 */
package com.milara.classical.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.User;
import com.milara.classical.bean.VersionUpdateBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.ALog;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.databinding.AdapterHotSearchBinding;
import com.milara.classical.databinding.FragmentUserCenterBinding;
import com.milara.classical.presenter.LogoutContract;
import com.milara.classical.presenter.LogoutPresenter;
import com.milara.classical.profile.Badge;
import com.milara.classical.profile.UserHolder;
import com.milara.classical.ui.activity.LoginActivity;
import com.milara.classical.ui.activity.LoginByPhoneActiviyt;
import com.milara.classical.ui.activity.MemberCenterActivity;
import com.milara.classical.ui.activity.MemberCenterCNActivity;
import com.milara.classical.ui.activity.SettingActivity;
import com.milara.classical.ui.activity.UserInfoActivity;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserCenterFragment extends BaseFragment<LogoutPresenter> implements View.OnClickListener, LogoutContract.LogoutView {

    private FragmentUserCenterBinding binding;
    private RecyclerView mRecyclerHot;
    private BaseRecyclerAdapter<HotSearchBean> hotSearchAdapter;
    /**
     * Backing list shared by the tag adapter and its click listener. setHotSearch grows it in
     * place.
     */
    private List<HotSearchBean> hotSearchList;

    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_center;
    }

    @Override
    protected void initView() {
        binding = (FragmentUserCenterBinding) dataBinding;
        // Registration happens before the header is painted, so login or profile-change events
        // posted afterwards reach the subscribers below.
        EventBus.getDefault().register(this);

        initHotSearch();

        initListener();

        // The stored login state paints the header once here. Later changes arrive through
        // onLoginEvent, onChangeUserInfoEvent and logOut.
        if (SocialAuthUtils.isUserLoggedIn()) {
            User user = SocialAuthUtils.getUser();
            setLoginMode(user);
        } else {
            setLogoutMode();
        }
    }

    private void initHotSearch() {
        hotSearchList = new ArrayList<>();
        mRecyclerHot = binding.recyclerHot;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerHot.setLayoutManager(layoutManager);

        // Flex grow 1 lets tags stretch to fill each wrapped row. The tag background is set on
        // every bind, so a recycled view always ends up with this shape.
        hotSearchAdapter = new BaseRecyclerAdapter<HotSearchBean>(R.layout.adapter_hot_search, 0, hotSearchList) {
            @Override
            public void onBindItem(BindingViewHolder holder, int position) {
                final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                    FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    flexboxLp.setFlexGrow(1.0F);
                    flexboxLp.setAlignSelf(AlignSelf.FLEX_END);
                }
                AdapterHotSearchBinding binding = (AdapterHotSearchBinding) holder.getBinding();
                binding.textView.setText(items.get(position).getCatalogue_name());
                binding.textView.setBackgroundResource(R.drawable.shape_rect_hotsearch_fff);
            }
        };
        mRecyclerHot.setAdapter(hotSearchAdapter);

        hotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(BindingViewHolder holder, int position) {
                // The tapped tag's catalogue name is passed to SearchFragment as its query.
                SearchFragment searchFragment = SearchFragment.newInstance(hotSearchList.get(position).getCatalogue_name());
                FragmentNavigator.start(mContext, searchFragment);
            }
        });
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Fills the header for a signed-in user. user must not be null, because its getters are called
     * without a check. A blank nickname falls back to the visitor label, for example nick_name "",
     * and a blank avatar URL falls back to the default_user_head drawable.
     */
    private void setLoginMode(User user) {
        String userName = user.getNick_name();
        String userIcon = user.getHead_img();
        if (!TextUtils.isEmpty(userName)) {
            binding.state.tvName.setText(userName);
        } else {
            binding.state.tvName.setText(getString(R.string.visitor));
        }
        if (!TextUtils.isEmpty(userIcon)) {
            ImageBindingAdapter.setCircleImageUrlWithPlaceholder(binding.state.ivHead, userIcon, R.drawable.default_head);
        } else {
            Glide.with(mContext).load(R.drawable.default_user_head).into(binding.state.ivHead);
        }

        // VIP state comes from SocialAuthUtils, not from the user passed in. VIP users see their
        // start and end times formatted by TimeUtils plus the hat icon; everyone else sees the
        // recharge prompt.
        boolean isVip = SocialAuthUtils.isVip();
        if (isVip) {
            String vipStartTime = user.getVip_start_time();
            String vipEndTime = user.getVip_end_time();

            binding.state.tvLimit.setText(getString(R.string.vip_time,
                    TimeUtils.formatTimestamp(vipStartTime), TimeUtils.formatTimestamp(vipEndTime)));
            binding.state.ivHat.setVisibility(View.VISIBLE);
        } else {
            binding.state.tvLimit.setText(getString(R.string.recharge_dialog_enjoy));
            binding.state.ivHat.setVisibility(View.GONE);
        }
        binding.state.tvUserid.setText("ID: " + user.getUser_id());
        // The logout row is visible only in this mode; setLogoutMode hides it again.
        binding.logout.setVisibility(View.VISIBLE);
    }

    /**
     * Resets the header to visitor defaults. It takes no user but still reads the ID line from
     * SocialAuthUtils.getUser, so that call must return a user even when nobody is logged in.
     */
    private void setLogoutMode() {
        binding.state.tvName.setText(getString(R.string.visitor));
        Glide.with(mContext).load(R.drawable.default_user_head).into(binding.state.ivHead);
        binding.logout.setVisibility(View.GONE);
        binding.state.tvLimit.setText(getString(R.string.user_center_hint_no_login));
        binding.state.ivHat.setVisibility(View.GONE);

        User user = SocialAuthUtils.getUser();
        binding.state.tvUserid.setText("ID: " + user.getUser_id());
    }

    @Override
    protected void initTitle() {
        binding.tvTitle.setText(getString(R.string.mine));
    }

    /**
     * Every clickable row sends its clicks to onClick, which branches on the view id.
     */
    private void initListener() {
        binding.searchBg.setOnClickListener(this);
        binding.state.userInfo.setOnClickListener(this);
        binding.member.setOnClickListener(this);
        binding.collection.setOnClickListener(this);
        binding.playRecord.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.logout.setOnClickListener(this);
    }

    /**
     * Only hot searches come from the presenter; the header is filled from SocialAuthUtils in
     * initView.
     */
    @Override
    protected void loadData() {
        mPresenter.loadHotSearch();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_search:
            case R.id.search_bg:
                FragmentNavigator.start(mContext, SearchFragment.newInstance());
                break;
            case R.id.user_info:
                // Signed-in users go to their profile. Everyone else goes to a login screen chosen
                // by version: LoginActivity for the English version, phone login otherwise.
                if (SocialAuthUtils.isUserLoggedIn()) {
                    startNewActivity(mContext, new Intent(mContext, UserInfoActivity.class));
                } else {
                    if (SocialAuthUtils.isEnglishVersion()) {
                        startNewActivity(mContext, new Intent(mContext, LoginActivity.class));
                    } else {
                        startNewActivity(mContext, new Intent(mContext, LoginByPhoneActiviyt.class));
                    }
                }
                break;
            case R.id.play_record:
                FragmentNavigator.start(mContext, PlayRecordFragment.newInstance());
                break;
            case R.id.collection:
                FragmentNavigator.start(mContext, CollectionFragment.newInstance());
                break;
            case R.id.member://会员中心
                // The English version opens MemberCenterActivity, and any other version opens
                // MemberCenterCNActivity.
                if (SocialAuthUtils.isEnglishVersion()) {
                    startNewActivity(mContext, new Intent(mContext, MemberCenterActivity.class));
                } else {
                    startNewActivity(mContext, new Intent(mContext, MemberCenterCNActivity.class));
                }
                break;
            case R.id.setting:
                startNewActivity(mContext, new Intent(mContext, SettingActivity.class));
                break;
            case R.id.logout:
                // This only asks the presenter to log out; the header switches to visitor mode
                // when logOut is called back.
                mPresenter.logout();
                break;
        }
    }

    /**
     * LogoutView callback that repaints the header for a visitor.
     */
    @Override
    public void logOut() {
        setLogoutMode();
    }

    /**
     * Dark status-bar text with the primary navigation-bar colour for this page.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Delivered on the main thread because it touches views. It repaints the header from the user
     * carried by the login event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(UserHolder holder) {
        User user = holder.getUser();
        setLoginMode(user);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeUserInfoEvent(Badge badge) {//修改用户信息
        // type 0 means the avatar changed, with the URL in headImg; type 1 means the nickname
        // changed, with the text in nickName. Empty values are ignored.
        int type = badge.getType();
        if (type == 0) { // 0 头像
            if (!TextUtils.isEmpty(badge.getHeadImg())) {
                ImageBindingAdapter.setCircleImageUrlWithPlaceholder(binding.state.ivHead, badge.getHeadImg(), R.drawable.default_user_head);
            }
        } else if (type == 1) { // 1 昵称
            if (!TextUtils.isEmpty(badge.getNickName())) {
                binding.state.tvName.setText(badge.getNickName());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so header events stop reaching the fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds the beans after those already held and refreshes the whole row. hotSearchBeans must not
     * be null, because addAll throws on null.
     */
    @Override
    public void setHotSearch(List<HotSearchBean> hotSearchBeans) {
        hotSearchList.addAll(hotSearchBeans);
        hotSearchAdapter.notifyDataSetChanged();
    }

    private void test() {
        ApiClient.request(ApiClient.createService(ApiService.class).getTestVersion(), new Callback<VersionUpdateBean>() {
            @Override
            public void onSuccess(VersionUpdateBean data) {
                ALog.log(data);
            }

            @Override
            public void onError(String errorEvent) {
                ToastUtils.showToast(errorEvent);
            }
        });
    }

}

/*
 * Builds the recommend home screen: a scroll view whose title bar fades from white to dark as the
 * user scrolls, a flexbox of hot search tags, sectioned recommendation blocks and a
 * pull-to-refresh list of newest albums. initView binds the views and wires adapters and
 * listeners, then loadData asks the HomePresenterImpl for recommendations, hot searches and the
 * first recent page. The presenter answers through setData, setHotSearch, setRecentList and
 * showError, which fill the lists backing each adapter and notify it. The isRefresh and isLoadMore
 * flags, set by the refresh listeners, tell setRecentList and showError which spinner to stop and
 * whether to replace or append the newest list.
 */
package com.milara.classical.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.databinding.AdapterAlbumNormalBinding;
import com.milara.classical.databinding.AdapterHotSearchBinding;
import com.milara.classical.databinding.RecommendBinding;
import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.AlbumListBean;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.RecommendBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.NetworkUtils;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.common.widget.KKNestedScrollView;
import com.milara.classical.presenter.HomeContract;
import com.milara.classical.presenter.HomePresenterImpl;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.home.NewestAlbumSection;
import com.milara.classical.ui.home.TodayAlbumSection;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐界面
 */

public class RecommendFragment extends BaseFragment<HomePresenterImpl> implements View.OnClickListener, HomeContract.HomeView {

    /**
     * Cast from the base class's dataBinding in initView, so every member that reaches views
     * through it has to run after initView.
     */
    private RecommendBinding binding;
    private RecyclerView mRecyclerHot;
    private BaseRecyclerAdapter<HotSearchBean> hotSearchAdapter;
    /**
     * Backing list handed to hotSearchAdapter; setHotSearch refills it in place and the tag click
     * handler indexes it by adapter position, so it has to stay aligned with the adapter's items.
     */
    private List<HotSearchBean> hotSearchList;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Starts empty; setRecyclerView adds one section per recognised RecommendBean.
     */
    private SectionedRecyclerViewAdapter mAdapter;

    private BaseRecyclerAdapter<AlbumBasic> mNewestAdapter;
    /**
     * Backing list of mNewestAdapter; setRecentList clears it on refresh and appends each returned
     * page.
     */
    private List<AlbumBasic> newestList;

    /**
     * Set by the pull-to-refresh and load-more listeners, one true and the other false, so they
     * are never both true; setRecentList and showError read them to pick which spinner to finish
     * and whether to clear the newest list first.
     */
    private boolean isRefresh = false;
    private boolean isLoadMore = false;

    /**
     * Attaches an empty argument Bundle so getArguments is non-null for this fragment.
     */
    public static RecommendFragment newInstance() {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The binding is cast first because initPage and everything it calls reach the views through
     * it.
     */
    @Override
    protected void initView() {
        binding = (RecommendBinding) dataBinding;

        initCommonView();

        initPage();
    }

    /**
     * Assigns this layout's error, retry, empty and loading views to the state-view fields
     * declared in the base class, whose hideLoading, showEmptyState and showError are used here
     * without being overridden.
     */
    private void initCommonView() {
        errorView = rootView.findViewById(R.id.error_state_view);
        errorTextView = rootView.findViewById(R.id.message_view);
        errorButtonRetry = rootView.findViewById(R.id.error_button_retry);

        emptyStateView = rootView.findViewById(R.id.empty_state_view);

        loadingView = rootView.findViewById(R.id.loading_state_view);
        loadingTextView = rootView.findViewById(R.id.tv_loading_tip);
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Sets the title text and makes the right-hand icon open a new SearchFragment; initPage also
     * registers this fragment as that icon's listener and onClick does the same navigation, so
     * tapping the icon opens search whichever listener is set last.
     */
    @Override
    protected void initTitle() {
        binding.titleHome.tvTitle.setText(getString(R.string.recommend));
        binding.titleHome.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.start(getActivity(), SearchFragment.newInstance());
            }
        });
    }

    /**
     * The scroll listener is attached first; the main recycler gets a vertical LinearLayoutManager
     * and an empty sectioned adapter that setData fills later.
     */
    private void initPage() {
        initScrollListener();
        mRefreshLayout = binding.refreshLayout;

        binding.titleHome.ivRight.setOnClickListener(this);
        binding.homeSearch.searchBg.setOnClickListener(this);


        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SectionedRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);

        initHotSearch();
        initRefreshList();
        setRefreshListener();

    }

    private void initRefreshList() {
        newestList = new ArrayList<>();

        binding.recommendList.tvTag.setText(getString(R.string.newest));
        RecyclerView newestRecycler = binding.recommendList.recyclerView;
        newestRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // Each row shows the cover with default_album as placeholder, the name and the label id
        // formatted into the lable string; tapping a row opens AlbumDetailFragment for that
        // album's catalogue id.
        mNewestAdapter = new BaseRecyclerAdapter<AlbumBasic>(R.layout.adapter_album_normal, 0, newestList) {
            @Override
            protected void onBindItemData(BindingViewHolder holder, int position, AlbumBasic album) {
                AdapterAlbumNormalBinding itemBinding = (AdapterAlbumNormalBinding) holder.getBinding();
                ImageBindingAdapter.setImageUrlWithPlaceholder(itemBinding.coverImage, album.getCatalogueImg(), R.drawable.default_album);
                itemBinding.tvName.setText(album.getCatalogueName());
                itemBinding.titleText.setText(String.format(context.getString(R.string.lable), album.getCatLabelID()));

                //点击
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(album.getCatalogueID());
                        FragmentNavigator.start(context, fragment);
                    }
                });
            }
        };
        newestRecycler.setAdapter(mNewestAdapter);
    }

    private void initHotSearch() {
        hotSearchList = new ArrayList<>();
        mRecyclerHot = binding.hotSearch.recyclerHot;
        //设置布局管理器
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //设置为横向布局
        manager.setFlexDirection(FlexDirection.ROW);
        //设置自动换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //设置交叉轴排列方式
        manager.setAlignItems(AlignItems.STRETCH);
        //在主轴方向上的排列方式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerHot.setLayoutManager(manager);


        hotSearchAdapter = new BaseRecyclerAdapter<HotSearchBean>(R.layout.adapter_hot_search, 0, hotSearchList) {

            // flexGrow 1 lets each tag stretch so a wrapped row fills the width; the instanceof
            // check skips this when the item's params are not flexbox params. The text comes from
            // the adapter's own items list.
            @Override
            public void onBindItem(BindingViewHolder holder, int pos) {
                //每个item的宽度
                if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
                    FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.setFlexGrow(1.0F);
                    layoutParams.setAlignSelf(AlignSelf.FLEX_END);
                }

                AdapterHotSearchBinding binding = (AdapterHotSearchBinding) holder.getBinding();
                binding.textView.setText(items.get(pos).getCatalogue_name());
            }
        };
        mRecyclerHot.setAdapter(hotSearchAdapter);
        // Reads the tag from hotSearchList at the clicked position and opens SearchFragment with
        // that word, which searches for it as soon as it loads.
        hotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(BindingViewHolder holder, int position) {
                SearchFragment fragment = SearchFragment.newInstance(hotSearchList.get(position).getCatalogue_name());
                FragmentNavigator.start(mContext, fragment);
            }
        });
    }

    /**
     * Both listeners set the two flags before calling the presenter, so the reply reaching
     * setRecentList or showError knows which gesture asked for it; refresh passes true to
     * loadRecent and load-more passes false.
     */
    private void setRefreshListener() {

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {

            //刷新数据
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                isLoadMore = false;
                mPresenter.loadRecent(true);
            }
        });

        //加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isRefresh = false;
                isLoadMore = true;
                mPresenter.loadRecent(false);
            }
        });
    }

    private void initScrollListener() {
        // Fades the title bar in over the first 400 px of scroll: e.g. scrollY 200 gives alpha 0.5,
        // background alpha 127 and a title colour halfway between the two colours.
        binding.scrollView.setOnScrollListener(new KKNestedScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // onResume restores the bar from the last offset.
                mScrollY = scrollY;

                // At the top the bar is white with the dark title colour and the search icon
                // hidden, so the status bar uses dark icons; the other two branches switch to
                // light icons over the dark bar.
                if (scrollY <= 0) { //Y坐标为0 透明度为0
                    binding.titleHome.titleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                    binding.titleHome.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.C_3C425B));
                    binding.titleHome.ivRight.setVisibility(View.INVISIBLE);
                    ImmersionBar.with(RecommendFragment.this).statusBarDarkFont(true).init();
                } else {
                    if (scrollY > 0 && scrollY <= 400) { //Y坐标0-400 透明度为0到1
                        float alpha = (float) scrollY / 400; //原比例
                        binding.titleHome.titleLayout.setBackgroundColor(Color.argb((int) (alpha * 255), 60, 66, 91)); //修改顶部栏背景透明度
                        binding.titleHome.tvTitle.setTextColor(ColorUtils.blendARGB(ContextCompat.getColor(mContext, R.color.C_3C425B), ContextCompat.getColor(mContext, R.color.C_FFFFFF), alpha));//修改标题颜色
                        binding.titleHome.ivRight.setVisibility(View.VISIBLE);
                        binding.titleHome.ivRight.setAlpha(alpha);
                        ImmersionBar.with(RecommendFragment.this).statusBarDarkFont(false).init();

                    } else { //Y坐标大于400 透明度为1
                        // Past 400 px the bar, title and icon take the fade's end state, also when
                        // one scroll event jumps past the fade.
                        binding.titleHome.titleLayout.setBackgroundColor(Color.argb(255, 60, 66, 91)); ////修改顶部栏背景不透明度
                        binding.titleHome.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                        binding.titleHome.ivRight.setVisibility(View.VISIBLE);
                        binding.titleHome.ivRight.setAlpha(1f);

                        ImmersionBar.with(RecommendFragment.this).statusBarDarkFont(false).init();
                    }
                }
            }

        });
    }

    /**
     * Fires three separate requests. The recent-list request passes the same argument as
     * pull-to-refresh but leaves both flags false, so setRecentList appends the first page to the
     * empty list without finishing any spinner.
     */
    @Override
    protected void loadData() {
        mPresenter.loadRecommendations();
        mPresenter.loadHotSearch();
        mPresenter.loadRecent(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend;
    }

    /**
     * Both the search field background and the title search icon open a SearchFragment with no
     * preset word.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_bg:
            case R.id.iv_right:
                FragmentNavigator.start(mContext, SearchFragment.newInstance());
                break;
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Last vertical offset reported by the scroll listener, 0 until the user scrolls.
     */
    private int mScrollY;

    /**
     * Re-applies the bar on return to this screen: mScrollY 200 gives alpha 0.5 and background
     * alpha 127, while mScrollY 800 gives 2, clamped to 1, so 255. Only the background and status
     * bar are set here, not the title colour or icon; at zero initImmersionBar restores the dark
     * status bar font.
     */
    @Override
    public void onResume() {

        super.onResume();

        if (mScrollY > 0) {// 修改顶部栏背景透明度
            ImmersionBar.with(this).statusBarDarkFont(false).init();
            float alpha = (float) mScrollY / 400;
            if (alpha > 1) alpha = 1;
            binding.titleHome.titleLayout.setBackgroundColor(Color.argb((int) (alpha * 255), 60, 66, 91));
        } else {
            initImmersionBar();
        }
    }

    /**
     * A null or empty list shows the base empty state and leaves the sectioned adapter untouched.
     */
    @Override
    public void setData(List<RecommendBean> data) {
        hideLoading();

        if (data == null || data.isEmpty()) {
            showEmptyState();
        } else {
            setRecyclerView(data);
        }
    }

    /**
     * Only entries with stype "1" become sections: itype "2" gives a TodayAlbumSection, itype "1"
     * a NewestAlbumSection, and any other pair is skipped. Sections are added in list order and
     * one notifyDataSetChanged at the end redraws them all.
     */
    private void setRecyclerView(List<RecommendBean> data) {
        for (int i = 0; i < data.size(); i++) {
            RecommendBean recommend = data.get(i);
            if (TextUtils.equals(recommend.getStype(), "1") && TextUtils.equals(recommend.getItype(), "2")) {
                mAdapter.addSection(new TodayAlbumSection(mContext, recommend));
            } else if (TextUtils.equals(recommend.getStype(), "1") && TextUtils.equals(recommend.getItype(), "1")) {
                mAdapter.addSection(new NewestAlbumSection(mContext, recommend));
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Refills the list in place instead of replacing it, so the adapter and the tag click handler
     * keep sharing one instance.
     */
    @Override
    public void setHotSearch(List<HotSearchBean> hotSearch) {
        hotSearchList.clear();
        hotSearchList.addAll(hotSearch);
        hotSearchAdapter.notifyDataSetChanged();
    }

    /**
     * On a refresh the old rows are dropped before the page is added, so a refresh returning 10
     * albums leaves exactly those 10, while a load-more returning 10 grows 20 rows to 30.
     */
    @Override
    public void setRecentList(AlbumListBean bean, boolean hasNext) {
        if(isRefresh) {
            //刷新
            newestList.clear();
            mRefreshLayout.finishRefresh();
        }

        if(isLoadMore) {
            mRefreshLayout.finishLoadMore();
        }

        // Load-more follows whether a next page exists, so a refresh turns it on again.
        mRefreshLayout.setEnableLoadMore(hasNext);

        newestList.addAll(bean.getData());
        mNewestAdapter.notifyDataSetChanged();
    }

    /**
     * Stops whichever spinner the failed request started. With a network connection the message is
     * only toasted and the shown content stays; without one the base class's error handling takes
     * over.
     */
    @Override
    public void showError(String message, boolean isShowToast) {
        if(isRefresh || isLoadMore) {
            //刷新数据失败
            if(isRefresh) {
                mRefreshLayout.finishRefresh();
            }
            if(isLoadMore) {
                mRefreshLayout.finishLoadMore();
            }
        }

        if(NetworkUtils.isNetworkAvailable(mContext)) {
            //有网络 显示toast
            ToastUtils.showToast(message);
        } else {
            //没网络
            super.showError(message, isShowToast);
        }
    }
}

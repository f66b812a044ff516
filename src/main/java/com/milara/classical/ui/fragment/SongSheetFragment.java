/*
 * Drives the song-sheet screen: a title bar that fades in as the page scrolls, a wrapping row of
 * hot-search tags and a sectioned list of topics. loadData asks TopicPresenter for topics and hot
 * searches. The answers come back through setData and setHotSearch, which fill the two adapters
 * built during initView. The scroll listener keeps the last offset in mScrollY, and onResume reads
 * it to restore the bar background and status-bar font when the page is shown again. Taps on the
 * title icon, the search box or a tag open SearchFragment.
 */
package com.milara.classical.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.widget.KKNestedScrollView;
import com.milara.classical.databinding.AdapterHotSearchBinding;
import com.milara.classical.databinding.SongSheetBinding;
import com.milara.classical.presenter.TopicContract;
import com.milara.classical.presenter.TopicPresenter;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.home.HotSheetSection;
import com.milara.classical.ui.home.TopicSection;

import java.util.ArrayList;
import java.util.List;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

public class SongSheetFragment extends BaseFragment<TopicPresenter> implements View.OnClickListener, TopicContract.TopicView {

    /**
     * Typed view of the inherited dataBinding, set first thing in initView. Every view access
     * below goes through it, so nothing here may run before initView.
     */
    private SongSheetBinding binding;
    private SectionedRecyclerViewAdapter mAdapter;
    private RecyclerView mRecyclerView;
    private BaseRecyclerAdapter<HotSearchBean> hotSearchAdapter;
    private RecyclerView mRecyclerHot;
    private List<HotSearchBean> hotSearchList;
    /**
     * Last vertical offset reported by the scroll view, 0 until the first scroll event. onResume
     * uses it to choose between the top state and the faded bar.
     */
    private int mScrollY;

    /**
     * The argument bundle stays empty because all of the page's content comes from the presenter.
     */
    public static SongSheetFragment newInstance() {
        Bundle args = new Bundle();
        SongSheetFragment fragment = new SongSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // The cast holds only while the inflated layout's binding class is SongSheetBinding. The
        // helpers called next read views through binding, so it has to be assigned before them.
        binding = (SongSheetBinding) dataBinding;
        initCommonView();
        initPage();
    }

    /**
     * Fills the inherited error, empty and loading state fields by id from rootView. Any id
     * missing from the layout leaves its field null.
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

    @Override
    protected void initTitle() {
        binding.titleHome.tvTitle.setText(getString(R.string.song_sheet));

        binding.titleHome.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.start(getActivity(), SearchFragment.newInstance());
            }
        });

    }

    /**
     * The tag row and the scroll listener are set up before the topic list gets its adapter. The
     * SectionedRecyclerViewAdapter starts empty and gains sections only in setData.
     */
    private void initPage() {
        initHotSearch();
        initScrollListener();

        mRecyclerView = binding.recyclerView;

        // The title icon and the search box both route to onClick below, which treats the two ids
        // the same way.
        binding.titleHome.ivRight.setOnClickListener(this);
        binding.homeSearch.searchBg.setOnClickListener(this);

        mRecyclerView = binding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new SectionedRecyclerViewAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds the tag row on a FlexboxLayoutManager with wrapping rows, so tags run left to right
     * and continue on the next line once the width runs out.
     */
    private void initHotSearch() {
        hotSearchList = new ArrayList<>();
        mRecyclerHot = binding.hotSearch.recyclerHot;
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerHot.setLayoutManager(layoutManager);

        // The adapter is constructed with hotSearchList itself. setHotSearch later changes that
        // same list in place, and the click listener reads positions from it.
        hotSearchAdapter = new BaseRecyclerAdapter<HotSearchBean>(R.layout.adapter_hot_search, 0, hotSearchList) {
            @Override
            public void onBindItem(BindingViewHolder holder, int position) {
                final ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                // The params are Flexbox ones only while this row is laid out by the
                // FlexboxLayoutManager. Flex grow 1 lets tags share a row's spare width: three
                // tags with 30 units left over each grow by 10.
                if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                    FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    flexboxLp.setFlexGrow(1.0F);
                    flexboxLp.setAlignSelf(AlignSelf.FLEX_END);
                }
                AdapterHotSearchBinding binding = (AdapterHotSearchBinding) holder.getBinding();
                binding.textView.setText(items.get(position).getCatalogue_name());
            }
        };
        mRecyclerHot.setAdapter(hotSearchAdapter);

        hotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(BindingViewHolder holder, int position) {
                // The tapped tag's catalogue name becomes the query passed to SearchFragment.
                SearchFragment searchFragment = SearchFragment.newInstance(hotSearchList.get(position).getCatalogue_name());
                FragmentNavigator.start(mContext, searchFragment);
            }
        });
    }

    /**
     * Three bands of scroll offset drive the title bar. At 0 or above the top it is white with
     * dark text and the icon hidden. From 1 to 400 it fades toward the dark colour. Past 400 it
     * stays fully dark.
     */
    private void initScrollListener() {
        binding.scrollView.setOnScrollListener(new KKNestedScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mScrollY = scrollY;
                LogUtils.log("scrollX = " + scrollX + " , scrollY = " + scrollY
                        + " , oldScrollX = " + oldScrollX + " , oldScrollY = " + oldScrollY);
                if (scrollY <= 0) {
                    binding.titleHome.titleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                    binding.titleHome.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.C_3C425B));
                    binding.titleHome.ivRight.setVisibility(View.INVISIBLE);
                    ImmersionBar.with(SongSheetFragment.this).statusBarDarkFont(true).init();
                } else if (scrollY > 0 && scrollY <= 400) {
                    // Fraction of the 400-unit fade already covered. For example, scrollY 100
                    // gives alpha 0.25, a background alpha of (int)(255 * 0.25) = 63, and text a
                    // quarter of the way from the dark colour to white.
                    float alpha = ((float) scrollY / 400.0f);
                    LogUtils.log("alpha = " + alpha);
                    binding.titleHome.titleLayout.setBackgroundColor(Color.argb((int) (255 * alpha), 60, 66, 91));
                    binding.titleHome.tvTitle.setTextColor(ColorUtils.blendARGB(ContextCompat.getColor(mContext, R.color.C_3C425B),
                            ContextCompat.getColor(mContext, R.color.C_FFFFFF), alpha));
                    binding.titleHome.ivRight.setVisibility(View.VISIBLE);
                    // The icon is made visible and then fades in with the same fraction as the
                    // bar.
                    binding.titleHome.ivRight.setAlpha(alpha);
                    // Once the bar starts darkening, the status-bar icons switch to light.
                    // ImmersionBar is applied again on every scroll event in this band.
                    ImmersionBar.with(SongSheetFragment.this).statusBarDarkFont(false).init();
                } else {
                    // The fade's end state, also when one scroll event jumps past the fade.
                    binding.titleHome.titleLayout.setBackgroundColor(Color.argb(255, 60, 66, 91));
                    binding.titleHome.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                    binding.titleHome.ivRight.setVisibility(View.VISIBLE);
                    binding.titleHome.ivRight.setAlpha(1f);
                    ImmersionBar.with(SongSheetFragment.this).statusBarDarkFont(false).init();
                }
            }
        });
    }

    /**
     * The two requests feed separate adapters through setData and setHotSearch, so neither result
     * depends on the other arriving first.
     */
    @Override
    protected void loadData() {
        mPresenter.loadTopics();
        mPresenter.loadHotSearch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_sheet;
    }

    /**
     * Top-of-page state: dark status-bar text over the white title bar.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Restores only the bar background and the status-bar font from mScrollY. Offsets past 400 are
     * clamped so the background stays opaque: 600 gives 1.5, clamped to 1, which gives alpha 255.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Any positive offset means the bar had started fading, so light status-bar text is used.
        // Otherwise the top-of-page setup is applied again.
        if (mScrollY > 0) {
            ImmersionBar.with(this).statusBarDarkFont(false).init();
            float ratio = (((float) mScrollY / 400.0f));
            float alpha = ratio > 1 ? 1 : ratio;
            binding.titleHome.titleLayout.setBackgroundColor(Color.argb((int) (alpha * 255), 60, 66, 91));
        } else {
            initImmersionBar();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
            case R.id.search_bg:
                FragmentNavigator.start(mContext, SearchFragment.newInstance());
                break;
        }
    }

    /**
     * Builds one section per supported topic. Stype "4" becomes a HotSheetSection, stype "1" with
     * itype "1" becomes a TopicSection, and every other combination is skipped. Null or empty data
     * shows the empty state and leaves the adapter untouched.
     */
    @Override
    public void setData(List<TopicBean> data) {
        if (data == null || data.isEmpty()) {
            showEmptyState();
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            TopicBean topicBean = data.get(i);
            if (TextUtils.equals(topicBean.getStype(), "4")) {
                mAdapter.addSection(new HotSheetSection(mContext, topicBean));
            } else if (TextUtils.equals(topicBean.getStype(), "1")
                    && TextUtils.equals(topicBean.getItype(), "1")) {
                // A non-empty English tag name puts the TopicSection in English mode, so
                // tag_name_en "" or null gives false.
                boolean isEn = !TextUtils.isEmpty(topicBean.getTag_name_en());
                mAdapter.addSection(new TopicSection(mContext, isEn, topicBean));
            }
        }
        // New sections are added after any already in the adapter, and then one full refresh
        // redraws the list.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setHotSearch(List<HotSearchBean> hotSearchBeans) {
        // hotSearchBeans must not be null, because addAll throws on null. Clearing first makes
        // each call replace the tags instead of adding to them.
        hotSearchList.clear();
        hotSearchList.addAll(hotSearchBeans);
        hotSearchAdapter.notifyDataSetChanged();
    }
}

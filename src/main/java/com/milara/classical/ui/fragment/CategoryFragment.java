/*
 * Shows a list of categories, each with a wrapped grid of tags, under a grid of hot-search tags
 * and below a title bar that fades in as the page scrolls. initView loads the spin animation and
 * builds both lists, and loadData asks the presenter for categories and hot searches, whose
 * replies arrive through setData and setHotSearch. A row's change icon spins, stores the row index
 * in changePosition and asks for a new tag set. setNewAssort or showError stops the spin, and
 * setNewAssort also puts the new tags into that row. The scroll offset is kept in mScrollY so
 * onResume can restore the title bar colour.
 */
package com.milara.classical.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.milara.classical.databinding.AdapterCatagoryBinding;
import com.milara.classical.databinding.AdapterHotSearchBinding;
import com.milara.classical.databinding.AdapterTagTvBinding;
import com.milara.classical.databinding.FragmentCategoryBinding;
import com.milara.classical.bean.CategoryBean;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.widget.KKNestedScrollView;
import com.milara.classical.presenter.DiscoverContract;
import com.milara.classical.presenter.DiscoverPresenter;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CategoryFragment extends BaseFragment<DiscoverPresenter> implements View.OnClickListener, DiscoverContract.View {

    private FragmentCategoryBinding binding;

    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerHot;

    /**
     * Category rows shown by mAdapter; setData appends to it and setNewAssort edits one entry in
     * place.
     */
    private List<CategoryBean> beanList;

    /**
     * Hot-search tags bound by hotSearchAdapter; setHotSearch refills this same list rather than
     * replacing it, and the click handler reads from it by position.
     */
    private List<HotSearchBean> hotSearchList;
    private BaseRecyclerAdapter<HotSearchBean> hotSearchAdapter;

    private BaseRecyclerAdapter<CategoryBean> mAdapter;

    /**
     * One animation object shared by the change icon of every row, loaded once in initView.
     */
    private Animation rotateAnim;

    /**
     * Row index whose change icon was last clicked; setNewAssort reads beanList at this index, and
     * it stays -1 until the first click.
     */
    private int changePosition = -1;
    /**
     * Icon last given the spin, kept so setNewAssort and showError can stop it; a later click
     * moves it to the newer row's icon.
     */
    private ImageView rotateView;

    public static CategoryFragment newInstance() {
        Bundle args = new Bundle();

        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void initView() {
        binding = (FragmentCategoryBinding) dataBinding;

        initCommonView();

        // Loaded before initPage because the row click handlers read rotateAnim; the linear
        // interpolator keeps the spin at a constant speed instead of easing in and out.
        rotateAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_refresh_anim);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        rotateAnim.setInterpolator(linearInterpolator);

        initPage();
    }

    /**
     * Assigns the error, empty and loading views inherited from BaseFragment by looking them up
     * under rootView, so the root view must already be inflated.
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
        binding.titleHome.tvTitle.setText(getString(R.string.catagory));
        binding.titleHome.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentNavigator.navigate(getActivity(), SearchFragment.newInstance());
            }
        });
    }

    @Override
    protected void loadData() {
        // Two independent requests whose replies arrive separately through setData and
        // setHotSearch, in whatever order they finish.
        mPresenter.loadData();
        mPresenter.loadHotSearch();
    }

    private void initPage() {
        initScrollListener();

        mRecyclerView = binding.recyclerView;

        // initTitle also sets a listener on ivRight; the view keeps only the last one set, and
        // both open a new SearchFragment.
        binding.titleHome.ivRight.setOnClickListener(this);
        binding.homeSearch.searchBg.setOnClickListener(this);

        initHotSearch();

        initRecyclerView();
    }

    private void initHotSearch() {
        hotSearchList = new ArrayList<>();
        mRecyclerHot = binding.hotSearch.recyclerHot;
        // A flex row with wrapping lays the tags out left to right and starts a new line when the
        // next tag no longer fits.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        // 水平方向与垂直方向上的对齐方式
        manager.setAlignItems(AlignItems.STRETCH);
        manager.setJustifyContent(JustifyContent.FLEX_START);
        mRecyclerHot.setLayoutManager(manager);

        hotSearchAdapter = new BaseRecyclerAdapter<HotSearchBean>(R.layout.adapter_hot_search, 0, hotSearchList) {
            @Override
            public void onBindItem(BindingViewHolder holder, int position) {
                // 设置每个item的flex参数
                if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
                    FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.setFlexGrow(1.0f);
                    layoutParams.setAlignSelf(AlignSelf.FLEX_END);
                }
                final AdapterHotSearchBinding itemBinding = (AdapterHotSearchBinding) holder.getBinding();
                itemBinding.textView.setText(items.get(position).getCatalogue_name());
                itemBinding.textView.setBackground(getResources().getDrawable(R.drawable.selector_hotsearch_tag));
            }
        };

        mRecyclerHot.setAdapter(hotSearchAdapter);

        hotSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(BindingViewHolder holder, int position) {
                // Opens search with the clicked tag's catalogue name, taken from hotSearchList at
                // the adapter position.
                SearchFragment fragment = SearchFragment.newInstance(hotSearchList.get(position).getCatalogue_name());
                FragmentNavigator.navigate(mContext, fragment);
            }
        });
    }

    private void initRecyclerView() {
        beanList = new ArrayList<>();
        mRecyclerView = binding.recyclerView;
        // With nested scrolling off, drags scroll the enclosing nestedScrollView, whose scrollY
        // drives the title bar fade.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseRecyclerAdapter<CategoryBean>(R.layout.adapter_catagory, 0, beanList) {
            @Override
            public void onBindItem(BindingViewHolder holder, final int position) {
                final AdapterCatagoryBinding itemBinding = (AdapterCatagoryBinding) holder.getBinding();
                final CategoryBean bean = items.get(position);
                itemBinding.catagoryName.setText(bean.getName());

                itemBinding.changeImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (rotateAnim != null) {
                            // Remembers which icon spins so the presenter's reply can stop it,
                            // then starts the shared animation on it.
                            rotateView = itemBinding.changeImage;
                            itemBinding.changeImage.startAnimation(rotateAnim);
                        } else {
                            itemBinding.changeImage.setAnimation(rotateAnim);
                            itemBinding.changeImage.startAnimation(rotateAnim);
                        }

                        changePosition = position;
                        String type = bean.getType_id();
                        String openType = null;
                        // An open type is sent only for rows whose type id is "2"; every other row
                        // sends null.
                        if (TextUtils.equals(bean.getType_id(), "2")) {
                            openType = bean.getOpen_type();
                        }
                        // Sends the next count, which setNewAssort stores on success: a stored
                        // count of 3 requests 4 and is then stored as 4.
                        int clickCount = bean.getClickCount() + 1;
                        mPresenter.loadNewAssort(type, openType, String.valueOf(clickCount));
                    }
                });

                final RecyclerView tagRecycler = itemBinding.tagRecycler;
                FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
                //设置主轴排列方式
                manager.setFlexDirection(FlexDirection.ROW);
                //设置是否换行
                manager.setFlexWrap(FlexWrap.WRAP);
                // 水平方向与垂直方向上的对齐方式
                manager.setAlignItems(AlignItems.STRETCH);
                manager.setJustifyContent(JustifyContent.FLEX_START);
                tagRecycler.setLayoutManager(manager);

                // Wraps the bean's current list; setNewAssort swaps that list with setList and
                // rebinds the row, which builds a new adapter over the new list.
                BaseRecyclerAdapter<CategoryBean.Category> tagAdapter = new BaseRecyclerAdapter<CategoryBean.Category>(R.layout.adapter_tag_tv, 0, bean.getList()) {
                    @Override
                    public void onBindItem(BindingViewHolder holder, int position) {
                        // 设置每个item的flex参数
                        if (holder.itemView.getLayoutParams() instanceof FlexboxLayoutManager.LayoutParams) {
                            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                            layoutParams.setFlexGrow(1.0f);
                            layoutParams.setAlignSelf(AlignSelf.FLEX_END);
                        }
                        final AdapterTagTvBinding itemBinding = (AdapterTagTvBinding) holder.getBinding();
                        itemBinding.textView.setText(items.get(position).getName());
                        itemBinding.textView.setBackground(getResources().getDrawable(R.drawable.selector_hotsearch_tag));
                    }
                };

                tagRecycler.setAdapter(tagAdapter);

                tagAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onClick(BindingViewHolder holder, int position) {
                        // Reads the tag from bean.getList() at click time, so after a change it
                        // indexes the list the row was last bound with.
                        CategoryBean.Category item = bean.getList().get(position);
                        String openType = null;
                        // Same open type rule as the change request: only type id "2" passes one,
                        // others pass null.
                        if (TextUtils.equals(bean.getType_id(), "2")) {
                            openType = bean.getOpen_type();
                        }
                        AlbumListFragment fragment = AlbumListFragment.newInstance(AlbumListFragment.TYPE_CATEGORY, bean.getType_id(),
                                item.getOpen_id(), openType);
                        FragmentNavigator.navigate(mContext, fragment);
                    }
                });
            }
        };

        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * Last vertical scroll offset of nestedScrollView in pixels, 0 until the first scroll;
     * onResume uses it to restore the title bar.
     */
    private int mScrollY;

    private void initScrollListener() {
        binding.nestedScrollView.setOnScrollListener(new KKNestedScrollView.OnScrollListener() {
            @Override
            public void onScrolled(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mScrollY = scrollY;
                LogUtils.debug("scrollX = " + scrollX + " , scrollY = " + scrollY + " , oldScrollX = " + oldScrollX + " , oldScrollY = " + oldScrollY);
                // At the top the bar is white with dark title text, the search icon is hidden, and
                // the status bar uses dark icons to stay readable on white.
                if (scrollY <= 0) {
                    binding.titleHome.titleLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                    binding.titleHome.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.C_3C425B));
                    binding.titleHome.ivRight.setVisibility(View.INVISIBLE);
                    ImmersionBar.with(CategoryFragment.this)
                            .statusBarDarkFont(true)
                            .init();
                } else if (scrollY > 0 && scrollY <= 400) {
                    // Fade over the first 400 px: at scrollY 100 alpha is 0.25, so the background
                    // alpha is (int) 63.75 = 63, the title colour is a quarter of the way from
                    // dark to white, and the icon is at a quarter opacity.
                    float alpha = scrollY / 400f;

                    LogUtils.debug("alpha = " + alpha);

                    binding.titleHome.titleLayout.setBackgroundColor(Color.argb((int) (255 * alpha), 60, 66, 91));
                    binding.titleHome.tvTitle.setTextColor(ColorUtils.blendARGB(ContextCompat.getColor(mContext, R.color.C_3C425B),
                            ContextCompat.getColor(mContext, R.color.C_FFFFFF), alpha));
                    binding.titleHome.ivRight.setVisibility(View.VISIBLE);
                    binding.titleHome.ivRight.setAlpha(alpha);

                    ImmersionBar.with(CategoryFragment.this)
                            .statusBarDarkFont(false)
                            .init();
                } else {
                    // Past 400 px the bar is solid, with the fade's end state for the text and
                    // button, also when one scroll event jumps past the fade.
                    binding.titleHome.titleLayout.setBackgroundColor(Color.argb(255, 60, 66, 91));
                    binding.titleHome.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.C_FFFFFF));
                    binding.titleHome.ivRight.setVisibility(View.VISIBLE);
                    binding.titleHome.ivRight.setAlpha(1f);
                    ImmersionBar.with(CategoryFragment.this)
                            .statusBarDarkFont(false)
                            .init();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Restores only the bar background and the status bar icons; the title text and search
        // icon keep what the last scroll event set on them.
        if (mScrollY > 0) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false)
                    .init();

            // Clamped because the saved offset can pass 400: mScrollY 600 gives 1.5, clamped to 1,
            // so the background alpha is 255.
            float alpha = mScrollY / 400f;
            if (alpha > 1) {
                alpha = 1;
            }

            binding.titleHome.titleLayout.setBackgroundColor(Color.argb((int) (255 * alpha), 60, 66, 91));
        } else {
            // At the top it uses dark status bar icons, as the scroll listener does for scrollY <=
            // 0.
            initImmersionBar();
        }
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onClick(View v) {
        // The search icon and the search box both open a fresh SearchFragment.
        switch (v.getId()) {
            case R.id.iv_right:
            case R.id.search_bg:
                FragmentNavigator.navigate(mContext, SearchFragment.newInstance());
                break;
        }
    }

    @Override
    public void setData(List<CategoryBean> categories) {
        // Appends to whatever beanList already holds; an empty reply leaves the list unchanged and
        // shows the empty state.
        if (!categories.isEmpty()) {
            beanList.addAll(categories);
            mAdapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void setHotSearch(List<HotSearchBean> list) {
        // Replaces the hot-search tags with the reply, so a repeat load does not duplicate them.
        hotSearchList.clear();
        hotSearchList.addAll(list);
        hotSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public void setNewAssort(List<CategoryBean.Category> list) {
        // Applies the reply to the row stored by the last change click; its click count goes up by
        // one, matching the count that click sent.
        CategoryBean bean = beanList.get(changePosition);
        bean.setClickCount(bean.getClickCount() + 1);
        bean.setList(list);
        mAdapter.notifyItemChanged(changePosition);
        if (rotateView != null) {
            rotateView.clearAnimation();
        }
    }

    /**
     * Stop the spin on failure too, or the icon keeps spinning with no reply to come. The error
     * view only covers the page while no category has loaded; a failed "change" keeps the list.
     */
    @Override
    public void showError(String message, boolean showNetSet) {
        if (beanList.isEmpty()) {
            super.showError(message, showNetSet);
        }
        if (rotateView != null) {
            rotateView.clearAnimation();
        }
    }
}

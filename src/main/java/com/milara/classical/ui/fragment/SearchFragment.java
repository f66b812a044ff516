/*
 * Runs album search: a flexbox of hot search tags above a paged result list inside a refresh
 * layout. A search starts from a word passed to newInstance, the search icon, a tapped hot tag,
 * pull-to-refresh or load-more; each sets the shared page and key fields and calls
 * SearchPresenterImpl.searchAlbums. The presenter answers through setSearchResult,
 * finishRefreshOrLoadMore, the loading dialog methods and showError, and setSearchResult reads
 * page to decide between replacing and appending results.
 */
package com.milara.classical.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.BR;
import com.milara.classical.R;
import com.milara.classical.databinding.SearchBinding;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.SearchResultBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.EditTextUtils;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ListUtils;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.presenter.SearchContract;
import com.milara.classical.presenter.SearchPresenterImpl;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.dialog.LoadingDialogUtils;
import com.milara.classical.ui.home.HotSearchAdapter;
import com.milara.classical.ui.home.SearchResultAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索界面
 */

public class SearchFragment extends BaseFragment<SearchPresenterImpl> implements View.OnClickListener,
        OnItemClickListener, SearchContract.SearchView {

    SearchBinding binding;

    private List<HotSearchBean> hotSearchList;
    private HotSearchAdapter hotSearchAdapter;
    private SearchResultAdapter searchResultAdapter;
    /**
     * Results gathered across pages; cleared when a page-1 result arrives and handed to
     * searchResultAdapter after each response.
     */
    private List<SearchResultBean.DataBean> searchResultList = new ArrayList<>();

    private Dialog loadingDialog;
    /**
     * 1-based page of the latest request; key is the term that refresh and load-more reuse.
     */
    private int page = 1;
    private String key = "";

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the word under "word"; loadData reads it back, shows it in the field and searches for
     * it straight away.
     */
    public static SearchFragment newInstance(String word) {
        Bundle args = new Bundle();
        args.putString("word", word);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding = (SearchBinding) dataBinding;

        initCommonView();

        loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, getString(R.string.searching));

        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.titleSearch.cancel.setOnClickListener(this);
        binding.titleSearch.ivSearch.setOnClickListener(this);

        // Load-more increments page before asking, so setSearchResult sees page above 1 and
        // appends; refresh resets it to 1 so the reply replaces the list. Both reuse the last key.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.searchAlbums(++page, key);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.searchAlbums(page, key);
            }
        });

    }

    private void initCommonView() {
        errorView = rootView.findViewById(R.id.error_state_view);
        errorTextView = rootView.findViewById(R.id.message_view);
        errorButtonRetry = rootView.findViewById(R.id.error_button_retry);

        emptyStateView = rootView.findViewById(R.id.empty_state_view);

        loadingView = rootView.findViewById(R.id.loading_state_view);
        loadingTextView = rootView.findViewById(R.id.tv_loading_tip);
    }


    @Override
    protected void initTitle() {
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }


    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.colorPrimary).init();
    }

    /**
     * Hot tags are requested first; a word argument, when present, is put in the search field and
     * searched from page 1. The hot tag and result recyclers are configured afterwards.
     */
    @Override
    protected void loadData() {
        //获取热门搜索
        mPresenter.loadHotSearch();

        if(getArguments() != null && getArguments().containsKey("word")) {
            key = getArguments().getString("word");
            binding.titleSearch.etSearch.setText(key);

            page = 1;
            mPresenter.searchAlbums(page, key);
        }

        setHotSearchRecyclerview();

        //搜索结果
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        searchResultAdapter = new SearchResultAdapter(R.layout.adapter_album_normal, 0, searchResultList);
        binding.recyclerView.setAdapter(searchResultAdapter);
    }

    private void setHotSearchRecyclerview() {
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
        binding.hotSearchMore.rlHotSearch.setLayoutManager(manager);

        // BR.hotSearch is the binding variable each tag item is bound through; tag taps arrive in
        // this fragment's onClick(holder, position).
        hotSearchAdapter = new HotSearchAdapter(R.layout.item_search_tag, BR.hotSearch, hotSearchList);
        binding.hotSearchMore.rlHotSearch.setAdapter(hotSearchAdapter);
        hotSearchAdapter.setOnItemClickListener(this);
    }

    /**
     * Cancel pops this fragment off the stack; the search icon runs searchResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                FragmentNavigator.with(mContext).pop();
                break;
            case R.id.iv_search:
                searchResult();
                break;
        }
    }

    /**
     * An empty field sends no request; otherwise the search restarts at page 1 with the typed
     * text.
     */
    private void searchResult() {
        key = EditTextUtils.getText(binding.titleSearch.etSearch);
        if(TextUtils.isEmpty(key)) return;
        //搜索
        page = 1;
        mPresenter.searchAlbums(page, key);
    }

    /**
     * Keeps the list the adapter shows so the tag click handler can index it by adapter position.
     */
    @Override
    public void setHotSearch(List<HotSearchBean> hotSearchBeans) {
        hotSearchList = hotSearchBeans;
        hotSearchAdapter.setItems(hotSearchBeans);
    }

    /**
     * The no-result view appears only for an empty first page; an empty later page keeps the
     * existing rows visible. Load-more stays on only when the page held at least
     * AppConstants.PAGE_SIZE items, so a shorter page counts as the last. A null result changes
     * only which of the two views is visible.
     */
    @Override
    public void setSearchResult(SearchResultBean result) {
        binding.albumText.setVisibility(View.VISIBLE);

        boolean isEmptyResult = page == 1 && (result == null || ListUtils.isEmpty(result.getData()));
        binding.noResultLayout.setVisibility(isEmptyResult ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(isEmptyResult ? View.GONE : View.VISIBLE);

        if (result != null) {
            if(page == 1) searchResultList.clear();

            binding.refreshLayout.setEnableLoadMore(ListUtils.isNotEmpty(result.getData()) && result.getData().size() >= AppConstants.PAGE_SIZE);
            if (result.getData() != null) {
                searchResultList.addAll(result.getData());
            }
            searchResultAdapter.setItems(searchResultList);
        }
    }

    /**
     * Stops both indicators because the reply does not say which gesture asked for it.
     */
    @Override
    public void finishRefreshOrLoadMore() {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Tapping a tag searches its name from page 1 and copies it into the search field.
     */
    @Override
    public void onClick(BindingViewHolder holder, int position) {
        //点击热搜词搜索
        key = hotSearchList.get(position).getCatalogue_name();
        //搜索
        page = 1;
        mPresenter.searchAlbums(page, key);
        binding.titleSearch.etSearch.setText(key);
    }

    /**
     * Recreates the dialog if it is null and hides a visible error view before showing it.
     */
    @Override
    public void showLoading() {
        if(loadingDialog == null) {
            loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, getString(R.string.searching));
        }

        if(errorView != null && errorView.getVisibility() == View.VISIBLE) {
            errorView.setVisibility(View.GONE);
        }

        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if(loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * With no results on screen the base error handling is used; otherwise only a toast appears,
     * so earlier results stay visible.
     */
    @Override
    public void showError(String errorMessage, boolean showToast) {
        if(searchResultList.isEmpty()) {
            super.showError(errorMessage, showToast);
        } else {
            ToastUtils.showToast(errorMessage);
        }
    }
}

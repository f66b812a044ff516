/*
 * Lists albums in one of two modes, chosen by the list type in the arguments. Topic mode loads
 * everything once with refreshing turned off. Category mode supports pull-to-refresh and load-more
 * paging, with a dialog as its loading indicator. The isRefresh and isLoadMore flags are set
 * before each presenter request and read in setCategoryData, which uses them to decide whether to
 * clear the list and which indicator to finish. Tapping a row opens AlbumDetailFragment for that
 * album's catalogue id.
 */
package com.milara.classical.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.AlbumListBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.AdapterAlbumNormalBinding;
import com.milara.classical.databinding.FragmentAlbumListBinding;
import com.milara.classical.presenter.CategoryContract;
import com.milara.classical.presenter.CategoryPresenter;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.dialog.LoadingDialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑列表展示
 */
public class AlbumListFragment extends BaseFragment<CategoryPresenter> implements CategoryContract.View {

    private FragmentAlbumListBinding binding;
    private BaseRecyclerAdapter<AlbumBasic> mAdapter;
    private List<AlbumBasic> albumList;

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefreshLayout;

    /**
     * Set before each category request and read when its result arrives. true clears the list so
     * the response replaces it.
     */
    private boolean isRefresh = false;
    /**
     * true makes setCategoryData finish the load-more indicator.
     */
    private boolean isLoadMore = false;

    //主题或分类id
    private String type_id;
    /**
     * Given only by the four-argument newInstance and read only in category mode. With the
     * two-argument form they stay null when passed to the presenter.
     */
    private String open_id;
    private String open_type;
    //类型
    private String listType;
    private Dialog loadingDialog;

    public final static String ALBUM_LIST_TYPE = "list_type";
    public final static String TYPE_TOPIC = "topic_detail";
    public final static String TYPE_CATEGORY = "category_detail";

    public AlbumListFragment() {
    }

    public static AlbumListFragment newInstance(String listType, String type_id) {
        Bundle args = new Bundle();
        args.putString(ALBUM_LIST_TYPE, listType);
        args.putString("type_id", type_id);
        AlbumListFragment fragment = new AlbumListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    public static AlbumListFragment newInstance(String listType, String type_id, String open_id, String open_type) {
        Bundle args = new Bundle();
        args.putString(ALBUM_LIST_TYPE, listType);
        args.putString("type_id", type_id);
        args.putString("open_id", open_id);
        args.putString("open_type", open_type);
        AlbumListFragment fragment = new AlbumListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        albumList = new ArrayList<>();
        binding = (FragmentAlbumListBinding) dataBinding;
        initCommonView();
        initRecycler();
    }

    private void initCommonView() {
        errorView = rootView.findViewById(R.id.error_state_view);
        errorTextView = rootView.findViewById(R.id.message_view);
        errorButtonRetry = rootView.findViewById(R.id.error_button_retry);

        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        loadingView = rootView.findViewById(R.id.loading_state_view);
        loadingTextView = rootView.findViewById(R.id.tv_loading_tip);

    }

    private void initRecycler() {
        mRecyclerView = binding.recyclerView;
        mRefreshLayout = binding.refreshLayout;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseRecyclerAdapter<AlbumBasic>(R.layout.adapter_album_normal, 0, albumList) {

            @Override
            public void onBindItem(BindingViewHolder holder, int position) {
                AdapterAlbumNormalBinding binding = (AdapterAlbumNormalBinding) holder.getBinding();
                AlbumBasic album = items.get(position);
                ImageBindingAdapter.setImageUrlWithPlaceholder(binding.coverImage, album.getCatalogueImg(), R.drawable.default_album);
                binding.tvName.setText(album.getCatalogueName());
                binding.titleText.setText(String.format(context.getString(R.string.lable), album.getCatLabelID()));
                binding.tvDesc.setText(album.getCatalogueDesc());
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(BindingViewHolder viewHolder, int position) {
                // The id is read from albumList at the tapped position, so it relies on the
                // adapter showing that same list.
                AlbumDetailFragment detailFragment = AlbumDetailFragment.newInstance(albumList.get(position).getCatalogueID());
                FragmentNavigator.startFragment(mContext, detailFragment);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_list;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initTitle() {
        binding.titleBar
                .setTitle(getString(R.string.album_list))
                .showRightIcon()
                .setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
                    @Override
                    public void onLeftClick(View v) {
                        // The back arrow pops this fragment, and the right icon opens search.
                        getFragmentManager().popBackStack();
                    }

                    @Override
                    public void onRightClick(View v) {
                        FragmentNavigator.startFragment(mContext, SearchFragment.newInstance());
                    }
                });
    }

    @Override
    protected void loadData() {
        if (getArguments() != null) {
            type_id = getArguments().getString("type_id");
            listType = getArguments().getString(ALBUM_LIST_TYPE);
            if (TextUtils.equals(listType, TYPE_TOPIC)) {
                // Topic results arrive in one call, so pull-to-refresh is turned off.
                mRefreshLayout.setEnabled(false);
                mPresenter.loadTopics(type_id);
            } else if (TextUtils.equals(listType, TYPE_CATEGORY)) {
                mRefreshLayout.setEnabled(true);
                setRefreshListener();
                open_id = getArguments().getString("open_id");
                open_type = getArguments().getString("open_type");
                // The first page counts as a refresh, so setCategoryData clears the list and
                // finishes the refresh indicator for it too.
                isRefresh = true;
                // In category mode this shows the dialog from the overridden showLoading.
                showLoading();
                mPresenter.loadCategory(type_id, open_id, open_type, isRefresh);

            }
        }
    }

    private void setRefreshListener() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each gesture sets both flags before the request, so only the matching indicator
                // is finished when data returns.
                isRefresh = true;
                isLoadMore = false;
                mPresenter.loadCategory(type_id, open_id, open_type, isRefresh);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing false asks the presenter for the next page rather than the first.
                isRefresh = false;
                isLoadMore = true;
                mPresenter.loadCategory(type_id, open_id, open_type, isRefresh);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void setTopicData(List<AlbumBasic> albumBasics) {
        // A non-empty result replaces the list. An empty or null result shows the empty state and
        // leaves the current rows as they are.
        if (albumBasics != null && !albumBasics.isEmpty()) {
            albumList.clear();
            albumList.addAll(albumBasics);
            mAdapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void setCategoryData(AlbumListBean bean, boolean hasMore) {
        // On a refresh the list is cleared and the refresh indicator is finished.
        if (this.isRefresh) {
            this.albumList.clear();
            mRefreshLayout.finishRefresh();
        }
        if (this.isLoadMore) {
            mRefreshLayout.finishLoadMore();
        }
        // Load-more stays on only while the presenter reports another page.
        mRefreshLayout.setEnableLoadMore(hasMore);
        // Appends the page. After a refresh of 20 items and one load-more of 20, the list holds
        // 40. If the list is still empty after adding, the empty state is shown instead of
        // notifying the adapter.
        this.albumList.addAll(bean.getData());
        if (this.albumList.isEmpty()) {
            showEmptyState();
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if (TextUtils.equals(listType, TYPE_CATEGORY)) {
            // The dialog is created once and reused by later calls.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialogUtils.createLoadingDialog(mContext, getString(R.string.loading));
            }
            // Hides an error view left by an earlier failure, so it does not stay behind the
            // dialog while reloading.
            if (errorView != null && errorView.getVisibility() == View.VISIBLE) {
                errorView.setVisibility(View.GONE);
            }
            loadingDialog.show();
        } else {
            super.showLoading();
        }

    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that is showing. In topic mode the base class hides its loading
        // view instead.
        if (TextUtils.equals(listType, TYPE_CATEGORY)) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } else {
            super.hideLoading();
        }
    }

    @Override
    public void showError(String err, boolean isNetWorkErr) {
        // The full error view appears only when nothing is loaded. Otherwise a toast keeps the
        // loaded albums on screen.
        if (albumList.isEmpty()) {
            super.showError(err, isNetWorkErr);
        } else {
            ToastUtils.showToast(err);
        }
    }


}

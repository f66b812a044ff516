/*
 * Shows the user's collected albums with delete buttons, a clear-all action in the title bar and a
 * play-all layout. loadData builds the adapter, requests page 1 and sets isInitData, so onResume
 * asks again only after onDestroy or onDestroyView has cleared the flag. The presenter answers
 * through setCollectionList, clearCollectionSuccess and deleteSuccess, and deletes are matched to
 * their replies through the pendingDeletes queue in request order. The overridden showEmptyState
 * also hides the play layout, so each path that empties the list hides it.
 */
package com.milara.classical.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.databinding.FragmentCollectionBinding;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ListUtils;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.db.PlayAlbumDb;
import com.milara.classical.presenter.CollectionContract;
import com.milara.classical.presenter.CollectionPresenter;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.muscilib.utils.PlayDataProcess;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.home.AlbumWithDeleteAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CollectionFragment extends BaseFragment<CollectionPresenter> implements View.OnClickListener, OnItemClickListener,
        CollectionContract.View, AlbumWithDeleteAdapter.DeleteListener {

    FragmentCollectionBinding binding;
    private AlbumWithDeleteAdapter adapter;
    private List<Album> collectionList = new ArrayList<>();

    /**
     * Page number sent with each load; the shown code sets it to 1 before every request.
     */
    private int page = 1;
    /**
     * True once loadData has run; onDestroy and onDestroyView reset it, and onResume loads only
     * while it is false.
     */
    private boolean isInitData;

    public static CollectionFragment newInstance() {
        Bundle args = new Bundle();
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Albums whose delete was requested, oldest first; each deleteSuccess removes the oldest when
     * its reply arrives.
     */
    private final LinkedList<Album> pendingDeletes = new LinkedList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    protected void initView() {
        binding = (FragmentCollectionBinding) dataBinding;

        // Hidden until a non-empty list arrives, so there is nothing to play while the list is
        // empty.
        binding.collectionLayout.setVisibility(View.INVISIBLE);

        // onClick starts playback only when the clicked view's id is R.id.ll_play and the list is
        // not empty.
        binding.collectionLayout.setOnClickListener(this);

        initCommonView();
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
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initTitle() {
        binding.titleBar.setTitle(getString(R.string.collection)).showBackButton().setRightText(getString(R.string.clear_all)).setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                FragmentNavigator.with(mContext)
                        .back();
            }

            @Override
            public void onRightClick(View v) {
                // No clear request is sent while nothing is shown.
                if (collectionList.isEmpty()) {
                    return;
                }
                mPresenter.clearCollection();
            }
        });
    }

    @Override
    protected void loadData() {
        binding.collectionList.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created here, so the reply callbacks that call adapter.setItems expect
        // loadData to have run first.
        binding.collectionList.setAdapter(adapter = new AlbumWithDeleteAdapter(R.layout.adapter_album_with_delete, 0, collectionList));
        adapter.setOnItemClickListener(this);
        adapter.setOnDeleteClickListener(this);

        if (mPresenter != null) {
            page = 1;
            mPresenter.loadCollection(0, page);
        }

        isInitData = true;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mPresenter != null && !isInitData) {
            page = 1;
            mPresenter.loadCollection(0, page);
        }
    }

    @Override
    public void setCollectionList(List<Album> list) {
        // The reply replaces the list; an empty one shows the empty state.
        collectionList = list;
        adapter.setItems(collectionList);
        if (list.isEmpty()) {
            showEmptyState();
        } else {
            binding.collectionLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearCollectionSuccess(ClearCollectionBean bean) {
        ToastUtils.showToast("Success");
        // Shows the empty state, which also hides the play layout, then empties the local list to
        // match the successful clear.
        showEmptyState();
        collectionList.clear();
        adapter.setItems(collectionList);
    }

    @Override
    public void showEmptyState() {
        super.showEmptyState();
        binding.collectionLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void deleteSuccess(ClearCollectionBean bean) {
        // Pairs the reply with the oldest pending album: delete A then B, and the first reply
        // removes A, the second B. With no pending album poll returns null, and remove(null)
        // removes nothing unless the list holds a null.
        collectionList.remove(pendingDeletes.poll());
        adapter.setItems(collectionList);
        if (collectionList.isEmpty()) {
            showEmptyState();
        }
    }

    @Override
    public void onDeleteClick(BindingViewHolder holder, int position, Album album) {
        // Queued before the request so deleteSuccess can find the album when the reply comes.
        pendingDeletes.add(album);
        mPresenter.deleteCollection(album.getAblum().getCatalogueID(), 0);
    }

    @Override
    public void onClick(BindingViewHolder holder, int position) {
        // The position indexes collectionList, the list last given to the adapter.
        AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(collectionList.get(position).getAblum().getCatalogueID());
        FragmentNavigator.navigate(mContext, fragment);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_play) {
            if (!ListUtils.isEmpty(collectionList)) {
                toPlay();
            }
        }
    }

    private void toPlay() {
        // Converts every collected album into songs, saves both albums and songs to PlayAlbumDb,
        // then resets the player before queuing the songs and starting at index 0.
        List<SongInfo> songInfoList = PlayDataProcess.processAlbum(collectionList);
        PlayAlbumDb.saveAlbums(collectionList);
        PlayAlbumDb.saveMusic(songInfoList);
        MusicManager.get().reset();
        MusicManager.get().playMusic(songInfoList, 0);   // 加入播放列表并播放
        FragmentNavigator.navigate(mContext, PlayerFragment.newInstance());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isInitData = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInitData = false;
    }
}

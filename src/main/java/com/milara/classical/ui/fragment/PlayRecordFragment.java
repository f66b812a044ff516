/*
 * Shows the locally stored play history as a list of albums and lets the user delete one, clear
 * all, open an album, or play every listed album. The history is read once from PlayHistoryDb into
 * historyList, which the adapter is built over, so each change to that list is followed by an
 * adapter refresh. The play-all control asks the presenter for the albums by their joined IDs. The
 * answer comes back in setData, which stores the albums and tracks, starts playback from the first
 * track and opens the player.
 */
package com.milara.classical.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.PlayHistoryItem;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.widget.TitleBar;
import com.milara.classical.databinding.AdapterAlbumWithDeleteBinding;
import com.milara.classical.databinding.FragmentPlayRecordBinding;
import com.milara.classical.db.PlayAlbumDb;
import com.milara.classical.db.PlayHistoryDb;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.muscilib.utils.PlayDataProcess;
import com.milara.classical.presenter.AlbumContract;
import com.milara.classical.presenter.AlbumPresenterImpl;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PlayRecordFragment extends BaseFragment<AlbumPresenterImpl> implements
        View.OnClickListener, AlbumContract.AlbumView {

    public static PlayRecordFragment newInstance() {
        Bundle args = new Bundle();
        PlayRecordFragment fragment = new PlayRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    FragmentPlayRecordBinding binding;
    /**
     * The one list shared by the adapter and all click handlers; it is created once in initView
     * and filled only by getLocalHistoryData.
     */
    private List<PlayHistoryItem> historyList;
    private BaseRecyclerAdapter<PlayHistoryItem> mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_play_record;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        historyList = new ArrayList<>();
        binding = (FragmentPlayRecordBinding)dataBinding;
        // The play-all control stays hidden until getLocalHistoryData finds at least one record.
        binding.playList.setVisibility(View.INVISIBLE);
        // Must run before loadData, because the loading and empty-state views it looks up are what
        // showLoading and showEmptyState switch between.
        initCommonView();
        binding.playList.setOnClickListener(this);

        RecyclerView recordListView = binding.recordList;
        recordListView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseRecyclerAdapter<PlayHistoryItem>(R.layout.adapter_album_with_delete, 0,
                historyList){

            @Override
            protected void onBindItemData(final BindingViewHolder holder, final int position, PlayHistoryItem item) {
                AdapterAlbumWithDeleteBinding itemBinding = (AdapterAlbumWithDeleteBinding)holder.getBinding();
                itemBinding.tvName.setText(item.albumName);
                // The row's second line is the label ID put into the lable format string.
                itemBinding.tvAuthor.setText(String.format(context.getString(R.string.lable), item.labelID));
                ImageBindingAdapter.setImageUrlWithPlaceholder(itemBinding.ivImg, item.albumCover, R.drawable.default_album);
                itemBinding.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The removed row is handed to PlayHistoryDb.removeItem before it leaves the
                        // in-memory list; the list is read first because remove shifts later
                        // positions.
                        PlayHistoryDb.removeItem(historyList.get(position));
                        historyList.remove(position);
                        mAdapter.removeItem(position);
                        // Rebinding rows 0 to size-1 refreshes the position that each row's click
                        // listeners captured at bind time. Without it, deleting row 1 and then
                        // tapping the old row 2 would read an index that is one too high.
                        mAdapter.refreshRange(0, historyList.size());
                        if(historyList.isEmpty()){
                            showEmptyState();
                        }
                    }
                });
                itemBinding.rlImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the detail screen for the album of the tapped row, read by its
                        // bound position.
                        AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(historyList.get(position).albumID);
                        FragmentNavigator.startFragment(mContext, fragment);
                    }
                });
            }
        };
        recordListView.setAdapter(mAdapter);
    }

    /**
     * Assigns state views declared in BaseFragment from the inflated rootView, so it needs
     * rootView to exist already.
     */
    private void initCommonView(){
        errorView = rootView.findViewById(R.id.error_state_view);
        errorTextView = rootView.findViewById(R.id.message_view);
        errorButtonRetry = rootView.findViewById(R.id.error_button_retry);
        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        loadingView = rootView.findViewById(R.id.loading_state_view);
        loadingTextView = rootView.findViewById(R.id.tv_loading_tip);
    }

    @Override
    protected void initTitle() {
        binding.titleBar.title(getString(R.string.play_record))
            .showRight()
                .rightText(getString(R.string.clear_all))
                .setOnTitleBarListener(new TitleBar.OnTitleBarListener() {
                    @Override
                    public void onLeftClick(View view) {
                        FragmentNavigator.from(mContext).pop();
                    }

                    @Override
                    public void onRightClick(View view) {
                        // The stored history is wiped before the in-memory list, so the screen and
                        // the database agree after the tap.
                        PlayHistoryDb.clearHistory();
                        historyList.clear();
                        mAdapter.refreshAll();
                        // Right after clear() this test is always true, so clearing always ends on
                        // the empty state.
                        if(historyList.isEmpty()){
                            showEmptyState();
                        }
                    }
                });
    }

    @Override
    protected void loadData() {
        getLocalHistoryData();
    }

    private void getLocalHistoryData() {
        // PlayHistoryDb.getHistory is called synchronously here, so the loading view is only up
        // for the length of that call.
        showLoading();
        List<PlayHistoryItem> data = PlayHistoryDb.getHistory();
        hideLoading();
        // A null result is treated the same as an empty one, and the play-all control stays
        // hidden.
        if(data == null || data.isEmpty()){
            showEmptyState();
        }else {
            binding.playList.setVisibility(View.VISIBLE);
            // The records are appended to historyList rather than replacing it, and refreshAll
            // then redraws every row.
            historyList.addAll(data);
            mAdapter.refreshAll();
        }
    }


    @Override
    public void showEmptyState() {
        super.showEmptyState();
        binding.playList.setVisibility(View.INVISIBLE);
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
        if (v.getId() == R.id.ll_play) {// 播放列表
            if (!historyList.isEmpty()) {
                // Joins the album IDs in list order with commas and no trailing comma; IDs 12, 7
                // and 30 become "12,7,30".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < historyList.size(); i++) {
                    buffer.append(historyList.get(i).albumID);
                    if (i != historyList.size() - 1) {
                        buffer.append(",");
                    }
                }
                // The presenter answers through setData with the loaded albums.
                mPresenter.loadAlbums(buffer.toString());
            }
        }
    }

    @Override
    public void setData(List<Album> albums) {
        // Turns the albums into a flat track list, which is saved alongside the albums so the
        // player can later look tracks up by album and work.
        List<SongInfo> songInfos = PlayDataProcess.processAlbum(albums);
        PlayAlbumDb.saveAlbums(albums); //保存专辑
        PlayAlbumDb.saveMusic(songInfos);
        // Clears the manager's current state before the new queue starts at index 0, and only then
        // does it open the player screen.
        MusicManager.get().reset();
        MusicManager.get().playMusic(songInfos, 0);
        FragmentNavigator.startFragment(mContext, PlayerFragment.newInstance());
    }
}

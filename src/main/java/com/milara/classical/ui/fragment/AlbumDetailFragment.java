/*
 * Shows one album's details and starts its playback. Loading begins when loadData reads the album
 * id from the arguments and asks AlbumPresenter for the album. The presenter calls back setData,
 * which fills the header, the composer line and the work list, and keeps the album in mAlbum.
 * Tapping a work or the play row turns the album's works into SongInfo items and saves the album
 * and songs to PlayAlbumDb. It then restarts MusicManager from the first song and opens
 * PlayerFragment. An app bar offset listener fades the toolbar in as the header collapses.
 */
package com.milara.classical.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.R;
import com.milara.classical.bean.Album;
import com.milara.classical.bean.Author;
import com.milara.classical.bean.Work;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.AppConstants;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.databinding.AdapterAlbumDetailInfoBinding;
import com.milara.classical.databinding.FragmentAlbumDetailBinding;
import com.milara.classical.db.PlayAlbumDb;
import com.milara.classical.presenter.AlbumPresenter;
import com.milara.classical.presenter.PlayContract;
import com.milara.classical.presenter.PlayUrlLoader;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.muscilib.utils.PlayDataProcess;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑详情
 */
public class AlbumDetailFragment extends BaseFragment<AlbumPresenter> implements View.OnClickListener, PlayContract.PlayView {

    /**
     * Cast from the base class's dataBinding in initView, so every view access below needs
     * initView to have run first.
     */
    private FragmentAlbumDetailBinding binding;
    private BaseRecyclerAdapter<Work> mAdapter;
    /**
     * Also passed to the adapter. It only grows, because setData appends to it.
     */
    private List<Work> workList;

    /**
     * Set only by setData. playAlbum and playOfWork read it, so playback needs a loaded album.
     */
    private Album mAlbum;
    /**
     * Raw HTML description. Both setData and toggleDesc strip it to plain text before showing it.
     */
    private String albumDesc = "";
    private String albumId;


    /**
     * False means the description is folded to four lines. toggleDesc flips it.
     */
    private boolean isExpand;

    public AlbumDetailFragment() {

    }

    /**
     * The album id travels in the arguments Bundle under AppConstants.ALBUM_ID_KEY, and
     * getBundleData reads it back.
     */
    public static AlbumDetailFragment newInstance(String album_id) {
        Bundle args = new Bundle();
        args.putString(AppConstants.ALBUM_ID_KEY, album_id);
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        binding = (FragmentAlbumDetailBinding) dataBinding;
        initCommonView();
        binding.ivBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.llPlay.setOnClickListener(this);

        workList = new ArrayList<>();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Row numbers are one-based: position 0 shows "1.".
        mAdapter = new BaseRecyclerAdapter<Work>(R.layout.adapter_album_detail_info, 0, workList) {

            @Override
            public void onBindItem(BindingViewHolder holder, int position) {
                AdapterAlbumDetailInfoBinding binding = (AdapterAlbumDetailInfoBinding) holder.getBinding();
                Work work = workList.get(position);
                binding.numberText.setText(position + 1 + ".");
                binding.firstText.setText(work.getWorkName());
                binding.thirdText.setText(work.getWorkDesc());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(BindingViewHolder viewHolder, int position) {
                // Plays the whole album, starting from the tapped work.
                playOfWork(position);
            }
        });
        initListeners();

    }

    /**
     * These are the state views the base class uses for loading, empty and error, looked up in
     * this fragment's own layout.
     */
    private void initCommonView() {
        errorView = rootView.findViewById(R.id.error_state_view);
        errorTextView = rootView.findViewById(R.id.message_view);
        errorButtonRetry = rootView.findViewById(R.id.error_button_retry);

        emptyStateView = rootView.findViewById(R.id.empty_state_view);
        loadingView = rootView.findViewById(R.id.loading_state_view);
        loadingTextView = rootView.findViewById(R.id.tv_loading_tip);

    }

    /**
     * Rotates the list so the tapped work comes first and the ones before it go to the end. With
     * five works and index 2, the order is 2,3,4,0,1. The rotated list replaces the album's works,
     * so a later tap on the play row keeps this order.
     */
    private void playOfWork(int playIndex) {
        List<Work> playWorks = new ArrayList<>();
        playWorks.addAll(workList.subList(playIndex, workList.size()));
        playWorks.addAll(workList.subList(0, playIndex));
        mAlbum.setWorks(playWorks);
        playAlbum();
    }

    private void initListeners() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The distance the header can scroll before only the description strip is left.
                int heightPx = binding.collapsingToolbarLayout.getHeight() - binding.descItem.getHeight();
                // The scroll fraction. With a header of 600 px and a description of 200 px,
                // heightPx is 400. An offset of -200 gives 0.5, which sets the background alpha to
                // 127. At -400 it reaches 1.0, the title shows and the alpha is 255.
                float alpha = Math.abs(verticalOffset) * 1.0f / heightPx;
                binding.tvTitle.setVisibility(alpha >= 1.0f ? View.VISIBLE : View.GONE);
                if (alpha <= 1.0f) {
                    binding.toolbar.getBackground().setAlpha((int) (alpha * 255));
                } else {
                    // Past full collapse the toolbar gets a solid white background instead of an
                    // alpha.
                    binding.toolbar.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album_detail;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }


    @Override
    protected void loadData() {
        getBundleData();
    }

    /**
     * Without arguments there is no album id, so nothing is requested.
     */
    private void getBundleData() {
        if (getArguments() != null) {
            albumId = getArguments().getString(AppConstants.ALBUM_ID_KEY);
            mPresenter.loadAlbum(albumId);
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
        switch (v.getId()) {
            case R.id.iv_back:
                FragmentNavigator.getFragmentManager(mContext).popBackStack();
                break;
            case R.id.iv_search:
                FragmentNavigator.startFragment(mContext, SearchFragment.newInstance());
                break;
            case R.id.ll_play:
                playAlbum();
                break;
            case R.id.iv_more:
                toggleDesc();
                break;

        }

    }

    //更多折叠
    private void toggleDesc() {
        isExpand = !isExpand;
        binding.tvDesc.setMaxLines(isExpand ? Integer.MAX_VALUE : 4);
        // The text is set again after the line limit changes, still with HTML tags removed.
        binding.tvDesc.setText(Html.fromHtml(albumDesc).toString().trim());
        binding.ivMore.setImageResource(isExpand ? R.drawable.arrow_desc_close : R.drawable.arrow_desc_open);
    }


    /**
     * Does nothing if the album has no works. Otherwise the album and its songs are saved before
     * playback starts. reset clears the manager's previous queue, and the new one plays from index
     * 0.
     */
    private void playAlbum() {
        if (mAlbum.getWorks().isEmpty()) {
            return;
        }
        List<SongInfo> datas = PlayDataProcess.processAlbum(mAlbum);
        PlayAlbumDb.saveAlbum(mAlbum);
        PlayAlbumDb.saveMusic(datas);
        //播放
        MusicManager.get().reset();
        MusicManager.get().playMusic(datas, 0);
        FragmentNavigator.startFragment(mContext, PlayerFragment.newInstance());
    }


    @Override
    public void setData(Album albumData) {
        // The header is filled only when the response has album info. Otherwise the title,
        // description and cover keep their previous content.
        if (albumData != null && albumData.getAblum() != null) {
            mAlbum = albumData;
            binding.tvTitle.setText(albumData.getAblum().getCatalogueName());
            binding.tvName.setText(albumData.getAblum().getCatalogueName());
            // Posted because getLineCount is only valid once the text set below has been laid out.
            // The arrow shows only when the description needs more than four lines.
            binding.tvDesc.post(new Runnable() {
                @Override
                public void run() {
                    binding.ivMore.setVisibility(binding.tvDesc.getLineCount() > 4 ? View.VISIBLE : View.GONE);
                }
            });
            albumDesc = albumData.getAblum().getCatalogueDesc();
            binding.tvDesc.setText(Html.fromHtml(albumDesc).toString().trim());
            ImageBindingAdapter.setImageUrlSkipMemory(binding.ivCover, albumData.getAblum().getCatalogueImg(), R.drawable.default_album_detail);
        }

        // Builds the composer line as the composer label, then a colon, then the names. For
        // composers A and B the names read "A, B", with no comma after the last one.
        if (albumData.getPersons() != null && albumData.getPersons().getComposers() != null) {
            List<Author> composers = albumData.getPersons().getComposers();
            StringBuffer composerBuffer = new StringBuffer();
            composerBuffer.append(getString(R.string.composer));
            composerBuffer.append(": ");
            for (int i = 0; i < composers.size(); i++) {
                composerBuffer.append(composers.get(i).getFullName());
                if (i != composers.size() - 1) {
                    composerBuffer.append(", ");
                }
            }
            binding.ivComposer.setVisibility(View.VISIBLE);
            binding.tvComposer.setText(composerBuffer.toString());
        }

        if (albumData.getWorks() != null && !albumData.getWorks().isEmpty()) {
            // Appends without clearing first, so the list holds whatever works earlier calls
            // added.
            workList.addAll(albumData.getWorks());
            mAdapter.notifyDataSetChanged();
        }
        // The play row becomes visible even when there are no works. In that case playAlbum
        // returns without playing.
        binding.llPlay.setVisibility(View.VISIBLE);

    }


    @Override
    public void showLoading() {
        super.showLoading();
        // INVISIBLE rather than GONE, so the content keeps its layout space while the base loading
        // view shows.
        binding.root.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.root.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String err, boolean isNetWorkErr) {
        super.showError(err, isNetWorkErr);
        // Hides the composer icon and the play row, so an album that failed to load cannot be
        // played.
        binding.ivComposer.setVisibility(View.INVISIBLE);
        binding.llPlay.setVisibility(View.INVISIBLE);
    }


    @Override
    public void setPlayUrl(String url) {

    }


    /**
     * Fetches the stream address for the first song only and stores it on that SongInfo. It then
     * plays the whole list from index 0 and opens the player. onError does nothing.
     */
    private void getPlayUrl(List<SongInfo> songs) {
        SongInfo songInfo = songs.get(0);
        PlayUrlLoader.loadPlayUrl(songInfo.getSongId(), new PlayUrlLoader.PlayUrlCallback() {
            @Override
            public void onSuccess(String songUrl) {
                songInfo.setSongUrl(songUrl);
                MusicManager.get().reset();
                MusicManager.get().playMusic(songs, 0);
                FragmentNavigator.startFragment(mContext, PlayerFragment.newInstance());
            }

            @Override
            public void onError(String err) {

            }
        });
    }
}

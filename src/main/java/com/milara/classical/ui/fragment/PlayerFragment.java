/*
 * Drives the full-screen player for the song MusicManager is currently playing. loadData reads
 * that song, registers this fragment as a player event listener and sets up the seek bar. A
 * TimerTaskManager then moves the bar on a schedule while playback runs. The event callbacks keep
 * the buffering label, the play/pause icons and the seek bar in step with the player, and the
 * buttons send play, pause, next, previous, mode and collect commands back to it. Users who are
 * not VIP cannot drag the seek bar and are shown a recharge dialog instead of toggling play once
 * 30 seconds have played. onDestroy unregisters the fragment and restores the floating playing
 * indicator.
 */
package com.milara.classical.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.milara.classical.BR;
import com.milara.classical.R;
import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.bean.PlayTrackItem;
import com.milara.classical.bean.TopicBean;
import com.milara.classical.common.utils.ALog;
import com.milara.classical.common.utils.DensityUtils;
import com.milara.classical.common.utils.FragmentNavigator;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.common.utils.ListUtils;
import com.milara.classical.common.utils.LogUtils;
import com.milara.classical.common.utils.SocialAuthUtils;
import com.milara.classical.common.utils.TimeUtils;
import com.milara.classical.common.utils.ToastUtils;
import com.milara.classical.databinding.FragmentPlayerBinding;
import com.milara.classical.db.PlayAlbumDb;
import com.milara.classical.muscilib.aidl.listener.OnPlayerEventListener;
import com.milara.classical.muscilib.aidl.model.SongInfo;
import com.milara.classical.muscilib.manager.MusicManager;
import com.milara.classical.muscilib.manager.TimerTaskManager;
import com.milara.classical.presenter.RecommendContract;
import com.milara.classical.presenter.RecommendPresenterImpl;
import com.milara.classical.ui.activity.MainActivity;
import com.milara.classical.ui.base.BaseFragment;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;
import com.milara.classical.ui.dialog.PlayListPopup;

import java.util.List;

public class PlayerFragment extends BaseFragment<RecommendPresenterImpl> implements View.OnClickListener, RecommendContract.RecommendView, OnPlayerEventListener {

    public static PlayerFragment newInstance() {
        Bundle args = new Bundle();
        PlayerFragment fragment = new PlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The song shown on screen; it is set in loadData and replaced on each onMusicSwitch.
     */
    private SongInfo currentMusic;
    private FragmentPlayerBinding binding;
    /**
     * The playing animation is started in onPlayerStart and stopped in onPlayerPause.
     */
    private AnimationDrawable playingDrawable;
    private List<TopicBean.Topic> recommendAlbums;
    private TimerTaskManager mTimerTaskManager;
    private Animation mAsyncLoadingAnimation; //缓冲loading
    /**
     * True from a song switch or a loading-start event until playback starts or loading finishes.
     * While it is true, the play button neither resumes the player nor shows the recharge dialog.
     */
    private boolean isBuffering;
    /**
     * Local copy of the current album's collect state, taken from the presenter. It decides
     * whether the next collect tap sends 0 or 1.
     */
    private boolean isCollected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        binding = (FragmentPlayerBinding) dataBinding;
        mAsyncLoadingAnimation = AnimationUtils.loadAnimation(mContext, R.anim.progress_dialog_rotate);
        // The floating play indicator is hidden while this screen shows the player itself;
        // onDestroy shows it again.
        if(mContext instanceof MainActivity){
            ((MainActivity)mContext).hidePlayingFloat();
        }
        binding.progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // This fires for both user drags and timer updates, so the time label follows the
                // thumb while it is being dragged.
                binding.currentTimeText.setText(TimeUtils.formatDuration(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The player seeks only when the drag ends, and the label is then set from the
                // player's reported position rather than from the thumb.
                MusicManager.get().seekTo(seekBar.getProgress());
                binding.currentTimeText.setText(TimeUtils.formatDuration(MusicManager.get().getProgress()));
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);
        binding.playerInclude.btnPre.setOnClickListener(this);
        binding.playerInclude.btnNext.setOnClickListener(this);
        binding.playerInclude.btnPlayPause.setOnClickListener(this);
        binding.playerInclude.ivCollection.setOnClickListener(this);
        binding.playerInclude.ivCollectionPlayer.setOnClickListener(this);
        binding.playerInclude.ivPlayList.setOnClickListener(this);
        binding.playerInclude.ivRandom.setOnClickListener(this);
        binding.playerInclude.ivSearch.setOnClickListener(this);
        binding.playerInclude.ivMore.setOnClickListener(this);
        binding.playerInclude2.ivPlayPre.setOnClickListener(this);
        binding.playerInclude2.ivPausePlay.setOnClickListener(this);
        binding.playerInclude2.ivPlayNext.setOnClickListener(this);
        binding.playerInclude2.ivPlayList2.setOnClickListener(this);
        setTitleAttr();
        setAnimationDrawable();
    }

    //虚拟按键的隐藏和显示
    private void setGlobalLayoutListener(){
        // The listener is only registered when the display height and the area height differ.
        int bottomDisplayHeight = DensityUtils.getDisplayHeight();
        int areaHeight = DensityUtils.getAreaHeight();
        if(bottomDisplayHeight != areaHeight){
            binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                int lastHeight;
                @Override
                public void onGlobalLayout() {
                    int height = binding.getRoot().getHeight();

                    if(lastHeight != height){
                        lastHeight = height;

                        // A root height equal to the display height is logged as the navigation
                        // keys being hidden, and any other height as shown.
                        if(height == DensityUtils.getDisplayHeight()){
                            //虚拟按键隐藏
                            ALog.d("虚拟按键隐藏------");
                        }else {
                            //虚拟按键显示
                            ALog.d("虚拟按键显示------");
                        }
                    }
                    // The listener removes itself at the end of its first callback, so at most one
                    // state is logged per registration.
                    binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    private void setAnimationDrawable(){
        // The same AnimationDrawable instance is kept in the field so that the player callbacks
        // can start and stop the one on screen.
        playingDrawable = (AnimationDrawable) mContext.getResources().getDrawable(R.drawable.loading_list);
        binding.playerInclude2.ivPlayingTag.setImageDrawable(playingDrawable);
    }

    private void setTitleAttr(){
        // A TextView marquee only scrolls on a single line and while the view is selected or
        // focused, so all three title views get the same settings.
        binding.albumText.setSingleLine();
        binding.albumText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.albumText.setSelected(true);
        binding.albumText.setFocusable(true);
        binding.albumText.setFocusableInTouchMode(true);

        binding.tvWork.setSingleLine();
        binding.tvWork.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvWork.setSelected(true);
        binding.tvWork.setFocusable(true);
        binding.tvWork.setFocusableInTouchMode(true);

        binding.tvTitle.setSingleLine();
        binding.tvTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.tvTitle.setSelected(true);
        binding.tvTitle.setFocusable(true);
        binding.tvTitle.setFocusableInTouchMode(true);
    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The hide is repeated on every resume, not only when the view is first created.
        if(mContext instanceof MainActivity){
            ((MainActivity)mContext).hidePlayingFloat();
        }
    }

    @Override
    protected void loadData() {
        currentMusic = MusicManager.get().getCurrPlayingMusic();
        // The collect icons are filled in later by getCollectionStatusSuccess.
        mPresenter.getCollectionStatus(currentMusic.getAlbumId());
        MusicManager.get().addPlayerEventListener(this);
        updateUI();
        // The maximum is set before the progress, because SeekBar clamps progress to the current
        // maximum.
        binding.progressSeekBar.setMax((int) currentMusic.getDuration());
        binding.fullTime.setText(TimeUtils.formatDuration(currentMusic.getDuration()));
        long progress = MusicManager.get().getProgress();
        binding.progressSeekBar.setProgress((int) progress);
        binding.currentTimeText.setText(TimeUtils.formatDuration(progress));

        mTimerTaskManager = new TimerTaskManager();
        // Each timer tick runs updateProgress. The schedule itself is started or stopped by the
        // playback callbacks and by the paused check below.
        mTimerTaskManager.setUpdateProgressTask(() -> updateProgress());

        // When opened while paused, the bar is not scheduled to move until onPlayerStart.
        if (MusicManager.isPaused()) {
            //暂停播放
            binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_pause);
            binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_pause);
        } else {
            //正在播放
            binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_playing);
            binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_playing);
            mTimerTaskManager.scheduleSeekBarUpdate();
        }

        binding.playerInclude2.recyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
        mPresenter.loadRecommendAlbums();
    }

    private void updateUI(){
        // Does nothing until a song is known.
        if(currentMusic == null)
            return;
        ImageBindingAdapter.setImageUrlSkipMemory(binding.ivCover, currentMusic.getSongCover(), R.drawable.default_album_detail);
        ImageBindingAdapter.setImageUrlSkipMemory(binding.playerInclude2.ivAlbum, currentMusic.getSongCover(), R.drawable.default_album);
        binding.playerInclude2.tvSongName1.setText(currentMusic.getWorkName());
        binding.playerInclude2.tvSongName.setText(currentMusic.getSongName());
        // The description block is hidden when the work has no description text.
        if(TextUtils.isEmpty(currentMusic.getWorkDesc())){
            binding.playerInclude2.llPlay.setVisibility(View.GONE);
        }else {
            binding.playerInclude2.llPlay.setVisibility(View.VISIBLE);
        }
        binding.playerInclude2.tvIntroduction.setText(currentMusic.getWorkDesc());
        binding.albumText.setText(currentMusic.getAlbumName());
        binding.tvWork.setText(currentMusic.getWorkName());
        binding.tvTitle.setText(currentMusic.getSongName());

        setPlayMode();
    }

    private void setPlayMode(){
        // Any mode other than random shows the in-order icon.
        if(MusicManager.get().getPlayMode() == MusicManager.PLAY_MODE_RANDOM){
            binding.playerInclude.ivRandom.setImageResource(R.drawable.play_random);
        }else {
            binding.playerInclude.ivRandom.setImageResource(R.drawable.play_order);
        }
    }

    /**
     * 更新进度条
     */
    private void updateProgress() {
        long progress = MusicManager.get().getProgress();
        long buffered = MusicManager.get().getBufferedPosition();
        binding.progressSeekBar.setProgress((int) progress);
        binding.progressSeekBar.setSecondaryProgress((int) buffered);
        binding.currentTimeText.setText(TimeUtils.formatDuration(progress));
        // The VIP check runs on every tick, so a user who becomes VIP can drag the bar without
        // reopening the screen.
        if(SocialAuthUtils.isVip()){
            binding.progressSeekBar.setTouchable(true);
        }else {
            binding.progressSeekBar.setTouchable(false);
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
            case R.id.btn_play_pause:
            case R.id.iv_play_pause:
                // For example, a non-VIP user at 31000 ms progress, with no buffering, gets the
                // recharge dialog and playback is not toggled. While buffering, this gate is
                // skipped.
                if(!isBuffering && !SocialAuthUtils.isVip() && MusicManager.get().getProgress() >= 30 * 1000){
                    // 充值会员
                    if(mContext instanceof MainActivity){
                        ((MainActivity)mContext).showRechargeDialog();
                    }
                    break;
                }
                if (MusicManager.isPlaying()) {
                    binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_pause);
                    binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_pause);
                    MusicManager.get().pauseMusic();
                } else {
                    binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_playing);
                    binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_playing);
                    // While a track is still buffering, only the icon changes to playing and
                    // resumeMusic is not called.
                    if(!isBuffering) {
                        MusicManager.get().resumeMusic();
                    }
                }
                break;

            case R.id.btn_next:
            case R.id.iv_play_next:
                if(MusicManager.get().hasNext()){
                    // The current track is paused before moving on. The UI reset comes later
                    // through onMusicSwitch.
                    MusicManager.get().pauseMusic();
                    MusicManager.get().playNext();
                }else {
                    ToastUtils.showToast("no more");
                }
                break;

            case R.id.btn_pre:
            case R.id.iv_play_pre:
                if(MusicManager.get().hasPre()){
                    MusicManager.get().pauseMusic();
                    MusicManager.get().playPre();
                }else {
                    ToastUtils.showToast("no more");
                }
                break;

            case R.id.iv_play_list:
            case R.id.iv_play_list2:
                showPlayListPop();
                break;

            case R.id.iv_back:
                FragmentNavigator.from(mContext).pop();
                break;

            case R.id.iv_search:
                FragmentNavigator.startFragment(mContext, SearchFragment.newInstance());
                break;

            case R.id.iv_collection:
            case R.id.iv_collection_player:
                if(MusicManager.get().getCurrPlayingMusic() != null){
                    // Sends 0 to uncollect when the album is collected and 1 otherwise. The icons
                    // change only when collectSuccess reports back.
                    mPresenter.collect(MusicManager.get().getCurrPlayingMusic().getAlbumId(), isCollected ? 0 : 1);
                }
                break;

            case R.id.iv_random:
                exchangePlayMode();
                break;
        }
    }

    private void exchangePlayMode(){
        // Toggles between the random and loop modes; any mode other than random switches to
        // random.
        if(MusicManager.get().getPlayMode() == MusicManager.PLAY_MODE_RANDOM){
            binding.playerInclude.ivRandom.setImageResource(R.drawable.play_order);
            MusicManager.get().setPlayMode(MusicManager.PLAY_MODE_LOOP);
            ToastUtils.showToast("loop");
        }else {
            binding.playerInclude.ivRandom.setImageResource(R.drawable.play_random);
            MusicManager.get().setPlayMode(MusicManager.PLAY_MODE_RANDOM);
            ToastUtils.showToast("random");
        }
    }

    private void showPlayListPop(){
        // The popup lists only the tracks of the current song's album and work, not the whole play
        // queue.
        final List<PlayTrackItem> tracks = PlayAlbumDb.getTracks(currentMusic.getAlbumId(), currentMusic.getWorkId());
        PlayListPopup.show(mContext, tracks, currentMusic.getSongId(), new PlayListPopup.OnTrackSelectedListener() {
            @Override
            public void onTrackSelected(PlayTrackItem trackItem, int pos) {
                // Picking the track that is already playing does nothing.
                if(TextUtils.equals(currentMusic.getSongId(), trackItem.trackID)){
                    return;
                }
                int playingIndex = MusicManager.get().getCurrPlayingIndex();
                int selectedIndex = 0;
                for(int i = 0; i < tracks.size(); i++){
                    // If the current song is not found in the list, selectedIndex stays 0.
                    if(TextUtils.equals(tracks.get(i).trackID, currentMusic.getSongId())){
                        selectedIndex = i;
                        break;
                    }
                }
                // The queue index is found by offsetting from the current song. For example, if
                // the song plays at queue index 10 and sits at list position 2, picking position 5
                // plays index 10 + 5 - 2 = 13. This holds when the listed tracks sit next to each
                // other in the queue, in the same order.
                int index = playingIndex + pos - selectedIndex;
                MusicManager.get().playMusicByIndex(index);
            }
        });
    }

    @Override
    public void onMusicSwitch(SongInfo music) {
        // Another album has its own collect status.
        if (currentMusic == null || !TextUtils.equals(currentMusic.getAlbumId(), music.getAlbumId())) {
            mPresenter.getCollectionStatus(music.getAlbumId());
        }
        currentMusic = music;
        // The new track counts as buffering until onPlayerStart or onAsyncLoading(true).
        binding.tvBuffering.setVisibility(View.VISIBLE);
        isBuffering = true;
        updateUI();
        binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_playing);
        binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_playing);
        // The maximum comes from the song's stored duration for now; onPlayerStart replaces it
        // with the player's own duration.
        binding.progressSeekBar.setMax((int) currentMusic.getDuration());
        binding.fullTime.setText(TimeUtils.formatDuration(currentMusic.getDuration()));
        LogUtils.e(TimeUtils.formatDuration(currentMusic.getDuration()));
        // The bar stays at 0 with no timer ticks until onPlayerStart schedules updates again.
        mTimerTaskManager.stopSeekBarUpdate();
        binding.progressSeekBar.setProgress(0);
        binding.progressSeekBar.setSecondaryProgress(0);
        binding.currentTimeText.setText("00:00");
        if(SocialAuthUtils.isVip()){
            binding.progressSeekBar.setTouchable(true);
        }else {
            binding.progressSeekBar.setTouchable(false);
        }
    }

    @Override
    public void onPlayerStart() {
        binding.tvBuffering.setVisibility(View.GONE);
        isBuffering = false;
        // The seek bar now takes its range from the player's duration instead of the stored
        // SongInfo value.
        binding.progressSeekBar.setMax(MusicManager.get().getDuration());
        binding.fullTime.setText(TimeUtils.formatDuration(MusicManager.get().getDuration()));
        playingDrawable.start();
        binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_playing);
        binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_playing);
        mTimerTaskManager.scheduleSeekBarUpdate();
    }

    @Override
    public void onPlayerPause() {
        playingDrawable.stop();
        // Stopping the timer keeps the bar still while playback is paused.
        mTimerTaskManager.stopSeekBarUpdate();
        binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_pause);
        binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_pause);
    }

    @Override
    public void onPlayerStop() {
    }

    @Override
    public void onPlayCompletion(SongInfo music) {
        // Resets the icons and the seek bar to the start.
        binding.playerInclude.btnPlayPause.setImageResource(R.drawable.play_pause);
        binding.playerInclude2.ivPausePlay.setImageResource(R.drawable.play_pause);
        binding.progressSeekBar.setProgress(0);
        binding.progressSeekBar.setSecondaryProgress(0);
        binding.currentTimeText.setText("00:00");
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtils.showToast(getContext().getString(R.string.play_faild));
        // Only the buffering label is hidden here; the buffering flag is left unchanged.
        binding.tvBuffering.setVisibility(View.GONE);
    }


    @Override
    public void onAsyncLoading(boolean isFinishLoading) {
        // A false argument means loading has begun, so the buffering label shows; true hides it
        // again.
        if(!isFinishLoading){
            binding.tvBuffering.setVisibility(View.VISIBLE);
            isBuffering = true;
        }else {
            binding.tvBuffering.setVisibility(View.GONE);
            isBuffering = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops progress ticks and player events from reaching this fragment
        // after it is destroyed.
        mTimerTaskManager.onRemoveUpdateProgressTask();
        MusicManager.get().removePlayerEventListener(this);
        // The floating indicator returns only inside MainActivity and only when the play queue
        // still holds tracks.
        if(!(mContext instanceof MainActivity) || MusicManager.get().getPlayList().isEmpty())
            return;
        ((MainActivity)mContext).showPlayingFloat();
    }


    @Override
    public void setRecommendList() {

    }

    @Override
    public void setRecommendAlbums(List<TopicBean> topics) {
        // Only the first topic's album list is shown. When no topics come back, the grid is left
        // without an adapter.
        if(ListUtils.isNotEmpty(topics)){
            recommendAlbums = topics.get(0).getList();
            binding.playerInclude2.recyclerView.setAdapter(new BaseRecyclerAdapter<TopicBean.Topic>(
                    R.layout.item_playing_link_album, BR.album, recommendAlbums){
                @Override
                protected void onBindItemData(BindingViewHolder holder, int position, TopicBean.Topic item) {
                    super.onBindItemData(holder, position, item);
                    holder.rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AlbumDetailFragment fragment = AlbumDetailFragment.newInstance(item.getCatalogue_id());
                            FragmentNavigator.startFragment(mContext, fragment);
                        }
                    });
                }
            });
        }
    }

    @Override
    public void collectSuccess(ClearCollectionBean clearCollectionBean) {
        ToastUtils.showToast(getString(R.string.success));
        // The flag is flipped locally rather than read from the response, which keeps it in step
        // with the 0 or 1 sent by the last collect tap.
        isCollected = !isCollected;
        binding.playerInclude.ivCollection.setImageResource(isCollected ? R.drawable.collected : R.drawable.play_collection);
        binding.playerInclude.ivCollectionPlayer.setImageResource(isCollected ? R.drawable.collected : R.drawable.play_collection);
    }

    @Override
    public void getCollectionStatusSuccess(ClearCollectionBean clearCollectionBean) {
        // A status of 1 means collected; any other value shows the uncollected icon.
        isCollected = clearCollectionBean.getCollectStatus() == 1;
        binding.playerInclude.ivCollection.setImageResource(isCollected ? R.drawable.collected
                : R.drawable.play_collection);
        binding.playerInclude.ivCollectionPlayer.setImageResource(isCollected ? R.drawable.collected
                : R.drawable.play_collection);
    }
}

/*
 * In one static call, builds and shows a Dialog holding a RecyclerView of the given tracks,
 * anchored to the bottom at full width. Rows are bound by an anonymous BaseRecyclerAdapter that
 * overrides onBindItemData with variable id 0, so no binding variable is set and the row text and
 * style are filled in by hand. The dialog is not returned to the caller, so only a row tap or the
 * dialog's own cancel closes it.
 */
package com.milara.classical.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milara.classical.R;
import com.milara.classical.bean.PlayTrackItem;
import com.milara.classical.databinding.PlayListBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.List;

/**
 * Bottom list of the tracks of the playing work; the playing track is shown in bold and a tap
 * reports the chosen track with its position in the list, then closes the list.
 */
public class PlayListPopup {

    public interface OnTrackSelectedListener {
        void onTrackSelected(PlayTrackItem item, int position);
    }

    public static void show(Context context, List<PlayTrackItem> tracks, String currentSongId,
                            OnTrackSelectedListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Uses the same tracks list as the click listener, so the reported positions are indices
        // into that list.
        BaseRecyclerAdapter<PlayTrackItem> adapter = new BaseRecyclerAdapter<PlayTrackItem>(R.layout.adapter_play_list, 0, tracks) {
            @Override
            protected void onBindItemData(BindingViewHolder holder, int position, PlayTrackItem item) {
                PlayListBinding binding = (PlayListBinding) holder.getBinding();
                binding.tvName.setText(item.trackTitle);
                // TextUtils.equals accepts nulls: with a null currentSongId, only a track whose
                // trackID is also null counts as playing.
                boolean playing = TextUtils.equals(item.trackID, currentSongId);
                // The selected state lets any state-based colour or drawable on the row react;
                // bold is applied directly below.
                binding.tvName.setSelected(playing);
                binding.tvName.setTypeface(null, playing ? Typeface.BOLD : Typeface.NORMAL);
            }
        };
        adapter.setOnItemClickListener((holder, position) -> {
            // Closed before the callback, so the listener can start playback or open other UI
            // without this list on top.
            dialog.dismiss();
            if (listener != null) {
                listener.onTrackSelected(tracks.get(position), position);
            }
        });
        recyclerView.setAdapter(adapter);
        dialog.setContentView(recyclerView);

        // getWindow can return null; gravity and size are set before show so that the dialog opens
        // at the bottom.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, with the height fitting the rows.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}

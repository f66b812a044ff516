/*
 * Binds Album rows that show a cover, a name and a formatted label line, and routes two taps out
 * of each row. The delete button goes to a DeleteListener, and the image area goes to the base
 * adapter's item click listener. Both listeners are read only when the tap happens, so they can be
 * set before or after rows are bound.
 */
package com.milara.classical.ui.home;

import android.view.View;

import com.milara.classical.R;
import com.milara.classical.bean.Album;
import com.milara.classical.common.listener.OnItemClickListener;
import com.milara.classical.common.utils.ImageBindingAdapter;
import com.milara.classical.databinding.AdapterAlbumWithDeleteBinding;
import com.milara.classical.ui.base.BaseRecyclerAdapter;
import com.milara.classical.ui.base.BindingViewHolder;

import java.util.List;

public class AlbumWithDeleteAdapter extends BaseRecyclerAdapter<Album> {

    /**
     * Null until setOnDeleteClickListener is called; while it is null, taps on the delete button
     * do nothing.
     */
    private DeleteListener deleteListener;

    public AlbumWithDeleteAdapter(int layoutResId, int variableId, List<Album> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    protected void convert(final BindingViewHolder holder, final int position, final Album album) {
        super.convert(holder, position, album);
        AdapterAlbumWithDeleteBinding binding = (AdapterAlbumWithDeleteBinding) holder.getBinding();
        ImageBindingAdapter.setImageUrlWithPlaceholder(binding.ivImg, album.getAblum().getCatalogueImg(), R.drawable.default_album);
        binding.tvName.setText(album.getAblum().getCatalogueName());
        // The lable string resource is used as a format pattern, with the label id as its one
        // argument.
        binding.tvAuthor.setText(String.format(context.getString(R.string.lable), album.getAblum().getCatLabelID()));
        binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null)
                    deleteListener.onDeleteClick(holder, position, album);
            }
        });

        binding.rlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null)
                    itemClickListener.onClick(holder, position);
            }
        });
    }

    public void setOnDeleteClickListener(DeleteListener listener) {
        deleteListener = listener;
    }


    /**
     * Because this interface extends OnItemClickListener, implementers must also provide its
     * onClick. onDeleteClick receives the holder, the position captured at bind and that row's
     * Album.
     */
    public interface DeleteListener extends OnItemClickListener {
        void onDeleteClick(BindingViewHolder holder, int position, Album album);
    }

}

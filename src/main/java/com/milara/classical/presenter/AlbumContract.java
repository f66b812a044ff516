package com.milara.classical.presenter;

import com.milara.classical.bean.Album;

import java.util.List;

/**
 * Contract for loading whole albums by id, to play them.
 */
public interface AlbumContract {
    interface AlbumView extends BaseContract.View {
        /**
         * AlbumPresenterImpl calls this only with a non-null list.
         */
        void setData(List<Album> albums);
    }

    interface Presenter extends BaseContract.Presenter<AlbumView> {
        /**
         * albumIds are joined with commas, e.g. "12,7,30".
         */
        void loadAlbums(String albumIds);
    }
}

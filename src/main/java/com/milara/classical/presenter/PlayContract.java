package com.milara.classical.presenter;

import com.milara.classical.bean.Album;

/**
 * Contract for the album detail screen: the album and the play URL of a track.
 */
public interface PlayContract {
    interface PlayView extends BaseContract.View {
        void setData(Album album);

        void setPlayUrl(String url);
    }

    interface PlayPresenter extends BaseContract.Presenter<PlayView> {
        void loadAlbum(String albumId);

        /**
         * Answered through setPlayUrl.
         */
        void loadPlayUrl(String id);
    }
}

package com.milara.classical.presenter;

import com.milara.classical.bean.ClearCollectionBean;
import com.milara.classical.bean.TopicBean;

import java.util.List;

/**
 * Contract for the player screen: recommended albums and the collect state of the playing album.
 */
public interface RecommendContract {
    interface RecommendView extends BaseContract.View {
        void setRecommendList();

        void setRecommendAlbums(List<TopicBean> topics);

        /**
         * Given the server's answer, but the view sets its collect state on its own.
         */
        void collectSuccess(ClearCollectionBean bean);

        /**
         * RecommendPresenterImpl calls this only with a non-null answer.
         */
        void getCollectionStatusSuccess(ClearCollectionBean bean);
    }

    interface Presenter extends BaseContract.Presenter<RecommendView> {
        void getCollectionStatus(String albumId);

        void loadRecommendAlbums();

        /**
         * status 1 collects, 0 un-collects.
         */
        void collect(String albumId, int status);
    }
}

package com.milara.classical.presenter;

import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.TopicBean;

import java.util.List;

/**
 * Contract for the song-sheet tab: topic sections and hot search words.
 */
public interface TopicContract {
    interface TopicView extends BaseContract.View {
        void setData(List<TopicBean> data);

        /**
         * Hot search words arrive apart from the topic sections, each through its own load call.
         */
        void setHotSearch(List<HotSearchBean> data);
    }

    interface TopicPresenter extends BaseContract.Presenter<TopicView> {
        void loadTopics();

        void loadHotSearch();
    }
}

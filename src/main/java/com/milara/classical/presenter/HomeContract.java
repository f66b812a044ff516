package com.milara.classical.presenter;

import com.milara.classical.bean.AlbumListBean;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.RecommendBean;

import java.util.List;

/**
 * Contract for the home tab: featured sections, hot search words and the paged newest albums.
 */
public interface HomeContract {
    interface HomeView extends BaseContract.View {
        /**
         * May receive null, since HomePresenterImpl passes the answer on unchecked.
         */
        void setData(List<RecommendBean> data);

        void setHotSearch(List<HotSearchBean> data);

        /**
         * hasNext tells whether another page can be loaded.
         */
        void setRecentList(AlbumListBean bean, boolean hasNext);
    }

    interface Presenter extends BaseContract.Presenter<HomeView> {
        void loadRecommendations();

        void loadHotSearch();

        /**
         * refresh restarts from page 1.
         */
        void loadRecent(boolean refresh);
    }
}

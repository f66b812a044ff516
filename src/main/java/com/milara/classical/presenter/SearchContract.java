package com.milara.classical.presenter;

import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.SearchResultBean;

import java.util.List;

/**
 * Contract for the search screen: hot search words and paged album results.
 */
public interface SearchContract {
    interface SearchView extends BaseContract.View {
        void setHotSearch(List<HotSearchBean> data);

        /**
         * May be called with null when the server answers with nothing.
         */
        void setSearchResult(SearchResultBean result);

        /**
         * Called after every search, whether it succeeded or failed.
         */
        void finishRefreshOrLoadMore();
    }

    interface Presenter extends BaseContract.Presenter<SearchView> {
        /**
         * The page comes from the caller; this presenter keeps no page count.
         */
        void searchAlbums(int page, String keyword);

        void loadHotSearch();
    }
}

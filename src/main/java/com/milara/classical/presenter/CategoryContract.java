/*
 * Declares the category list screen: the view takes one page of albums with a flag for whether
 * more pages remain, or a topic's album list.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.AlbumListBean;

import java.util.List;

public interface CategoryContract {
    interface View extends BaseContract.View{
        /**
         * hasMore is false once the requested page number reaches the server's total page count.
         */
        void setCategoryData(AlbumListBean data, boolean hasMore);
        void setTopicData(List<AlbumBasic> data);
    }

    interface Presenter extends BaseContract.Presenter<CategoryContract.View> {
        /**
         * When refresh is true the presenter restarts from page 1.
         */
        void loadCategory(String category , String label , String lineItem , boolean refresh);
        void loadTopics(String topicId);
    }
}

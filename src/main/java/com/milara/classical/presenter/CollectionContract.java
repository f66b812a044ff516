/*
 * Declares the collection screen, whose view receives a page of collected albums and the result of
 * deleting one album or clearing all of them.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.Album;
import com.milara.classical.bean.ClearCollectionBean;

import java.util.List;

public class CollectionContract extends BaseContract{
    public interface View extends BaseContract.View {
        void setCollectionList(List<Album> data);
        void deleteSuccess(ClearCollectionBean data);
        void clearCollectionSuccess(ClearCollectionBean data);
    }
    interface Presenter extends BaseContract.Presenter<CollectionContract.View> {
        /**
         * The caller picks the switch flag and the page.
         */
        void loadCollection(int flag, int page);
        /**
         * status is passed unchanged to the collection endpoint through CollectionHelper.
         */
        void deleteCollection(String id , int status);
        void clearCollection();
    }
}

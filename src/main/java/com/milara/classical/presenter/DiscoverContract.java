/*
 * Declares the discover screen: recommended categories, hot search words, and a category list
 * filtered by category, label and line item.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.CategoryBean;
import com.milara.classical.bean.HotSearchBean;

import java.util.List;

public interface DiscoverContract {
    interface View extends BaseContract.View{
        void setData(List<CategoryBean> data);
        void setHotSearch(List<HotSearchBean> data);
        void setNewAssort(List<CategoryBean.Category> data);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void loadData();
        void loadHotSearch();
        void loadNewAssort(String category , String label , String lineItem);
    }
}

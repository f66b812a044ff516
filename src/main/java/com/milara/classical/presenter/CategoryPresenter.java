/*
 * Loads paged category albums, and a topic's albums, for the category view. loadCategory keeps its
 * page counter in a field shared across calls: a refresh resets it to 1, and each non-null
 * response moves it forward by one. The response's total page count decides whether the view is
 * told that more pages remain. loadTopics is a single request with no paging.
 */
package com.milara.classical.presenter;

import com.milara.classical.bean.AlbumBasic;
import com.milara.classical.bean.AlbumListBean;
import com.milara.classical.common.network.ApiClient;
import com.milara.classical.common.network.ApiService;
import com.milara.classical.common.network.Callback;
import com.milara.classical.common.utils.AppConstants;

import java.util.List;

import javax.inject.Inject;

public class CategoryPresenter extends BasePresenter<CategoryContract.View>
        implements CategoryContract.Presenter {
    /**
     * Starts at 0, so the first call should pass refresh true to request page 1.
     */
    private int page;
    /**
     * Taken from AppConstants and sent unchanged with every category request.
     */
    private int pageSize = AppConstants.PAGE_SIZE;
    @Inject
    public CategoryPresenter(){}

    @Override
    public void loadTopics(String topicId) {
        view.showLoading();
        ApiService apiService = ApiClient.createService(ApiService.class);
        ApiClient.request(apiService.getTopicDetail(topicId)
                .compose(view.bindToLife()), new Callback<List<AlbumBasic>>() {
            @Override
            public void onSuccess(List<AlbumBasic> data) {
                view.hideLoading();
                if(data != null) {
                    view.setTopicData(data);
                }
            }

            @Override
            public void onError(String message) {
                view.showError(message,false);
            }
        });
    }

    @Override
    public void loadCategory(String category, String label, String lineItem, boolean refresh) {
        view.showLoading();
        // refresh true here means a reset, such as a pull to refresh or a new filter.
        if(refresh){
            page = 1;
        }
        ApiService apiService = ApiClient.createService(ApiService.class);
        // page is read here when the request is built and read again in onSuccess, so only one
        // category load should be in flight at a time.
        ApiClient.request(apiService
                .getAssortDetail(category, label, lineItem, page, pageSize)
                .compose(view.bindToLife()), new Callback<AlbumListBean>() {
            @Override
            public void onSuccess(AlbumListBean data) {
                view.hideLoading();
                if(data != null) {
                    // Example: after a refresh page is 1, and with getTotalPage() 3 the first
                    // response reports more pages and page becomes 2; the third response finds 3
                    // >= 3, reports no more, and page becomes 4.
                    if(page >= data.getTotalPage()){
                        view.setCategoryData(data,false);
                    } else {
                        view.setCategoryData(data,true);
                    }
                    // Because page moves forward only on a non-null response, a failed or null
                    // reply leaves it unchanged, and the next load asks for the same page again.
                    page ++;
                }
            }

            @Override
            public void onError(String message) {
                view.hideLoading();
                view.showError(message,false);
            }
        });
    }
}

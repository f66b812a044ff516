package com.milara.classical.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.milara.classical.TestHost;
import com.milara.classical.bean.HotSearchBean;
import com.milara.classical.bean.TopicBean;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.subjects.PublishSubject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicPresenterTest {
    private List<TopicBean> topics;

    @Before
    public void setUp() {
        TestHost.startBackend();
    }

    @Test
    public void loadsTopicsFromTheBackend() {
        TopicPresenter presenter = new TopicPresenter();
        presenter.attachView(new TopicContract.TopicView() {
            @Override public void setData(List<TopicBean> data) { topics = data; }
            @Override public void setHotSearch(List<HotSearchBean> data) { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showError(String msg, boolean like) { }
            @Override public void showEmptyState() { }
            @Override public <T> LifecycleTransformer<T> bindToLife() { return RxLifecycle.bind(PublishSubject.create()); }
        });
        presenter.loadTopics();
        assertTrue(TestHost.waitFor(() -> topics != null));
        assertEquals("4", topics.get(0).getStype());
    }
}

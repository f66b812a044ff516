/*
 * Loads the topic list through TopicPresenter against a backend started before the test, and
 * checks that the first topic passed to the view's setData callback has stype "4".
 */
package com.milara.classical.presenter;

import static org.junit.Assert.assertEquals;

import com.milara.classical.TestHost;
import com.milara.classical.bean.TopicBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TopicPresenterTest {

    @Before
    public void setUp() {
        TestHost.startBackend();
    }

    @Test
    public void loadsTopicsFromTheBackend() {
        RecordingView<TopicContract.TopicView> v = RecordingView.of(TopicContract.TopicView.class);
        TopicPresenter presenter = new TopicPresenter();
        presenter.attachView(v.view);
        // The list reaches the view as the first argument of setData, which is what await returns.
        presenter.loadTopics();
        List<TopicBean> topics = v.await("setData");
        assertEquals("4", topics.get(0).getStype());
    }
}

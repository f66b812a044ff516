/*
 * Runs the two membership purchase flows against the backend, each with a fresh guest token made
 * in setUp. The first goes through the version check, the goods list, the public key, order
 * creation and a payment claim the backend does not confirm, so paySuccess never arrives and an
 * "unpaid" toast does. The second gets the goods, an order, its pay sign and a pay status that
 * still reads unpaid and not a member.
 */
package com.milara.classical.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.milara.classical.TestHost;
import com.milara.classical.bean.GoodsBean;
import com.milara.classical.bean.OrderBean;
import com.milara.classical.bean.PaySignInfo;
import com.milara.classical.bean.Paystatus;
import com.milara.classical.bean.VersionUpdateBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Membership purchase (Google Play and the Chinese member centre) and the update check. */
@RunWith(RobolectricTestRunner.class)
public class OrderPresentersTest {
    /**
     * The guest token made in setUp, passed to every request that needs a session.
     */
    private String token;

    @Before
    public void setUp() {
        TestHost.startBackend();
        token = RecordingView.signInAsGuest();
    }

    @Test
    public void googlePlayOrderIsCreatedButItsPaymentStaysUnverified() {
        RecordingView<OrderContract.OrderView> v = RecordingView.of(OrderContract.OrderView.class);
        OrderPresenter presenter = new OrderPresenter();
        presenter.attachView(v.view);
        presenter.loadVersionInfo();
        assertEquals(1, ((VersionUpdateBean) v.await("getVersionInfoSuccess")).getVersion());
        presenter.loadGoodsList();
        // The first goods entry supplies the rule id used to create the order.
        GoodsBean goods = ((List<GoodsBean>) v.await("setGoodsList")).get(0);
        assertEquals("vip_1_month", goods.getProduct_id());
        presenter.getPublicKey(token);
        assertFalse(((OrderBean) v.await("getPublicKeySuccess")).getKey().isEmpty());
        presenter.createOrder(token, goods.getRule_id(), 1);
        OrderBean order = v.await("createOrderSuccess");
        assertEquals("0", order.getIs_vip());

        // The receipt and the signature are made up, so the backend reports the order unpaid
        // through a toast, and paySuccess must not be called.
        presenter.pay(token, 1, order.getOrder_id(), goods.getRule_id(), "{\"productId\":\"vip_1_month\"}", "sig");
        assertTrue(TestHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("unpaid")));
        assertFalse(v.got("paySuccess"));
    }

    @Test
    public void chineseOrderGetsItsPaySignAndAnUnpaidStatus() {
        RecordingView<PayContract.View> v = RecordingView.of(PayContract.View.class);
        PayPresenterImpl presenter = new PayPresenterImpl();
        presenter.attachView(v.view);
        presenter.loadGoodsList();
        GoodsBean goods = ((List<GoodsBean>) v.await("setGoodsList")).get(0);
        assertEquals("CN1", goods.getRule_id());
        presenter.createOrder(token, goods.getRule_id(), 2);
        String orderId = ((OrderBean) v.await("createOrderSuccess")).getOrder_id();
        presenter.getPaySign(token, orderId);
        // The pay sign's prepay id is built from the order id as "prepay-" followed by the id.
        assertEquals("prepay-" + orderId, ((PaySignInfo) v.await("getPaySignSuccess")).prepayid);
        presenter.getPayStatus(token, orderId);
        Paystatus status = v.await("getPayStatusSuccess");
        // No payment was made, so both paystatus and is_vip read "0", and hideLoading must have
        // been recorded by then.
        assertEquals("0", status.paystatus);
        assertEquals("0", status.is_vip);
        assertTrue(v.got("hideLoading"));
    }
}

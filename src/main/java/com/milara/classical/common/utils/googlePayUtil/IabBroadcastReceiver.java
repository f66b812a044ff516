package com.milara.classical.common.utils.googlePayUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver for in-app billing purchase related updates. It notifies its listener whenever
 * a purchases-updated broadcast is received.
 *
 */
public class IabBroadcastReceiver extends BroadcastReceiver {

    //Action for purchases being updated.
    public static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    /**
     * May be null; set once at construction and never replaced.
     */
    private final IabBroadcastListener listener;

    /**
     * Clients should implement this interface and pass it to the constructor.
     */
    public interface IabBroadcastListener {
        void onPurchasesUpdated();
    }

    /**
     * Constructor, requires one argument, a listener that will react to these events or null if
     * the events are of no interest to this particular receiver.
     */
    public IabBroadcastReceiver(IabBroadcastListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's action and extras are never read, so every broadcast this receiver gets
        // triggers the callback. Which broadcasts arrive depends on the filter it is registered
        // with. A null listener makes this a no-op.
        if (listener != null) listener.onPurchasesUpdated();
    }
}

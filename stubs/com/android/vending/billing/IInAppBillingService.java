/*
 * Stand-in for the Play Store's in-app billing service (IInAppBillingService, billing API 3, bound
 * with the action com.android.vending.billing.InAppBillingService.BIND on package
 * com.android.vending), which cannot be had here. Only the calls BillingHelper makes. The store
 * answers "unpaid": nothing is owned, and a purchase flow ends at once with the user cancelling.
 * Only a test's own reportPurchase call makes the next purchase flow for a product go through.
 *
 * Where no Play Store answers the bind (Robolectric connects bindService with a null binder),
 * Stub.asInterface hands out this in-process store. It signs purchase data with its own RSA key;
 * PUBLIC_KEY is the key the app must be given (through its server) to accept those signatures.
 */
package com.android.vending.billing;

import android.app.ActivityThread;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Imitates the Play Store billing service in process. asInterface hands out a Store whenever the
 * bound binder has no local implementation. That Store keeps static sets of reported SKUs and
 * owned purchases, guarded by the Stub class lock. A buy intent succeeds only for a SKU a test
 * reported; the Store then signs the purchase JSON with its embedded key and keeps it owned until
 * consumePurchase removes its token.
 */
public interface IInAppBillingService extends IInterface {

    int isBillingSupported(int apiVersion, String packageName, String type) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this class overrides no onTransact, so calls that arrive
     * through a real binder transaction never reach these methods.
     */
    abstract class Stub extends Binder implements IInAppBillingService {
        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        /** Base64 X.509 RSA public key that checks the store's purchase signatures. */
        public static final String PUBLIC_KEY =
                "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAs66Voi7kXjCYi2V87X2sshblOwTIKYMBrro+NcQP8e60" +
                "fNJUaJVnQdhfazrleltAXqhesXzasS+UhtWkxbnqvohJ1U0Q/BujZsc96Zz9lR0CkU9NVQm/GdmB4ShwRB6q5rAD" +
                "ObK6NwzhHvBNHjGoCNOLLfYKWxbOAo/bdK0+k7fhyam1Ey6dtmwGpiGIqag90tXz3x1vxloJuWqtQjhUNCQ3aFco" +
                "SbXid2hGnavp63Dj1YX4nmOxGPx1E7Z/iAVVjXSF1KL4c19aZ2J9X06n44ArauaoPLRi/bX94sLhFc5LfkL2tRAH" +
                "aIrMm1JjoZDEY1ejL1mXNAXr5q1qsRkGSwIDAQAB";
        private static final String PRIVATE_KEY =
                "MIIEgEGRBIYTLvanopfN2c3AXSNMIOYRADrjukEmFvOCFqGLOMQotkGdNrXsRYlRYNldjqfxNwC6LPexupHpex70" +
                "xA/x7rK61hYgkIaA0W1uTpS3Q1NncX9utPekV0VR3sYPhky+sZqBAVB0N2Gwqd0pzC6MJMTWI15HNe0C7YPvMBBO" +
                "HqrmkAO1tgd1DJRx2V8pDvoN04jd0nihUi9Ol7x9uZ4Aq+FMpmCWPj80tRyvGMryqV6S2fXoYR/SBkh9uv2FEPX9" +
                "JDdoQtiZtwJ3iEsxa+pvpKFIetmiY4GS/ONZfo+XOFJRxWGCbwnmC4rgAq9nCgwwlRir7oo0fWX7qe4aytFZjcd+" +
                "Qva1EWncjgiuIuCmsKMgD3GgXKh7AzaigLggIOHPBfDXFOBQrvCRTzVZ2QDoIb1F4A1eRMLw5bV8MWkU3tpVg+SP" +
                "qGRez8uE65JaJBuGIl64sRXEKj1JdC6BkGQ9CI1UrSWp4Eotg2hdqvV+ZZ2eITNOyBSv1I07oFwenLrgA/7KIWuq" +
                "fkRO7cZ4lEwknRjt0g8vrB0u7tVFGePEIRMu1yO2l97x+R5MdutNKeHJCNNQOehM6pPGqydbDTq/jIX/6Amq87Kd" +
                "/2uoFUJPRs8Tqr+t8K5O4OQi54kHufqIz3DxiFRnuQBEhQ6/dKO6cHwpodzTzPNRL/sviRfFd1cCfk00IIiRnH55" +
                "sUiRIp5K1m1Sa+WR7LWhfP8TZiy435KMrsRia6f7JTFAbMA4qOui6Gn5S1kawr+BrOvOvEpxvxakkIUAYE+O1ng0" +
                "i5fGxKSRyDk2wmrAvSdTtcdAYOhcwoaOsiweCHJjg7v13pgxvLTfKVlGFppSiK2V08az8xgYI8kq6bKcy7kQRr8m" +
                "5Cdl+Lvv5G6iJ6LmmlxSJKQss5OuSKicFJiQ/q1pPXQAqZT0GYidaxkgG8dBimF430xE5BE6K0K+lG6d60qtJ19k" +
                "PE6GDdyPwqK/zT36ovL1gloGOQHJ4fWTywY/XAE3Rp/i1r5eE9Bcklyn6M/wZMpFZbw3ma9JbzHV95enQDkUDB5k" +
                "Ff++oEMHWpps9fFMgCROjIizNJupNP5tUMqUrRImZjTStN5TFrhVnn1MrbRVKHrB/otfpqwLftnaA+N9YUaDb9wf" +
                "/knPkEL0h6Afwi9I1PoX2k2od5vBnMay/MYqn3p2PGfF623iyCI6vXOMK/xd3S1VU/toVyfebnoO9FZsoU7Py07Y" +
                "rtqWqBdQN5q0qJTArsIqhJHLVFLuSLRg4IBOyJjETjTLNttu3PhVs7TfnpCOA32JvGWS9MJkM8ciz4jvf/+gMwu/" +
                "MNnn7COjoaVV05+AHdo+jmfOjofiPAsYqA/hMpXWzeHKDOKdh7Hguq7sdeOBxU3VCAIk5IvNKmFZYpBhQKY5OlN/" +
                "paJ79fkKq/FOu1meO9sOO7VDFTjhIjBLYriNqhGZxJVHoObdS6skUpAkm2pZwmJLwAbpv3gFUt6qRZ/scsZOFA6T" +
                "OxVmwVdlBTR+GtDgjPoQUC+xAxzSCCq2BS8gCrS0HqS7Qx5RpSfoaobE7km8v7iWXiRCvYRijpaFFB/2Y/lBDRSW" +
                "CQtgHzzuEekXYw3EAeDm7286CV2s15jLAjHvxQa=";

        private static final Set<String> toBuy = new HashSet<>();
        /** purchase token -> {sku, type, purchase data, signature}, until consumed */
        private static final Map<String, String[]> owned = new LinkedHashMap<>();
        private static int purchases;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service behind a bound binder; the in-process store when no Play Store answered. */
        public static IInAppBillingService asInterface(IBinder obj) {
            // AIDL's generated asInterface gives null for a null binder and a proxy for a remote
            // one. Here, any binder without a local IInAppBillingService, null included, gets a
            // new in-process Store.
            IInterface local = obj == null ? null : obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof IInAppBillingService ? (IInAppBillingService) local : new Store();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Test hook: the user buys sku in the next purchase flow for it. That flow's buy intent then
         * carries the screen's answer (extras RESPONSE_CODE 0, INAPP_PURCHASE_DATA,
         * INAPP_DATA_SIGNATURE), and the purchase stays owned until consumed.
         */
        public static synchronized void reportPurchase(String sku) {
            toBuy.add(sku);
        }

        /** Test hook: forgets reported and owned purchases. */
        public static synchronized void reset() {
            toBuy.clear();
            owned.clear();
        }

        private static final class Store extends Stub {
            @Override
            public int isBillingSupported(int apiVersion, String packageName, String type) {
                return apiVersion >= 3 ? 0 : 3; // OK, or BILLING_UNAVAILABLE
            }

            @Override
            public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                                       String developerPayload) {
                Bundle bundle = new Bundle();
                synchronized (Stub.class) {
                    for (String[] p : owned.values()) {
                        if (p[0].equals(sku)) {
                            bundle.putInt("RESPONSE_CODE", 7); // ITEM_ALREADY_OWNED
                            return bundle;
                        }
                    }
                    if (!toBuy.remove(sku)) {
                        bundle.putInt("RESPONSE_CODE", 1); // USER_CANCELED: nobody buys
                        return bundle;
                    }
                    int n = ++purchases;
                    String token = "stand-in-token-" + n;
                    String data;
                    try {
                        data = new JSONObject().put("orderId", "GPA.stand-in-" + n).put("packageName", packageName)
                                .put("productId", sku).put("purchaseTime", System.currentTimeMillis())
                                .put("purchaseState", 0).put("developerPayload", developerPayload)
                                .put("purchaseToken", token).toString();
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    String signature = sign(data);
                    owned.put(token, new String[]{sku, type, data, signature});
                    Intent answer = new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending")
                            .putExtra("RESPONSE_CODE", 0)
                            .putExtra("INAPP_PURCHASE_DATA", data)
                            .putExtra("INAPP_DATA_SIGNATURE", signature);
                    bundle.putInt("RESPONSE_CODE", 0);
                    bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(ActivityThread.currentApplication(), n,
                            answer, PendingIntent.FLAG_UPDATE_CURRENT));
                    return bundle;
                }
            }

            @Override
            public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken) {
                // continuationToken is ignored and no INAPP_CONTINUATION_TOKEN is set, so every
                // owned purchase of the type comes back in one answer, whereas the Play service
                // can split its answer into pages with a continuation token.
                ArrayList<String> skus = new ArrayList<>(), data = new ArrayList<>(), signatures = new ArrayList<>();
                synchronized (Stub.class) {
                    for (String[] p : owned.values()) {
                        if (p[1].equals(type)) {
                            skus.add(p[0]);
                            data.add(p[2]);
                            signatures.add(p[3]);
                        }
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("RESPONSE_CODE", 0);
                bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", skus);
                bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                return bundle;
            }

            @Override
            public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
                synchronized (Stub.class) {
                    return owned.remove(purchaseToken) != null ? 0 : 8; // OK, or ITEM_NOT_OWNED
                }
            }

            private static String sign(String data) {
                try {
                    Signature signer = Signature.getInstance("SHA1withRSA");
                    signer.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                            new PKCS8EncodedKeySpec(Base64.decode(PRIVATE_KEY, Base64.DEFAULT))));
                    signer.update(data.getBytes(StandardCharsets.UTF_8));
                    return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
                } catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}

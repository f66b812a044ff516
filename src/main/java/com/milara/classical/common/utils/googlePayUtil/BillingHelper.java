/*
 * startSetup must first report success, which sets mSetupDone; until then the query, consume and
 * purchase calls throw IllegalStateException. Each of those calls claims a single async flag
 * through the synchronized flagStartAsync and releases it with flagEndAsync. Query and consume
 * release it on their worker thread before posting the listener. A launched purchase flow keeps
 * the flag until the activity hands its result to handleActivityResult. Every outcome reaches the
 * caller as a BillingResult, whose code is either Play's own or one of the negative IABHELPER
 * codes, and purchase JSON is accepted only after verifyPurchase checks its signature.
 */
package com.milara.classical.common.utils.googlePayUtil;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import org.json.JSONException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

/**
 * Google Play in-app billing (billing API 3) for one-time products: binds the Play Store's billing
 * service, lists owned purchases, starts the purchase screen and consumes purchases. Purchase data
 * counts only with a valid signature for the public key given to the constructor. Queries and
 * consumptions run on a worker thread; every listener is called on the main thread. One
 * asynchronous operation at a time: another one meanwhile throws BillingException.
 */
public class BillingHelper {

    /**
     * Response codes from the Play billing service. Only these two are named here; any other code
     * the service returns is passed on unchanged in the BillingResult.
     */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
    // The helper's own result codes.
    public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
    /**
     * These are negative, so they cannot clash with Play's codes, which start at 0.
     * getResponseDesc prints them as the bare number.
     */
    public static final int IABHELPER_BAD_RESPONSE = -1002;
    public static final int IABHELPER_VERIFICATION_FAILED = -1003;
    public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
    public static final int IABHELPER_USER_CANCELLED = -1005;
    public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;
    public static final int IABHELPER_MISSING_TOKEN = -1007;
    public static final int IABHELPER_INVALID_CONSUMPTION = -1010;

    /**
     * Product type sent with every service call; only this type is queried, bought and consumed
     * here.
     */
    public static final String ITEM_TYPE_INAPP = "inapp";

    /**
     * Billing API version passed to every service call.
     */
    private static final int API_VERSION = 3;
    /**
     * Keys of the Bundles and Intent extras that the billing service returns.
     */
    private static final String RESPONSE_CODE = "RESPONSE_CODE";
    private static final String RESPONSE_BUY_INTENT = "BUY_INTENT";
    private static final String RESPONSE_INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    private static final String RESPONSE_INAPP_SIGNATURE = "INAPP_DATA_SIGNATURE";
    private static final String RESPONSE_INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
    private static final String RESPONSE_INAPP_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";
    private static final String INAPP_CONTINUATION_TOKEN = "INAPP_CONTINUATION_TOKEN";
    /**
     * Descriptions indexed by Play response code, from 0 to 8. For example, index 4 is "Item
     * unavailable", so getResponseDesc(4) gives "4:Item unavailable".
     */
    private static final String[] RESPONSE_DESC = ("OK/User canceled/Service unavailable/Billing unavailable/"
            + "Item unavailable/Developer error/Error/Item already owned/Item not owned").split("/");
    private static final String TAG = "BillingHelper";

    /**
     * The application context, so the helper holds no activity; it is used for binding and for the
     * package name.
     */
    private final Context mContext;
    /**
     * Base64 X.509 RSA public key that verifyPurchase checks against. If it is empty or null,
     * every verification fails.
     */
    private final String mSignatureBase64;
    /**
     * Carries worker-thread results over to the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mDebugLog;
    /**
     * Volatile because it is written in the connection callbacks and read from worker threads. It
     * is null after a disconnect.
     */
    private volatile IInAppBillingService mService;
    /**
     * True only after isBillingSupported answered 0; checkSetupDone gates the query, consume and
     * purchase calls on it.
     */
    private boolean mSetupDone;
    /**
     * Read and written only inside the synchronized flag methods, so a check and its update cannot
     * interleave across threads.
     */
    private boolean mAsyncInProgress;
    /**
     * Name of the running operation, used only in the BillingException message.
     */
    private String mAsyncOperation = "";
    /**
     * Request code of the pending purchase flow; handleActivityResult ignores results that carry
     * any other code.
     */
    private int mRequestCode;
    /**
     * While this is set, handleActivityResult accepts a result with mRequestCode. It is cleared
     * once that result is handled or the launch fails.
     */
    private PurchaseFinishedListener mPurchaseListener;

    public interface SetupFinishedListener {
        void onSetupFinished(BillingResult result);
    }

    /**
     * inventory is null whenever result is a failure.
     */
    public interface InventoryListener {
        void onQueryInventoryFinished(BillingResult result, BillingInventory inventory);
    }

    public interface ConsumeFinishedListener {
        void onConsumeFinished(BillingPurchase purchase, BillingResult result);
    }

    /**
     * purchase is null unless result is a success.
     */
    public interface PurchaseFinishedListener {
        void onPurchaseFinished(BillingResult result, BillingPurchase purchase);
    }

    /**
     * Thrown when an asynchronous operation is asked for while another one is in progress.
     */
    public static class BillingException extends Exception {
        public BillingException(String message) {
            super(message);
        }
    }

    /**
     * Only stores the context and key; startSetup must be called before any billing operation.
     */
    public BillingHelper(Context ctx, String base64PublicKey) {
        mContext = ctx.getApplicationContext();
        mSignatureBase64 = base64PublicKey;
    }

    /**
     * Affects only the output of logDebug.
     */
    public void enableDebugLogging(boolean enable) {
        mDebugLog = enable;
    }

    /**
     * Binds the billing service. The listener hears whether in-app billing is supported; only after
     * a successful setup can the other operations be used.
     */
    public void startSetup(final SetupFinishedListener listener) {
        // Only a successful setup blocks a second call; after a failed setup, startSetup can run
        // again.
        if (mSetupDone) throw new IllegalStateException("BillingHelper is already set up.");
        // The listener hears the outcome from onServiceConnected, or directly below when binding
        // fails.
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Wraps the binder in the AIDL interface of the billing service.
                mService = IInAppBillingService.Stub.asInterface(service);
                int response;
                try {
                    // Asks whether API 3 in-app products are supported for this package. A
                    // RemoteException counts as IABHELPER_REMOTE_EXCEPTION.
                    response = mService.isBillingSupported(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP);
                } catch (RemoteException e) {
                    response = IABHELPER_REMOTE_EXCEPTION;
                }
                // Any code other than 0 leaves setup undone. For example, 3 gives the message
                // "Error checking for billing v3 support. (response: 3:Billing unavailable)".
                mSetupDone = response == BILLING_RESPONSE_RESULT_OK;
                logDebug("Billing setup finished, response " + response);
                if (listener != null) {
                    listener.onSetupFinished(new BillingResult(response,
                            mSetupDone ? "Setup successful." : "Error checking for billing v3 support."));
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Drops the binding when the service connection is lost.
                mService = null;
            }
        };
        // An explicit intent limited to the Play Store package, so only its billing service is
        // bound.
        Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        serviceIntent.setPackage("com.android.vending");
        // bindService returns false when the service cannot be bound. The listener then hears
        // BILLING_UNAVAILABLE at once, on the calling thread.
        if (!mContext.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE) && listener != null) {
            listener.onSetupFinished(new BillingResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE,
                    "Billing service unavailable on device."));
        }
    }

    /**
     * Lists the owned purchases whose signature checks out.
     */
    public void queryInventoryAsync(final InventoryListener listener) throws BillingException {
        // The setup check runs before the flag is claimed, so an unset helper throws without
        // leaving the async flag set forever.
        checkSetupDone("queryInventory");
        flagStartAsync("refresh inventory");
        // Service calls block, so they run on a new worker thread and not on the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Starts as success and is replaced by the exception's result on failure, in which
                // case inventory stays null.
                BillingResult result = new BillingResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful.");
                BillingInventory inventory = null;
                try {
                    inventory = queryInventory();
                } catch (IabException e) {
                    result = e.getResult();
                }
                // The flag is cleared before the listener is posted, so the listener can start the
                // next operation, such as consumeAsync.
                flagEndAsync();
                final BillingResult finalResult = result;
                final BillingInventory finalInventory = inventory;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onQueryInventoryFinished(finalResult, finalInventory);
                    }
                });
            }
        }, "BillingHelper-query").start();
    }

    /**
     * Pages through getPurchases. Each Bundle holds parallel data and signature lists and, when
     * more remain, a continuation token for the next call; an empty or absent token ends the loop.
     */
    private BillingInventory queryInventory() throws IabException {
        BillingInventory inventory = new BillingInventory();
        String continueToken = null;
        try {
            do {
                Bundle owned = mService.getPurchases(API_VERSION, mContext.getPackageName(), ITEM_TYPE_INAPP, continueToken);
                // A Bundle without RESPONSE_CODE counts as OK.
                int response = owned.getInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
                if (response != BILLING_RESPONSE_RESULT_OK) {
                    throw new IabException(response, "Error refreshing inventory (querying owned items).");
                }
                ArrayList<String> data = owned.getStringArrayList(RESPONSE_INAPP_PURCHASE_DATA_LIST);
                ArrayList<String> signatures = owned.getStringArrayList(RESPONSE_INAPP_SIGNATURE_LIST);
                // The lists are paired by index, so missing lists or unequal sizes fail the whole
                // query.
                if (data == null || signatures == null || data.size() != signatures.size()) {
                    throw new IabException(IABHELPER_BAD_RESPONSE, "Bundle returned from getPurchases() lacks required fields.");
                }
                for (int i = 0; i < data.size(); i++) {
                    // Entries that fail the signature check are logged and skipped, not treated as
                    // errors. For example, three entries with one bad signature yield an inventory
                    // of two.
                    if (verifyPurchase(data.get(i), signatures.get(i))) {
                        // Purchase JSON that cannot be parsed aborts the whole query as
                        // IABHELPER_BAD_RESPONSE through the catch below.
                        inventory.addPurchase(new Purchase(ITEM_TYPE_INAPP, data.get(i)));
                    } else {
                        Log.w(TAG, "Purchase signature verification failed, not adding item: " + data.get(i));
                    }
                }
                continueToken = owned.getString(INAPP_CONTINUATION_TOKEN);
            } while (!TextUtils.isEmpty(continueToken));
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.", e);
        } catch (JSONException e) {
            throw new IabException(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.", e);
        }
        return inventory;
    }

    /**
     * Consumes a purchase, so that the product can be bought again.
     */
    public void consumeAsync(final BillingPurchase purchase, final ConsumeFinishedListener listener) throws BillingException {
        checkSetupDone("consume");
        flagStartAsync("consume");
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillingResult result;
                try {
                    // On success the listener gets the same purchase back with an OK result naming
                    // its sku.
                    consume(purchase);
                    result = new BillingResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + purchase.getSku());
                } catch (IabException e) {
                    result = e.getResult();
                }
                flagEndAsync();
                final BillingResult finalResult = result;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConsumeFinished(purchase, finalResult);
                    }
                });
            }
        }, "BillingHelper-consume").start();
    }

    /**
     * Checks locally before asking the service: only inapp items with a non-empty token are sent
     * to consumePurchase. Any non-zero reply becomes an IabException carrying that code.
     */
    private void consume(BillingPurchase purchase) throws IabException {
        if (!ITEM_TYPE_INAPP.equals(purchase.getItemType())) {
            throw new IabException(IABHELPER_INVALID_CONSUMPTION, "Items of type '" + purchase.getItemType() + "' can't be consumed.");
        }
        // BillingPurchase stores an empty token when the JSON has neither token key, and that case
        // ends here.
        if (TextUtils.isEmpty(purchase.getToken())) {
            throw new IabException(IABHELPER_MISSING_TOKEN, "Purchase is missing its token for sku " + purchase.getSku());
        }
        try {
            int response = mService.consumePurchase(API_VERSION, mContext.getPackageName(), purchase.getToken());
            if (response != BILLING_RESPONSE_RESULT_OK) {
                throw new IabException(response, "Error consuming sku " + purchase.getSku());
            }
        } catch (RemoteException e) {
            throw new IabException(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming " + purchase, e);
        }
    }

    /**
     * Starts the purchase screen for sku. Its answer arrives in the activity's onActivityResult,
     * which must hand it to handleActivityResult; the listener then hears the outcome.
     */
    public void launchPurchaseFlow(Activity act, String sku, int requestCode, PurchaseFinishedListener listener,
                                   String developerPayload) throws BillingException {
        // Unlike query and consume, this call leaves the async flag set after a successful launch;
        // only handleActivityResult clears it.
        checkSetupDone("launchPurchaseFlow");
        flagStartAsync("launchPurchaseFlow");
        BillingResult failure;
        try {
            // getBuyIntent runs on the caller's thread, and developerPayload is passed on to Play
            // unchanged.
            Bundle buyIntentBundle = mService.getBuyIntent(API_VERSION, mContext.getPackageName(), sku, ITEM_TYPE_INAPP,
                    developerPayload);
            int response = buyIntentBundle.getInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
            if (response == BILLING_RESPONSE_RESULT_OK) {
                PendingIntent pendingIntent = buyIntentBundle.getParcelable(RESPONSE_BUY_INTENT);
                // The request code and listener are stored before the screen starts, so the later
                // result can be matched to this flow.
                mRequestCode = requestCode;
                mPurchaseListener = listener;
                // The extras are an empty Intent and every flag argument is 0. The answer comes
                // back to act's onActivityResult under requestCode.
                act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
                // Returns with the flag still set; handleActivityResult finishes the operation.
                return;
            }
            failure = new BillingResult(response, "Unable to buy item");
        } catch (IntentSender.SendIntentException e) {
            failure = new BillingResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
        } catch (RemoteException e) {
            failure = new BillingResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
        }
        // Every failure path clears the pending flow and the flag first, then tells the listener,
        // on the calling thread, with a null purchase.
        mPurchaseListener = null;
        flagEndAsync();
        if (listener != null) listener.onPurchaseFinished(failure, null);
    }

    /**
     * @return true when the result belongs to the purchase flow in progress (and was handled)
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with another request code, or with no flow pending, are left to the activity,
        // and the flag is not touched.
        if (requestCode != mRequestCode || mPurchaseListener == null) return false;
        PurchaseFinishedListener listener = mPurchaseListener;
        // Cleared before the listener runs, so a second delivery of the same result returns false.
        mPurchaseListener = null;
        flagEndAsync();
        String purchaseData = data == null ? null : data.getStringExtra(RESPONSE_INAPP_PURCHASE_DATA);
        String signature = data == null ? null : data.getStringExtra(RESPONSE_INAPP_SIGNATURE);
        // Missing data counts as response OK. With RESULT_OK, purchaseData is then null, so the
        // checks below end in IABHELPER_BAD_RESPONSE.
        int response = data == null ? BILLING_RESPONSE_RESULT_OK : data.getIntExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
        BillingPurchase purchase = null;
        BillingResult result;
        // The first matching check decides, in this order: resultCode, Play's code, presence of
        // data and signature, signature validity, then JSON. For example, RESULT_OK with
        // RESPONSE_CODE 7 gives "Problem purchasing item. (response: 7:Item already owned)".
        if (resultCode == Activity.RESULT_CANCELED) {
            result = new BillingResult(IABHELPER_USER_CANCELLED, "User canceled.");
        } else if (resultCode != Activity.RESULT_OK) {
            result = new BillingResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response.");
        } else if (response != BILLING_RESPONSE_RESULT_OK) {
            result = new BillingResult(response, "Problem purchasing item.");
        } else if (purchaseData == null || signature == null) {
            result = new BillingResult(IABHELPER_BAD_RESPONSE, "IAB returned null purchaseData or dataSignature");
        } else if (!verifyPurchase(purchaseData, signature)) {
            result = new BillingResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed.");
        } else {
            try {
                // A flow result is a plain BillingPurchase, while inventory entries are Purchase
                // objects; consumeAsync accepts both.
                purchase = new BillingPurchase(ITEM_TYPE_INAPP, purchaseData);
                result = new BillingResult(BILLING_RESPONSE_RESULT_OK, "Success");
            } catch (JSONException e) {
                result = new BillingResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
            }
        }
        logDebug("Purchase result: " + result);
        if (listener != null) listener.onPurchaseFinished(result, purchase);
        return true;
    }

    /**
     * True when signature is Play's SHA1withRSA signature of signedData under the public key.
     */
    private boolean verifyPurchase(String signedData, String signature) {
        // An empty key, data or signature fails without any verification being tried.
        if (TextUtils.isEmpty(mSignatureBase64) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            return false;
        }
        try {
            // The key is decoded and parsed again on every call.
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT))));
            // The signed bytes are the UTF-8 purchase JSON exactly as received, so the string must
            // reach this check without being altered.
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Log.w(TAG, "Purchase signature could not be checked: " + e);
            return false;
        }
    }

    /**
     * Gives "code:description" for codes 0 to 8 and the bare number otherwise; for example, -1005
     * gives "-1005".
     */
    static String getResponseDesc(int code) {
        return code >= 0 && code < RESPONSE_DESC.length ? code + ":" + RESPONSE_DESC[code] : String.valueOf(code);
    }

    /**
     * Throws the unchecked IllegalStateException, unlike the BillingException that flagStartAsync
     * throws.
     */
    private void checkSetupDone(String operation) {
        if (!mSetupDone) throw new IllegalStateException("BillingHelper is not set up. Can't perform operation: " + operation);
    }

    /**
     * Synchronized so that test and set happen together; two concurrent starts from different
     * threads cannot both pass.
     */
    private synchronized void flagStartAsync(String operation) throws BillingException {
        if (mAsyncInProgress) {
            throw new BillingException("Can't start async operation (" + operation + ") because another async operation ("
                    + mAsyncOperation + ") is in progress.");
        }
        mAsyncOperation = operation;
        mAsyncInProgress = true;
    }

    private synchronized void flagEndAsync() {
        mAsyncOperation = "";
        mAsyncInProgress = false;
    }

    private void logDebug(String msg) {
        if (mDebugLog) Log.d(TAG, msg);
    }
}

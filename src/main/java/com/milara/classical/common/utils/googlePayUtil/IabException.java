package com.milara.classical.common.utils.googlePayUtil;

/**
 * Exception thrown when something went wrong with in-app billing. An IabException has an associated BillingResult (an
 * error). To determine what kind of error has happened, inspect an instance of the IabException by calling (BillingResult)
 * getResult().
 *
 */
public class IabException extends Exception {

    /**
     * The failure result.
     */
    BillingResult mResult;

    public IabException(int response, String message) {
        this(new BillingResult(response, message));
    }

    public IabException(BillingResult result) {
        // No cause is attached; this goes through the two-argument constructor.
        this(result, null);
    }

    public IabException(int response, String message, Exception cause) {
        this(new BillingResult(response, message), cause);
    }

    public IabException(BillingResult result, Exception cause) {
        // The message comes from the result, so a null result throws NullPointerException here.
        super(result.getMessage(), cause);
        mResult = result;
    }


    /**
     * @return Returns the failure that occurred.
     */
    public BillingResult getResult() {
        return mResult;
    }

}

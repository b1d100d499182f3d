/*
 * Exception carrying an IabResult, with the result's message as its own. ConsumeTask and
 * InventoryQueryTask unwrap it with getResult to report the failure.
 */
package com.galnovel.inappbilling;

public class IabException extends Exception {
    IabResult result;

    public IabException(IabResult r) {
        this(r, null);
    }
    
    /**
     * Builds the IabResult from a response code and message, with no cause.
     */
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    public IabException(IabResult r, Exception cause) {
        super(r.getMessage(), cause);
        result = r;
    }
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IabResult (and status code) that led to this exception. */
    public IabResult getResult() {  return result; }
}

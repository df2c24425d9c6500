/*
 * Checked throwable for connection failures, built only through a static factory that sets its
 * numeric error code.
 */
package com.sydeno.velnezo.logic.signal;

public class ConnectionException extends Throwable{
    private int errorCode;
    private ConnectionException(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Gives error code 1.
     */
    public static ConnectionException notConnected() {
        return new ConnectionException(1);
    }

    public int getErrorCode() {
        return errorCode;
    }
}

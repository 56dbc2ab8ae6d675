package com.google.android.gms.common.api;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * a call's status; code 0 is success.
 */
public final class Status implements Result {
    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}

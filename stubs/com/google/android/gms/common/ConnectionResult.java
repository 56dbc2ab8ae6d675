package com.google.android.gms.common;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the outcome of a connection; b() tells whether it succeeded.
 */
public final class ConnectionResult {
    private final boolean success;

    public ConnectionResult(boolean success) {
        this.success = success;
    }

    public boolean b() {
        return success;
    }
}

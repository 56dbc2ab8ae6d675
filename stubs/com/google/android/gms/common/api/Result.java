package com.google.android.gms.common.api;

/**
 * Stand-in for the sign-in service's client library (not the real one): 
 * the result of a call.
 */
public interface Result {
}

package com.telnemex.dialog;

/**
 * Told once the user may go on: after consenting, or at once when no prompt is due.
 */
public interface ConsentListener {
    /**
     * Called on both paths, so the caller has a single place to go on from.
     */
    void onConsentResult();
}

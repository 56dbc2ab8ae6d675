/*
 * Decides whether the consent dialog is needed and handles its outcome. show displays it only
 * while the "isFirstRun" flag in the "CookiesConsent" preferences is true and
 * RegionChecker.isInRegion holds; otherwise the listener is told at once. acceptConsent clears the
 * flag, so later checks skip the dialog, and then tells the listener.
 */
package com.telnemex.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;

public abstract class ConsentDialogBase {
    protected ConsentListener listener;
    protected Activity activity;
    protected String linkUrl;

    public static boolean shouldShowConsent(Context context) {
        final SharedPreferences prefs = context.getSharedPreferences("CookiesConsent", Context.MODE_PRIVATE);

        // A missing key counts as true, so a fresh install in region shows the dialog.
        return prefs.getBoolean("isFirstRun", true) && RegionChecker.isInRegion(context);
    }

    public void show() {
        if(shouldShowConsent(activity)) {
            displayDialog();
        } else {
            notifyListener();
        }
    }

    protected abstract void displayDialog();

    protected void notifyListener() {
        if (listener != null) {
            listener.onConsentResult();
        }
    }

    protected void acceptConsent() {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so an
        // immediate shouldShowConsent already returns false.
        activity.getSharedPreferences("CookiesConsent", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();

        notifyListener();
    }

    protected Spanned buildMessage() {
        final Resources resources = activity.getResources();

        final String policy = resources.getString(R.string.privacy_policy);
        final String privacyPolicyLabel;
        // Without a link URL the label is the plain policy text; with one, html_link is formatted
        // with the URL and that text, and dialog_text then wraps the label before Html.fromHtml
        // parses it.
        if(linkUrl != null) {
            privacyPolicyLabel = resources.getString(R.string.html_link, linkUrl, policy);
        } else {
            privacyPolicyLabel = policy;
        }

        return Html.fromHtml(resources.getString(R.string.dialog_text, privacyPolicyLabel));
    }
}

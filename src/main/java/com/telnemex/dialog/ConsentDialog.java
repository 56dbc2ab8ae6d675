/*
 * Concrete consent dialog whose chained setters fill the base class's link and listener.
 * displayDialog, reached through the base show, puts up a non-cancelable AlertDialog. Its Exit
 * button finishes the activity and its Continue button accepts consent.
 */
package com.telnemex.dialog;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class ConsentDialog extends ConsentDialogBase {
    /**
     * Nothing here changes this, so Back or an outside touch cannot dismiss the dialog; the user
     * must press a button.
     */
    private boolean cancelable = false;

    public ConsentDialog(@NonNull Activity activity) {
        this.activity = activity;
    }

    public ConsentDialog setLinkUrl(@NonNull String link) {
        linkUrl = link;

        return this;
    }

    public ConsentDialog setListener(ConsentListener consentListener) {
        listener = consentListener;

        return this;
    }

    @Override
    protected void displayDialog() {
        // The message view exists only after show() runs, so links from buildMessage are made
        // clickable afterwards.
        final AlertDialog dialog = new AlertDialog.Builder(activity)
                .setNegativeButton(R.string.exit_button_text, new ExitClickListener(this))
                .setPositiveButton(R.string.continue_button_text, new ContinueClickListener(this))
                .setTitle(R.string.dialog_title)
                .setMessage(buildMessage())
                .setCancelable(cancelable)
                .show();
        ((TextView)dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }
}

/*
 * Exit-button handler: it finishes the activity without storing consent or notifying the listener,
 * so the dialog shows again on the next show.
 */
package com.telnemex.dialog;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener {
    final ConsentDialog dialog;

    ExitClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.activity.finish();
    }
}

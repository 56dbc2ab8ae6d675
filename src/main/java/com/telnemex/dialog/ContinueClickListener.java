/*
 * Continue-button handler: it calls acceptConsent, which stores the cleared flag and notifies the
 * listener, and it ignores the button index.
 */
package com.telnemex.dialog;

import android.content.DialogInterface;

class ContinueClickListener implements DialogInterface.OnClickListener {
    final ConsentDialog dialog;

    ContinueClickListener(ConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.acceptConsent();
    }
}

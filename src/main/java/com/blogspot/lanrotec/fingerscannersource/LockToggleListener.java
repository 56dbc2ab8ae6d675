/*
 * Flips LockScreenActivity's locked flag on each tap of the lock button and swaps its image to
 * match; that flag later decides whether a finished scan grants or denies access.
 */
package com.blogspot.lanrotec.fingerscannersource;

import android.view.View;

class LockToggleListener
            implements View.OnClickListener
{
    final LockScreenActivity  lockScreen;

    LockToggleListener(LockScreenActivity lockScreen)
    {
        this.lockScreen = lockScreen;
    } // end method

    @Override
public
    void onClick(View view)
    {
        if ( ! lockScreen.locked)
        {
            lockScreen.lockButton.setImageResource(DrawableIds.locked);
            lockScreen.locked = true;
        }
        else
        {
            lockScreen.lockButton.setImageResource(DrawableIds.unlocked);
            lockScreen.locked = false;
        }

    } // end method

} // end listener

/*
 * Holds the two sound identifiers that LockScreenActivity.initViews turns into android.resource
 * URIs for its media players.
 */
package com.blogspot.lanrotec.fingerscannersource;

public final

class RawIds
{

public static final int access_denied;
public static final int access_granted;


static // static initializer
{
    access_denied = 2131099648;
    access_granted = 2131099649;
}




} // end class

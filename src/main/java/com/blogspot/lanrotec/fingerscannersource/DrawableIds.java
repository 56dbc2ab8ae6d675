package com.blogspot.lanrotec.fingerscannersource;

/**
 * Ids of the drawables that the lock screen and the tutorial set from code.
 */
public final class DrawableIds {
    public static final int locked = R.drawable.locked;
    public static final int unlocked = R.drawable.unlocked;
    public static final int tutorial1 = R.drawable.tutorial1;
    public static final int tutorial2 = R.drawable.tutorial2;
}

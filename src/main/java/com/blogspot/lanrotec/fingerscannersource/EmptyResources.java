package com.blogspot.lanrotec.fingerscannersource;

/**
 * Holds no members.
 */
public final
    class EmptyResources
{

} // end class

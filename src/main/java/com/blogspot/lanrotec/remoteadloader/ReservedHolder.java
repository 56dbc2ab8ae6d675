/*
 * Declares an empty public final class with no fields or methods.
 */
package com.blogspot.lanrotec.remoteadloader;

public final class ReservedHolder {
}

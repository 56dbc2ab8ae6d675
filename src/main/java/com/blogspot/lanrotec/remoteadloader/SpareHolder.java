/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.blogspot.lanrotec.remoteadloader;

class SpareHolder {
}

package com.lorlebex.sdk.cloudscan;

/**
 * Checked exception subclass with an empty body, using Exception's members only.
 */
class g_2 extends Exception {
}

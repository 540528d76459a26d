package com.lorlebex.sdk.cloudscan;

/**
 * Checked exception type with no members beyond those of Exception.
 */
class b_2 extends Exception {

}

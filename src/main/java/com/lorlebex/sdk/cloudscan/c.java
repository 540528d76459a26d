package com.lorlebex.sdk.cloudscan;

/**
 * Checked exception type with just an explicit no-argument constructor.
 */
class c extends Exception {

	public c() {}
}

package com.lorlebex.sdk.cloudscan;

/**
 * Checked exception type with an explicit no-argument constructor and nothing else.
 */
class f_2 extends Exception{

	public f_2() {}
}

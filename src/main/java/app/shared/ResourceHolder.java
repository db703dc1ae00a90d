/*
 * Builds one shared static value once, when the class initializes.
 */
package app.shared;

import R.J0_2;

public abstract class ResourceHolder {

	public static final J0_2 value;

	static {
		var factory = new providers.DefaultValueFactory(1);
		value = new J0_2(factory);
	}
}

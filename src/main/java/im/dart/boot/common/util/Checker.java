/*
 * Treats a null collection the same as an empty one.
 */
package im.dart.boot.common.util;

import java.util.Collection;

public class Checker {
	public static boolean isEmpty(Collection<?> c) {
		return c == null || c.isEmpty();
	}
}

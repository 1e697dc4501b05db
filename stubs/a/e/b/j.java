// Stand-in for a support library's check and helpers that the app calls by their shrunk names.
package a.e.b;

import android.content.Context;

public final class j {
	// a map entry may hold no null
	public static void checkEntryNotNull(Object key, Object value) {
		if (key == null) {
			throw new NullPointerException("null key in entry: null=" + value);
		}
		if (value == null) {
			throw new NullPointerException("null value in entry: " + key + "=null");
		}
	}

	// spreads a hash code's high bits into the low ones that a table's mask keeps
	public static int smear(int hash) {
		return hash ^ (hash >>> 16) ^ (hash >>> 8);
	}

	// the asset file's name
	public static String y(Context context, String name) {
		return name;
	}
}

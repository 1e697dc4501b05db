// Stand-in for a support library's activity helper: hands on to Android's own permission request.
package a.e.b;

import android.app.Activity;

public final class d {
	public static void c(Activity activity, String[] permissions, int requestCode) {
		activity.requestPermissions(permissions, requestCode);
	}
}

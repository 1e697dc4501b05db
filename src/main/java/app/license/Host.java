/*
 * Wraps an Activity in one final field set at construction.
 */
package app.license;

import android.app.Activity;

public class Host {
	public final Activity activity;

	public Host(Activity activity) {
		this.activity = activity;
	}
}

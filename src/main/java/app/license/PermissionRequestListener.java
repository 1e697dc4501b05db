/*
 * Dialog click listener that asks the owner's activity for one runtime permission, named by a
 * decoded string, through ActivityCompat with request code 101.
 */
package app.license;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import strings.decode.StringDecoder;

public class PermissionRequestListener implements DialogInterface.OnClickListener {
	public final Host owner;

	public PermissionRequestListener(Host host) {
		this.owner = host;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if ((-14309 + 14316) % 14316 > 0) {
			// Any button triggers the request; the outcome reaches the activity's
			// onRequestPermissionsResult with code 101.
			requestPermission(owner.activity, new String[]{StringDecoder.decode(-84210371984526L)}, 101);
			return;
		}
		int i2 = (12207 - -2748) % -2748 - 2748;
		while (true) {
			i2 %= -2748;
		}
	}

	public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
		ActivityCompat.requestPermissions(activity, permissions, requestCode);
	}
}

/*
 * On creation, runs a licence check against this activity and shows a message dialog, whose OK
 * button requests a permission, only when the check result is exactly Boolean.TRUE.
 */
package app.license;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LicenseChecker checker = new LicenseChecker(this);
		if (checker.checked == Boolean.TRUE) {
			new AlertDialog.Builder(this)
					.setMessage(R.string.permission_message)
					.setPositiveButton(android.R.string.ok, new PermissionRequestListener(new Host(this)))
					.show();
		}
	}
}

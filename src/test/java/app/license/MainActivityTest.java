/*
 * Robolectric tests of the licence flow. In the test environment the checker refuses and shows a
 * toast, so MainActivity shows no dialog. The hashing and decrypting error paths return null, and
 * the positive-button listener requests one permission with code 101.
 */
package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void startRefusesLicenceAndShowsNoDialog() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNotNull(activity);
		// The refusal toast appears during setup, so a toast exists even though no dialog does.
		assertNotNull(ShadowToast.getLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void licenceCheckRefuses() {
		LicenseChecker checker = new LicenseChecker(RuntimeEnvironment.getApplication());
		assertEquals(Boolean.FALSE, checker.checked);
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void licenceErrorPathsReturnNull() {
		Context context = RuntimeEnvironment.getApplication();
		LicenseChecker checker = new LicenseChecker(context);
		// Clears any toast the constructor showed, so the next assertion only sees one raised by
		// computeHash.
		ShadowToast.reset();
		assertNull(checker.computeHash(context, "data"));
		assertNotNull(ShadowToast.getLatestToast());
		assertNull(checker.decryptPayload("key", "data"));
	}

	@Test
	public void positiveButtonRequestsPermission() {
		// The request is checked on the shadow of the very activity the Host wraps.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new PermissionRequestListener(new Host(activity)).onClick(null, DialogInterface.BUTTON_POSITIVE);
		assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
	}
}

/*
 * Loads a license from an app asset, checks it and exposes its contents as public fields. The
 * constructor calls loadLicense, which runs readLicense: the asset text is split into a
 * 32-character header and a body, the header must equal computeHash of the body, and the body is
 * then decrypted by decryptPayload with the package name as key. The decrypted JSON fills the
 * fields one by one, and checked ends as TRUE only when every read succeeds; otherwise a short
 * toast is shown and checked is FALSE. Each static helper is a one-call wrapper.
 */
package app.license;

import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import strings.decode.StringDecoder;

public class LicenseChecker {
	static {
		StringDecoder.decode(-84158832376974L);
		StringDecoder.decode(-84150242442382L);
	}

	/**
	 * Null until the constructor ends, then TRUE when every license read succeeded and FALSE
	 * otherwise; fields assigned before a failing read keep their values even when this is FALSE.
	 */
	public Boolean checked;
	public boolean allowed;
	public boolean recurring;
	public boolean locked;
	public boolean expired;
	public boolean trial;
	public Boolean paid;
	public boolean premium;
	public boolean debug;
	public Date expiryDate;
	public boolean reported;
	public boolean remote;
	public boolean valid;
	public boolean banned;
	public Boolean verified;
	public String appId;
	public boolean active;
	public String email;
	public boolean sandbox;
	public String baseUrl;
	public String token;
	public String signature;

	/**
	 * Any null license, missing key, wrong JSON type or unparseable date ends on the FALSE path at
	 * the bottom.
	 */
	public LicenseChecker(Context context) {
		String license = loadLicense(this, context);
		if (license != null) {
			try {
				JSONObject licenseData = new JSONObject(license);
				valid = readValidFlag(licenseData, decryptValidKey(-86632733539470L));
				baseUrl = licenseData.getString(StringDecoder.decode(-86688568114318L));

				// When the stored URL lacks the decoded prefix, that prefix is prepended.
				if (!baseUrl.startsWith(StringDecoder.decode(-86705747983502L))) {
					baseUrl = StringDecoder.decode(-86718632885390L) + baseUrl;
				}

				allowed = licenseData.getBoolean(StringDecoder.decode(-86018553216142L));
				trial = readTrialFlag(licenseData, StringDecoder.decode(-85778035047566L));
				locked = licenseData.getBoolean(StringDecoder.decode(-85803804851342L));
				expired = licenseData.getBoolean(decryptExpiredFlag(-85846754524302L));
				recurring = licenseData.getBoolean(StringDecoder.decode(-85893999164558L));
				token = licenseData.getString(StringDecoder.decode(-86194646875278L));
				paid = licenseData.getBoolean(StringDecoder.decode(-86237596548238L));
				// Read and discarded: a missing or non-string entry still throws, so these keys
				// must be present for the license to pass.
				licenseData.getString(StringDecoder.decode(-86289136155790L));
				licenseData.getString(StringDecoder.decode(-86040028052622L));
				verified = readVerifiedFlag(licenseData, StringDecoder.decode(-86061502889102L));
				appId = licenseData.getString(decryptAppIdKey(-86138812300430L));
				premium = licenseData.getBoolean(decryptPremiumKey(-86173172038798L));
				licenseData.getBoolean(StringDecoder.decode(-87590511246478L));
				debug = readDebugFlag(licenseData, decryptDebugKey(-87629165952142L));
				email = licenseData.getString(StringDecoder.decode(-87676410592398L));
				banned = licenseData.getBoolean(StringDecoder.decode(-87474547129486L));
				active = readActiveFlag(licenseData, StringDecoder.decode(-87848209284238L));
				// Locale.ENGLISH keeps month and day names independent of the device locale; a
				// ParseException lands in the catch below.
				expiryDate = new SimpleDateFormat(StringDecoder.decode(-87904043859086L), Locale.ENGLISH).parse(licenseData.getString(StringDecoder.decode(-87693590461582L)));
				sandbox = licenseData.getBoolean(StringDecoder.decode(-87723655232654L));
				reported = licenseData.getBoolean(StringDecoder.decode(-87775194840206L));
				signature = licenseData.getString(StringDecoder.decode(-87036460465294L));
				remote = licenseData.getBoolean(StringDecoder.decode(-87100884974734L));
				checked = Boolean.TRUE;
				return;
			} catch (Exception e) {
				// Duration 0 is Toast.LENGTH_SHORT; this message differs from the one shown when
				// no license could be read.
				showToastQuietly(makeToast(context, StringDecoder.decode(-86864661773454L), 0));
			}
		} else {
			showToastQuietly(makeToast(context, StringDecoder.decode(-86920496348302L), 0));
		}

		checked = Boolean.FALSE;
	}

	/**
	 * Hashes the default-charset bytes of data with a digest algorithm named by a decoded string
	 * and returns lowercase hex, two digits per byte, or null after a toast if the digest fails.
	 */
	public String computeHash(Context context, String data) {
		if ((-7991 + 15107) % 15107 > 0) {
			try {
				MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(-84317746166926L));
				byte[] hashBytes = digest.digest(encodeBytes(data));
				StringBuffer buffer = new StringBuffer();
				for (int i = 0; i < hashBytes.length; i++) {
					// OR-ing 0x100 forces three hex digits so substring(1, 3) keeps a leading
					// zero: byte 0x0A gives "10a" then "0a", and byte -1 gives 0xFF | 0x100,
					// "1ff", then "ff".
					buffer.append(Integer.toHexString(hashBytes[i] & 0xFF | 0x100).substring(1, 3));
				}
				return buffer.toString();
			} catch (Exception e) {
				showHashErrorToast(Toast.makeText(context, StringDecoder.decode(-84334926036110L), 0));
			}
			return null;
		}
		int i3 = (11459 - 17162) % 17162 + 17162;
		while (true) {
			i3 %= 17162;
		}
	}

	/**
	 * The 16-character key supplies both the secret key bytes and the IV; any failure, such as a
	 * wrong key or bad padding, returns null.
	 */
	public final String decryptPayload(String key, String data) {
		// Short keys are padded with '$' and long ones cut to 16: the 5-character key "a.b.c"
		// gains eleven '$'.
		while (key.length() < 16) {
			key += "$";
		}

		if (key.length() > 16) {
			key = key.substring(0, 16);
		}

		try {
			IvParameterSpec iv = new IvParameterSpec(key.getBytes(StringDecoder.decode(-87148129614990L)));
			SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(StringDecoder.decode(-87156719549582L)), StringDecoder.decode(-87199669222542L));
			Cipher cipher = Cipher.getInstance(decryptCipherName(-87216849091726L));
			cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv);
			// The plaintext bytes become a String in the platform default charset.
			return new String(cipher.doFinal(Base64.decode(stringBytes(data), Base64.NO_WRAP)));
		} catch (Exception e) {
			return null;
		}
	}

	public static String decryptValidKey(long ld) {
		return StringDecoder.decode(ld);
	}

	public static boolean readTrialFlag(JSONObject json, String key) throws JSONException {
		return json.getBoolean(key);
	}

	public static Toast makeToast(Context context, CharSequence text, int duration) {
		return Toast.makeText(context, text, duration);
	}

	public static int availableBytes(InputStream stream) throws IOException {
		return stream.available();
	}

	public static String decryptCipherName(long ld) {
		return StringDecoder.decode(ld);
	}

	public static String decryptAppIdKey(long ld) {
		return StringDecoder.decode(ld);
	}

	public static int readStream(InputStream stream, byte[] buffer) throws IOException {
		return stream.read(buffer);
	}

	public static byte[] encodeBytes(String data) {
		return data.getBytes();
	}

	public static boolean readVerifiedFlag(JSONObject json, String key) throws JSONException {
		return json.getBoolean(key);
	}

	public static boolean readValidFlag(JSONObject json, String key) throws JSONException {
		return json.getBoolean(key);
	}

	public static boolean readActiveFlag(JSONObject json, String key) throws JSONException {
		return json.getBoolean(key);
	}

	public static String decryptPremiumKey(long ld) {
		return StringDecoder.decode(ld);
	}

	public static String decryptDebugKey(long ld) {
		return StringDecoder.decode(ld);
	}

	public static byte[] stringBytes(String value) {
		return value.getBytes();
	}

	public static String loadLicense(LicenseChecker checker, Context context) {
		return checker.readLicense(context);
	}

	/**
	 * Returns the decrypted license text, or null when the asset cannot be read, is shorter than
	 * 32 characters, fails the hash check or fails to decrypt.
	 */
	public final String readLicense(Context context) {
		if ((-15924 + 8086) % 8086 <= 0) {
			try {
				StringDecoder.decode(-84382170676366L);
				String content = null;
				try {
					InputStream stream = context.getAssets().open(a.e.b.j.y(context, StringDecoder.decode(-83664911137934L)));
					// The buffer is sized from available() and filled by one read call, then
					// decoded with a charset named by a decoded string.
					byte[] buffer = new byte[availableBytes(stream)];
					readStream(stream, buffer);
					stream.close();
					content = new String(buffer, StringDecoder.decode(-84274796493966L));
				} catch (IOException e) {
				}

				// If an IOException left content null, this throws and the outer catch returns
				// null; when content begins with the decoded prefix, only its first character is
				// removed.
				if (content.startsWith(StringDecoder.decode(-84133062573198L))) {
					content = content.substring(1);
				}

				// the first 32 characters are the hash of the encrypted rest
				String header = content.substring(0, 32);
				String license = content.substring(32);
				// A null hash throws here and also ends in null; a match needs 32 hex characters,
				// so the digest must be 16 bytes.
				if (computeHash(context, license).equalsIgnoreCase(header)) {
					return decryptPayload(context.getPackageName(), license);
				}
			} catch (Exception e) {
			}
			return null;
		}
		int i = (-10768 - -17729) % -17729 - 17729;
		while (true) {
			i %= -17729;
		}
	}

	public static void showToastQuietly(Toast toast) {
		toast.show();
	}

	public static void showHashErrorToast(Toast toast) {
		toast.show();
	}

	public static String decryptExpiredFlag(long ld) {
		return StringDecoder.decode(ld);
	}

	public static boolean readDebugFlag(JSONObject json, String key) throws JSONException {
		return json.getBoolean(key);
	}
}

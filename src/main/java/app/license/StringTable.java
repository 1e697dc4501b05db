/*
 * Holds one constant, TEXT, assembled once when the class is initialized by concatenating a fixed
 * sequence of decoded fragments. The static initializer appends each fragment to a single
 * StringBuilder, sometimes directly and sometimes through a small helper, and buildText turns the
 * finished builder into TEXT. Every helper is a one-line wrapper: the decode ones forward to
 * StringDecoder.decode and the append ones to StringBuilder.append, returning the same builder.
 * The class is abstract and all its members are static.
 */
package app.license;

import strings.decode.StringDecoder;

public abstract class StringTable {
	/**
	 * Assigned exactly once, in the static initializer; the first read of it runs class
	 * initialization and so decodes every fragment.
	 */
	public static final String TEXT;

	static {
		if ((-11669 + 14856) % 14856 <= 0) {
			int i = (-14436 - 16670) % 16670 + 16670;
			while (true) {
				i %= 16670;
			}
		}
		// The order of the appends below is the order of the text: inserting, removing or
		// reordering a call changes TEXT, and each long argument selects its own fragment, so each
		// value must stay at its position.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(decodePart(-101720953650318L));
		stringBuilder.append(StringDecoder.decode(-101785378159758L));
		stringBuilder.append(StringDecoder.decode(-101781083192462L));
		stringBuilder.append(decodeFragment(-101819737898126L));
		stringBuilder.append(StringDecoder.decode(-101304341822606L));
		stringBuilder.append(StringDecoder.decode(-101609284500622L));
		stringBuilder.append(StringDecoder.decode(-101454665677966L));
		stringBuilder.append(StringDecoder.decode(-101531975089294L));
		stringBuilder.append(StringDecoder.decode(-102945019329678L));
		stringBuilder.append(StringDecoder.decode(-103078163315854L));
		// Helper forms act exactly like direct append or decode calls, so mixing them leaves the
		// result unchanged.
		appendPart(stringBuilder, StringDecoder.decode(-102897774689422L));
		stringBuilder.append(StringDecoder.decode(-103353041222798L));
		stringBuilder.append(StringDecoder.decode(-103103933119630L));
		stringBuilder.append(StringDecoder.decode(-103099638152334L));
		stringBuilder.append(StringDecoder.decode(-103172652596366L));
		stringBuilder.append(StringDecoder.decode(-102485457829006L));
		stringBuilder.append(decodeSegment(-102330839006350L));
		stringBuilder.append(StringDecoder.decode(-102390968548494L));
		stringBuilder.append(decodePiece(-102386673581198L));
		appendFragment(stringBuilder, StringDecoder.decode(-102730270964878L));
		appendSegment(stringBuilder, StringDecoder.decode(-102575652142222L));
		stringBuilder.append(decodeChunk(-99667959282830L));
		stringBuilder.append(StringDecoder.decode(-99728088824974L));
		appendPiece(stringBuilder, decodeSection(-99723793857678L));
		stringBuilder.append(StringDecoder.decode(-99513340460174L));
		stringBuilder.append(StringDecoder.decode(-99921362353294L));
		appendChunk(stringBuilder, StringDecoder.decode(-99801103269006L));
		stringBuilder.append(StringDecoder.decode(-99861232811150L));
		stringBuilder.append(StringDecoder.decode(-99856937843854L));
		stringBuilder.append(decodeSlice(-99126793403534L));
		stringBuilder.append(StringDecoder.decode(-98989354450062L));
		stringBuilder.append(StringDecoder.decode(-99380196473998L));
		appendSection(stringBuilder, StringDecoder.decode(-99281412226190L));
		stringBuilder.append(StringDecoder.decode(-99307182029966L));
		stringBuilder.append(StringDecoder.decode(-99302887062670L));
		stringBuilder.append(StringDecoder.decode(-100810420583566L));
		stringBuilder.append(StringDecoder.decode(-100677276597390L));
		stringBuilder.append(StringDecoder.decode(-100737406139534L));
		appendSlice(stringBuilder, StringDecoder.decode(-101059528686734L));
		stringBuilder.append(StringDecoder.decode(-101093888425102L));
		appendPortion(stringBuilder, StringDecoder.decode(-101089593457806L));
		// The final fragments are chained onto the same builder before buildText converts it to
		// the String stored in TEXT.
		TEXT = buildText(stringBuilder.append(StringDecoder.decode(-101128248163470L)).append(StringDecoder.decode(-100956449471630L))
				.append(decodePortion(-94359379704974L)).append(StringDecoder.decode(-93702249708686L))
				.append(StringDecoder.decode(-93826803760270L)).append(StringDecoder.decode(-90858981358734L))
				.append(decodeBlock(-90893341097102L)).append(StringDecoder.decode(-90889046129806L)));
	}

	/**
	 * Forwards to StringDecoder.decode; the other decode helpers below do the same.
	 */
	public static String decodeChunk(long ld) {
		return StringDecoder.decode(ld);
	}

	/**
	 * Appends and returns the same builder so calls can chain; the other append helpers are
	 * identical.
	 */
	public static StringBuilder appendSection(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static StringBuilder appendChunk(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static String decodeSlice(long ld) {
		return StringDecoder.decode(ld);
	}

	public static StringBuilder appendSegment(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static String decodeFragment(long ld) {
		return StringDecoder.decode(ld);
	}

	public static StringBuilder appendPart(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static String decodeSection(long ld) {
		return StringDecoder.decode(ld);
	}

	public static String decodeSegment(long ld) {
		return StringDecoder.decode(ld);
	}

	public static StringBuilder appendSlice(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static String decodePiece(long ld) {
		return StringDecoder.decode(ld);
	}

	public static StringBuilder appendFragment(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static String buildText(StringBuilder stringBuilder) {
		return stringBuilder.toString();
	}

	public static StringBuilder appendPortion(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static String decodePart(long ld) {
		return StringDecoder.decode(ld);
	}

	public static StringBuilder appendPiece(StringBuilder stringBuilder, String str) {
		return stringBuilder.append(str);
	}

	public static String decodeBlock(long ld) {
		return StringDecoder.decode(ld);
	}

	public static String decodePortion(long ld) {
		return StringDecoder.decode(ld);
	}
}

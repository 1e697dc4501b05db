// Stand-in for the parser's message decoder: hands its argument back, decoding nothing.
package strings.text;

public final class TextDecoder {
	public static String decode(String text) {
		return text;
	}
}

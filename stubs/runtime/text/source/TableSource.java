// Stand-in for the string decoder's hidden key table, which can't be had: it holds no table and hands back the name asked for.
package runtime.text.source;

public final class TableSource {
	public static String read(String name) {
		return name;
	}
}

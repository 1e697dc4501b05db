// Stand-in for a collections library's joiner: joins parts with a separator.
package b.b.a.a;

import java.util.List;

public final class s {
	private final String separator;

	public s(String separator) {
		this.separator = separator;
	}

	public String b(List<CharSequence> parts) {
		return String.join(separator, parts);
	}
}

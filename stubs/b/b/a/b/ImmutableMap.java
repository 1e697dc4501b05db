// Stand-in for a collections library's immutable map type and its builder, whose fields the parser fills itself: the library keeps them to its own package.
package b.b.a.b;

import java.util.AbstractMap;

public abstract class ImmutableMap<K, V> extends AbstractMap<K, V> {
	public static class Builder<K, V> {
		public Object[] alternatingKeysAndValues = new Object[8];
		public int size;
		// whether a built map shares the array
		public boolean entriesUsed;
	}
}

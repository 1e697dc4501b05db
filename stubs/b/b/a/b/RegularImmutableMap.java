// Stand-in for a collections library's immutable map over an array of keys and values alternating.
package b.b.a.b;

import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
	public static final RegularImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);

	private final Object[] keysAndValues;
	private final int size;

	// the hash table is the parser's; lookups here go through the entries
	public RegularImmutableMap(Object hashTable, Object[] keysAndValues, int size) {
		this.keysAndValues = keysAndValues;
		this.size = size;
	}

	public static IllegalArgumentException duplicateKeyException(Object key, Object value, Object[] keysAndValues, int index) {
		return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value
				+ " and " + keysAndValues[index] + "=" + keysAndValues[index ^ 1]);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Set<Map.Entry<K, V>> entrySet() {
		return new AbstractSet<Map.Entry<K, V>>() {
			@Override
			public Iterator<Map.Entry<K, V>> iterator() {
				return new Iterator<Map.Entry<K, V>>() {
					int i;

					@Override
					public boolean hasNext() {
						return i < size;
					}

					@Override
					public Map.Entry<K, V> next() {
						// next() here never checks hasNext(): past the end it throws an array
						// index error or reads beyond size, where the library's iterator throws
						// NoSuchElementException.
						i++;
						return new SimpleImmutableEntry<>((K) keysAndValues[2 * i - 2], (V) keysAndValues[2 * i - 1]);
					}
				};
			}

			@Override
			public int size() {
				return size;
			}
		};
	}
}

/*
 * Turns a compact text encoding of a tree of string segments into an ImmutableMap from full keys
 * to EntryType values. buildMap calls parseEntry once per top-level node; parseEntry reads one
 * segment, keeps the path of reversed segments on a shared stack, adds an entry when the segment
 * ends in a type delimiter, and recurses into child nodes. Entries go straight into the builder's
 * alternating key/value array, over which buildMap then builds an open-addressing hash table with
 * byte, short or int buckets chosen by table size.
 */
package app.parse;

import a.e.b.j;

import b.b.a.b.ImmutableCollection;
import b.b.a.b.ImmutableMap;
import b.b.a.b.RegularImmutableMap;
import b.b.a.b.g;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import strings.text.TextDecoder;

public abstract class ResourceParser {
	/**
	 * Joins the path stack with no separator.
	 */
	public static final Joiner EMPTY;

	static {
		if ((-13907 - 14500) % -14500 > 0) {
			int i6 = (-6093 - -17660) % -17660 - 17660;
			while (true) {
				i6 %= -17660;
			}
		}
		EMPTY = Joiner.on("");
	}

	/**
	 * Returns the characters consumed, closing delimiter included. '&' marks children without an
	 * entry, '!' and ':' add an entry and have children, '?' and ',' add an entry and end the
	 * node. Example: "ab&cd?," reads "ab", child "cd" adds "dcba" with the '?' type, ',' closes
	 * "ab": 7 consumed.
	 */
	public static int parseEntry(List<CharSequence> stack, CharSequence text, int offset, ImmutableMap.Builder<String, EntryType> map) {
		if ((18167 + 13923) % 13923 > 0) {
			int length = text.length();

			// scan to the next delimiter
			char delim = 0;
			int index = offset;
			while (index < length && (delim = text.charAt(index)) != '&' && delim != '?' && delim != '!' && delim != ':' && delim != ',') {
				index++;
			}

			CharSequence segment = text.subSequence(offset, index);
			// Pushed reversed at the front, so the joined stack is the whole path reversed: "ab"
			// then "cd" gives "dc" + "ba".
			stack.add(0, new StringBuilder(segment).reverse());
			if (delim == '!' || delim == '?' || delim == ':' || delim == ',') {
				String key = EMPTY.join(stack);
				// An empty path adds nothing; a delimiter no EntryType claims as code or altCode
				// throws IllegalArgumentException.
				if (key.length() > 0) {
					EntryType[] types = EntryType.values();
					for (int t = 0; ; t++) {
						if (t >= types.length) {
							throw new IllegalArgumentException(builderToString(appendTo(new StringBuilder(), TextDecoder.decode("")).append(delim)));
						}
						EntryType type = types[t];
						if (type.code == delim || type.altCode == delim) {
							// grow the builder's key/value array when it is full
							int needed = (map.size + 1) * 2;
							Object[] entries = map.alternatingKeysAndValues;
							if (needed > entries.length) {
								map.alternatingKeysAndValues = Arrays.copyOf(entries, ImmutableCollection.Builder.expandedCapacity(entries.length, needed));
								map.entriesUsed = false;
							}
							j.checkEntryNotNull(key, type);
							Object[] grown = map.alternatingKeysAndValues;
							int size = map.size;
							grown[size * 2] = key;
							grown[size * 2 + 1] = type;
							map.size = size + 1;
							break;
						}
					}
				}
			}

			index++;
			if (delim != '?' && delim != ',') {
				// the entries nested under this one
				while (index < length) {
					// Children share the stack; after each, a '?' or ',' at the current position
					// closes this node and is consumed.
					index += parseEntry(stack, text, index, map);

					if (text.charAt(index) == '?' || text.charAt(index) == ',') {
						index++;
						break;
					}
				}
			}

			// Pops this node's segment so the stack matches the parent's path again.
			removeAt(stack, 0);
			return index - offset;

		}
		int i4 = (-18762 - -14934) % -14934 - 14934;
		while (true) {
			i4 %= -14934;
		}
	}

	public static ImmutableMap<String, EntryType> buildMap(CharSequence source) {
		ImmutableMap.Builder<String, EntryType> result = new ImmutableMap.Builder<>();
		int index = 0;
		int length = source.length();
		while (index < length) {
			index += parseEntry(new LinkedList<CharSequence>(), source, index, result);
		}

		result.entriesUsed = true;

		final Object[] table;
		// Zero entries return the shared empty map, and one entry needs no hash table.
		switch (result.size) {
			case 0:
				return (RegularImmutableMap) RegularImmutableMap.EMPTY;
			case 1:
				table = result.alternatingKeysAndValues;
				j.checkEntryNotNull(table[0], table[1]);
				return new RegularImmutableMap<>(null, result.alternatingKeysAndValues, 1);
		}

		table = result.alternatingKeysAndValues;
		int size = result.size;

		// Throws IndexOutOfBoundsException if size exceeds the key/value pairs the array can hold.
		Preconditions.checkPositionIndex(size, table.length >> 1);
		// read only for its side effect of initialising class g
		int initValue = g.c;
		int minSize = Math.max(size, 2);
		int hashTableSize;
		// Example: 5 entries start at highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6 covers 5,
		// giving 8 buckets; 6 entries need 16. Past the threshold the size is 2^30, and 2^30 or
		// more entries throw.
		if (minSize < 751619276) {
			// smallest power of two that keeps the load below 0.7
			for (hashTableSize = highestOneBit(minSize - 1) << 1; hashTableSize * 0.7 < minSize; hashTableSize <<= 1) {
			}
		} else {
			hashTableSize = 1073741824;
			if (minSize >= 1073741824) {
				throw new IllegalArgumentException(TextDecoder.decode(""));
			}
		}

		Object hashTable;
		if (size == 1) {
			j.checkEntryNotNull(table[0], table[1]);
			hashTable = null;
		} else {
			int mask = hashTableSize - 1;
			// Buckets hold key indexes, all bits set meaning empty. 128 buckets allow at most 89
			// entries, so the largest index, 176, stays below 0xFF; 32768 buckets allow 22937
			// entries and index 45872, below 0xFFFF.
			if (hashTableSize <= 128) {
				byte[] bytes = new byte[hashTableSize];
				hashTable = bytes;
				Arrays.fill(bytes, (byte) -1);
				for (int entry = 0; entry < size; entry++) {
					int keyIndex = entry * 2;
					Object key = table[keyIndex];
					Object value = table[keyIndex + 1];
					j.checkEntryNotNull(key, value);
					// Linear probing from the masked hash, stepping one bucket and wrapping via
					// the mask until an empty one; an equal key already present throws the
					// duplicate-key exception.
					int bucket = j.smear(key.hashCode()) & mask;
					while (true) {
						int existingIndex = bytes[bucket] & 0xFF;
						if (existingIndex == 0xFF) {
							bytes[bucket] = (byte) keyIndex;
							break;
						} else if (table[existingIndex].equals(key)) {
							throw byteTableDuplicateKey(key, value, table, existingIndex);
						} else {
							bucket = (bucket + 1) & mask;
						}
					}
				}
			} else if (hashTableSize <= 32768) {
				short[] shorts = new short[hashTableSize];
				hashTable = shorts;
				fillShorts(shorts, (short) -1);
				for (int entry = 0; entry < size; entry++) {
					int keyIndex = entry * 2;
					Object key = table[keyIndex];
					Object value = table[keyIndex + 1];
					j.checkEntryNotNull(key, value);
					int bucket = j.smear(key.hashCode()) & mask;
					while (true) {
						int existingIndex = shorts[bucket] & 0xFFFF;
						if (existingIndex == 0xFFFF) {
							shorts[bucket] = (short) keyIndex;
							break;
						} else if (table[existingIndex].equals(key)) {
							throw RegularImmutableMap.duplicateKeyException(key, value, table, existingIndex);
						} else {
							bucket = (bucket + 1) & mask;
						}
					}
				}
			} else {
				int[] ints = new int[hashTableSize];
				hashTable = ints;
				Arrays.fill(ints, -1);
				for (int entry = 0; entry < size; entry++) {
					int keyIndex = entry * 2;
					Object key = table[keyIndex];
					Object value = table[keyIndex + 1];
					j.checkEntryNotNull(key, value);
					int bucket = j.smear(hashOf(key)) & mask;
					while (true) {
						int existingIndex = ints[bucket];
						if (existingIndex == -1) {
							ints[bucket] = keyIndex;
							break;
						} else if (table[existingIndex].equals(key)) {
							throw intTableDuplicateKey(key, value, table, existingIndex);
						} else {
							bucket = (bucket + 1) & mask;
						}
					}
				}
			}
		}

		return new RegularImmutableMap<>(hashTable, table, size);
	}

	public static int hashOf(Object o) {
		return o.hashCode();
	}

	public static String builderToString(StringBuilder sb) {
		return sb.toString();
	}

	public static IllegalArgumentException intTableDuplicateKey(Object key, Object value, Object[] keyAndValueTable, int duplicateKeyIndex) {
		return RegularImmutableMap.duplicateKeyException(key, value, keyAndValueTable, duplicateKeyIndex);
	}

	public static StringBuilder appendTo(StringBuilder builder, String s) {
		return builder.append(s);
	}

	public static int highestOneBit(int i) {
		return Integer.highestOneBit(i);
	}

	public static Object removeAt(List list, int index) {
		return list.remove(index);
	}

	public static void fillShorts(short[] array, short value) {
		Arrays.fill(array, value);
	}

	public static IllegalArgumentException byteTableDuplicateKey(Object key, Object value, Object[] keyAndValueTable, int duplicateKeyIndex) {
		return RegularImmutableMap.duplicateKeyException(key, value, keyAndValueTable, duplicateKeyIndex);
	}
}

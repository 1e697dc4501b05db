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

	public static int parseEntry(List<CharSequence> stack, CharSequence text, int offset, ImmutableMap.Builder<String, EntryType> map) {
		if ((18167 + 13923) % 13923 > 0) {
			int length = text.length();

			// 비교(Delimiter)
			char delim = 0;
			int index = offset;
			while (index < length && (delim = text.charAt(index)) != '&' && delim != '?' && delim != '!' && delim != ':' && delim != ',') {
				index++;
			}

			CharSequence segment = text.subSequence(offset, index);
			stack.add(0, new StringBuilder(segment).reverse());
			if (delim == '!' || delim == '?' || delim == ':' || delim == ',') {
				String key = EMPTY.join(stack);
				if (key.length() > 0) {
					EntryType[] types = EntryType.values();
					for (int t = 0; ; t++) {
						if (t >= 2) {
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
				// 중첩
				while (index < length) {
					index += parseEntry(stack, text, index, map);

					if (text.charAt(index) == '?' || text.charAt(index) == ',') {
						index++;
						break;
					}
				}
			}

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
		int length = source.length(), rel;
		while (index < length) {
			rel = parseEntry(new LinkedList<CharSequence>(), source, index, result);
			index += rel;
		}

		result.entriesUsed = true;

		final Object[] table;
		switch (result.size) {
			case 0:
				return (RegularImmutableMap) RegularImmutableMap.EMPTY;
			case 1:
				table = result.alternatingKeysAndValues;
				j.checkEntryNotNull(table[0], table[1]);
				return new RegularImmutableMap<>((Object) null, result.alternatingKeysAndValues, 1);
		}

		table = result.alternatingKeysAndValues;
		int size = result.size;

		Preconditions.checkPositionIndex(size, table.length >> 1);
		// read only for its side effect of initialising class g
		int initValue = g.c;
		int minSize = Math.max(size, 2);
		int hashTableSize;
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
			Object k1 = table[0];
			Object v1 = table[1];
			j.checkEntryNotNull(k1, v1);
			hashTable = null;
		} else {
			int mask = hashTableSize - 1;
			if (hashTableSize <= 128) {
				byte[] bytes = new byte[hashTableSize];
				hashTable = bytes;
				Arrays.fill(bytes, (byte) -1);
				for (int i2 = 0; i2 < size; i2++) {
					int i3 = i2 * 2;
					Object k2 = table[i3];
					Object v2 = table[i3 + 1];
					j.checkEntryNotNull(k2, v2);
					int lh4 = j.smear(k2.hashCode());
					int i6 = lh4 & mask;
					while (true) {
						int i7 = bytes[i6] & 0xFF;
						if (i7 == 0xFF) {
							bytes[i6] = (byte) i3;
							break;
						} else if (table[i7].equals(k2)) {
							throw byteTableDuplicateKey(k2, v2, table, i7);
						} else {
							i6 = (i6 + 1) & mask;
						}
					}
				}
			} else if (hashTableSize <= 32768) {
				short[] shorts = new short[hashTableSize];
				hashTable = shorts;
				fillShorts(shorts, (short) -1);
				for (int i2 = 0; i2 < size; i2++) {
					int i3 = i2 * 2;
					Object k3 = table[i3];
					Object v3 = table[i3 + 1];
					j.checkEntryNotNull(k3, v3);
					int lh7 = j.smear(k3.hashCode());
					int i6 = lh7 & mask;
					while (true) {
						int i7 = shorts[i6] & 0xFFFF;
						if (i7 == 0xFFFF) {
							shorts[i6] = (short) i3;
							break;
						} else if (table[i7].equals(k3)) {
							throw RegularImmutableMap.duplicateKeyException(k3, v3, table, i7);
						} else {
							i6 = (i6 + 1) & mask;
						}
					}
				}
			} else {
				int[] ints = new int[hashTableSize];
				hashTable = ints;
				Arrays.fill(ints, -1);
				for (int i2 = 0; i2 < size; i2++) {
					int i3 = i2 * 2;
					Object k4 = table[i3];
					Object v4 = table[i3 + 1];
					j.checkEntryNotNull(k4, v4);
					int lh10 = j.smear(hashOf(k4));
					int i6 = lh10 & mask;
					while (true) {
						int i7 = ints[i6];
						if (i7 == -1) {
							ints[i6] = i3;
							break;
						} else if (table[i7].equals(k4)) {
							throw intTableDuplicateKey(k4, v4, table, i7);
						} else {
							i6 = (i6 + 1) & mask;
						}
					}
				}
			}
		}

		Object emptyMap = RegularImmutableMap.EMPTY;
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

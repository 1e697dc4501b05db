// Stand-in for the string decoder's state mixer: a plain mixing of its inputs, decoding nothing.
package runtime.cipher.state;

public final class StateMixer {
	public static long scramble(long value) {
		value = (value ^ (value >>> 31)) * 0x7fb5d329728ea185L;
		value = (value ^ (value >>> 27)) * 0x81dadef4bc2dd44dL;
		return value ^ (value >>> 33);
	}

	public static long advance(int index, String[] keyTable, long state) {
		return scramble(state + index * 0x9e3779b97f4a7c15L + keyTable[0].hashCode());
	}
}

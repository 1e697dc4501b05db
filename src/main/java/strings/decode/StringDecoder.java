package strings.decode;

import runtime.cipher.state.StateMixer;

import runtime.text.source.TableSource;

public abstract class StringDecoder {
    public static final String[] keyTable = new String[1];

    public static long mix(long value) {
        return StateMixer.scramble(value);
    }

    static {
        keyTable[0] = TableSource.read("");
    }

    // Rebuilds a string from the key table, seeded by the low and high halves of the given id.
    public static String decode(long l) {
        String[] keyTable = StringDecoder.keyTable;
        long l1 = 0xffffffffL & l;
        long l2 = (l1 ^ l1 >>> 33) * 7109453100751455733L;
        long mixed = mix((l2 ^ l2 >>> 28) * -3808689974395783757L >>> 32);
        long l3 = StateMixer.scramble(mixed);
        int i = (int) (l >>> 32 ^ mixed >>> 32 & 0xffffL ^ l3 >>> 16 & ~0xffffL);
        long x = StateMixer.advance(i, keyTable, l3);
        // The first step yields the length, each following step one character.
        int length = (int) (x >>> 32 & 0xffffL);
        char[] cs = new char[length];
        for (int i2 = 0; i2 < length; i2++) {
            x = StateMixer.advance(i + i2 + 1, keyTable, x);
            cs[i2] = (char) (int) (x >>> 32 & 0xffffL);
        }
        return new String(cs);
    }
}

// Stand-in for a collections library's growth rule for a builder's array.
package b.b.a.b;

public final class a_2 {
	public static int a(int oldCapacity, int minCapacity) {
		return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
	}
}

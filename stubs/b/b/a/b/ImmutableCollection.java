// Stand-in for a collections library's growth rule for a builder's array.
package b.b.a.b;

public abstract class ImmutableCollection {
	public abstract static class Builder {
		public static int expandedCapacity(int oldCapacity, int minCapacity) {
			return Math.max(minCapacity, oldCapacity + (oldCapacity >> 1) + 1);
		}
	}
}

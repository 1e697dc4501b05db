// Stand-in for a collections library's immutable map builder, whose fields the parser fills itself.
package b.b.a.b;

public class e<K, V> {
	// keys and values alternating
	public Object[] a = new Object[8];
	// entries held
	public int b;
	// whether a built map shares the array
	public boolean c;
}

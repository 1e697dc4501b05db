// Stand-in for a collections library's immutable map type.
package b.b.a.b;

import java.util.AbstractMap;

public abstract class f<K, V> extends AbstractMap<K, V> {
}

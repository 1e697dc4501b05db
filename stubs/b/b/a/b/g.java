// Stand-in for a collections library's class whose static field the parser reads to initialise it.
package b.b.a.b;

public class g {
	public static int c;
}

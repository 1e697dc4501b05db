/*
 * Tests ResourceParser.buildMap. Each key is a nested name path concatenated and reversed, mapped
 * to the type whose code or altCode follows the name. Empty input gives an empty map, and a
 * repeated key throws IllegalArgumentException.
 */
package app.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ResourceParserTest {
	@Test
	public void buildsNestedEntriesOfBothTypes() {
		Map<String, EntryType> expected = new HashMap<>();
		expected.put("moc", EntryType.REGISTRY);
		expected.put("elgoogmoc", EntryType.PRIVATE);
		expected.put("ppaelgoogmoc", EntryType.REGISTRY);
		expected.put("ba", EntryType.PRIVATE);
		expected.put("gro", EntryType.REGISTRY);
		assertEquals(expected, ResourceParser.buildMap("com!google:app?,?a&b,?org?"));
	}

	@Test
	public void buildsEmptyAndSingleMaps() {
		assertTrue(ResourceParser.buildMap("").isEmpty());
		assertEquals(Map.of("gro", EntryType.PRIVATE), ResourceParser.buildMap("org,"));
	}

	@Test(expected = IllegalArgumentException.class)
	public void duplicateKeyThrows() {
		ResourceParser.buildMap("org?net?org,");
	}

	@Test
	public void buildsManyEntriesThroughTheShortTable() {
		StringBuilder text = new StringBuilder();
		Map<String, EntryType> expected = new HashMap<>();
		for (int i = 0; i < 100; i++) {
			// Each "n<i>?" is a top-level REGISTRY entry keyed by its reversed name, for example
			// n12 gives 21n.
			text.append("n").append(i).append('?');
			expected.put(new StringBuilder("n" + i).reverse().toString(), EntryType.REGISTRY);
		}
		assertEquals(expected, ResourceParser.buildMap(text));
	}
}

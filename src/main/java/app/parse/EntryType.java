package app.parse;

public enum EntryType {
	PRIVATE(':', ','),
	REGISTRY('!', '?');

	// opens an entry's children
	public final char code;
	// ends an entry
	public final char altCode;

	EntryType(char code, char altCode) {
		this.code = code;
		this.altCode = altCode;
	}
}

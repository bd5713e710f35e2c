/*
 * Lists the link types for a rel attribute. Each constant holds the exact lowercase, hyphenated
 * token that goes into markup, which differs from name().
 */
package com.bellatia.html.elements.consts;

/**
 * Link types of the rel attribute.
 */
public enum Relationship {
	ALTERNATE("alternate"),
	AUTHOR("author"),
	BOOKMARK("bookmark"),
	CANONICAL("canonical"),
	DNS_PREFETCH("dns-prefetch"),
	EXPECT("expect"),
	EXTERNAL("external"),
	HELP("help"),
	ICON("icon"),
	LICENSE("license"),
	MANIFEST("manifest"),
	ME("me"),
	MODULEPRELOAD("modulepreload"),
	NEXT("next"),
	NOFOLLOW("nofollow"),
	NOOPENER("noopener"),
	NOREFERRER("noreferrer"),
	OPENER("opener"),
	PINGBACK("pingback"),
	PRECONNECT("preconnect"),
	PREFETCH("prefetch"),
	PRELOAD("preload"),
	PREV("prev"),
	PRIVACY_POLICY("privacy-policy"),
	SEARCH("search"),
	STYLESHEET("stylesheet"),
	TAG("tag"),
	TERMS_OF_SERVICE("terms-of-service");

	/**
	 * The text returned by getValue, e.g. "dns-prefetch" for DNS_PREFETCH.
	 */
	private final String value;

	Relationship(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

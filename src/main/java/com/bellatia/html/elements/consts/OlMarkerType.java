package com.bellatia.html.elements.consts;

/**
 * Values of the type attribute of an ol.
 */
public enum OlMarkerType {
	DECIMAL("1"),
	LOWER_ALPHA("a"),
	UPPER_ALPHA("A"),
	LOWER_ROMAN("i"),
	UPPER_ROMAN("I");

	private final String value;

	OlMarkerType(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

package com.bellatia.html.elements.consts;

/**
 * Values of the preload attribute of media elements.
 */
public enum Preload {
	NONE("none"),
	METADATA("metadata"),
	AUTO("auto");

	private final String value;

	Preload(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

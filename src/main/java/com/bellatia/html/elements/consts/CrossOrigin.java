package com.bellatia.html.elements.consts;

/**
 * Values of the crossorigin attribute.
 */
public enum CrossOrigin {
	ANONYMOUS("anonymous"),
	USE_CREDENTIALS("use-credentials");

	private final String value;

	CrossOrigin(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

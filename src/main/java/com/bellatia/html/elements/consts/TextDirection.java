package com.bellatia.html.elements.consts;

/**
 * Values of the dir attribute.
 */
public enum TextDirection {
	LTR("ltr"),
	RTL("rtl"),
	AUTO("auto");

	private final String value;

	TextDirection(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

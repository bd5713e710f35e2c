package com.bellatia.html.elements.consts;

/**
 * Values of the shape attribute of an area.
 */
public enum Shape {
	DEFAULT("default"),
	RECT("rect"),
	CIRCLE("circle"),
	POLY("poly");

	private final String value;

	Shape(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

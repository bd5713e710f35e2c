package com.bellatia.html.elements.consts;

/**
 * Values of the type attribute of a button.
 */
public enum ButtonType {
	SUBMIT("submit"),
	RESET("reset"),
	BUTTON("button");

	private final String value;

	ButtonType(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

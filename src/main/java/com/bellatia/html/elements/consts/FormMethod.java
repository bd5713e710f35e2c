package com.bellatia.html.elements.consts;

/**
 * Values of the method and formmethod attributes.
 */
public enum FormMethod {
	GET("get"),
	POST("post"),
	DIALOG("dialog");

	private final String value;

	FormMethod(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

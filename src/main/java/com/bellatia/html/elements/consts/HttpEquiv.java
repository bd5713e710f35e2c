package com.bellatia.html.elements.consts;

/**
 * Values of the http-equiv attribute of a meta.
 */
public enum HttpEquiv {
	CONTENT_LANGUAGE("content-language"),
	CONTENT_TYPE("content-type"),
	DEFAULT_STYLE("default-style"),
	REFRESH("refresh"),
	SET_COOKIE("set-cookie"),
	X_UA_COMPATIBLE("x-ua-compatible"),
	CONTENT_SECURITY_POLICY("content-security-policy");

	private final String value;

	HttpEquiv(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

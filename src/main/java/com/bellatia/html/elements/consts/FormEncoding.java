package com.bellatia.html.elements.consts;

/**
 * Values of the enctype and formenctype attributes.
 */
public enum FormEncoding {
	URL_ENCODED("application/x-www-form-urlencoded"),
	MULTIPART_FORM_DATA("multipart/form-data"),
	TEXT_PLAIN("text/plain");

	private final String value;

	FormEncoding(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

package com.bellatia.html.elements.consts;

/**
 * Browsing context keywords of the target and formtarget attributes.
 */
public enum Target {
	BLANK("_blank"),
	SELF("_self"),
	PARENT("_parent"),
	TOP("_top");

	private final String value;

	Target(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

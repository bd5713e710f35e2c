/*
 * Lists the sandbox attribute tokens of an iframe. Each constant holds one exact token text, which
 * differs from name().
 */
package com.bellatia.html.elements.consts;

/**
 * Tokens of the sandbox attribute of an iframe.
 */
public enum Sandbox {
	ALLOW_DOWNLOADS("allow-downloads"),
	ALLOW_FORMS("allow-forms"),
	ALLOW_MODALS("allow-modals"),
	ALLOW_ORIENTATION_LOCK("allow-orientation-lock"),
	ALLOW_POINTER_LOCK("allow-pointer-lock"),
	ALLOW_POPUPS("allow-popups"),
	ALLOW_POPUPS_TO_ESCAPE_SANDBOX("allow-popups-to-escape-sandbox"),
	ALLOW_PRESENTATION("allow-presentation"),
	ALLOW_SAME_ORIGIN("allow-same-origin"),
	ALLOW_SCRIPTS("allow-scripts"),
	ALLOW_TOP_NAVIGATION("allow-top-navigation"),
	ALLOW_TOP_NAVIGATION_BY_USER_ACTIVATION("allow-top-navigation-by-user-activation"),
	ALLOW_TOP_NAVIGATION_TO_CUSTOM_PROTOCOLS("allow-top-navigation-to-custom-protocols");

	/**
	 * The token text, e.g. "allow-same-origin" for ALLOW_SAME_ORIGIN, returned by getValue.
	 */
	private final String value;

	Sandbox(String value) {
		this.value = value;
	}

	/**
	 * @return The attribute text of this value.
	 */
	public String getValue() {
		return value;
	}
}

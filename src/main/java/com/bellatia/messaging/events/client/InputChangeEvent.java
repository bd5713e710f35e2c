package com.bellatia.messaging.events.client;

/**
 * An input's value or state changed in the browser.
 */
public class InputChangeEvent {
	private final String value;
	private final String state;

	public InputChangeEvent(String value, String state) {
		this.value = value;
		this.state = state;
	}

	public String getValue() {
		return value;
	}

	/**
	 * @return for file inputs 'filename|length|mime-type'
	 */
	public String getState() {
		return state;
	}
}

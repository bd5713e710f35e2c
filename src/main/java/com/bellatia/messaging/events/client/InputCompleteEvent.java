package com.bellatia.messaging.events.client;

/**
 * The user committed an input's value.
 */
public class InputCompleteEvent {
	private final String value;

	public InputCompleteEvent(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}

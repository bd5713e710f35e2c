package com.bellatia.messaging.events.client;

import com.bellatia.Parameters;

/**
 * A form submitted in the browser, with its fields.
 */
public class FormEvent {
	private final Parameters parameters;

	public FormEvent(Parameters parameters) {
		this.parameters = parameters;
	}

	public Parameters getParameters() {
		return parameters;
	}
}

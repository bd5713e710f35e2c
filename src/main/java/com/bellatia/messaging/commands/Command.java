package com.bellatia.messaging.commands;

import com.google.gson.JsonObject;

/**
 * A command for the client script, sent as one JSON object naming it.
 */
public abstract class Command {
	private final JsonObject json = new JsonObject();

	protected Command(String cmd, String id) {
		json.addProperty("cmd", cmd);
		json.addProperty("id", id);
	}

	protected final void set(String name, String value) {
		json.addProperty(name, value);
	}

	public final String toJson() {
		return json.toString();
	}
}

package com.bellatia.messaging.commands;

/**
 * Focuses an input and sets its value.
 */
public class SetFocusAndValueCommand extends Command {
	public SetFocusAndValueCommand(String id, String value) {
		super("focusvalue", id);
		set("value", value);
	}
}

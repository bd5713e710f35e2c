package com.bellatia.messaging.commands;

/**
 * Focuses an input and selects its text.
 */
public class SetFocusAndSelectCommand extends Command {
	public SetFocusAndSelectCommand(String id) {
		super("focusselect", id);
	}
}

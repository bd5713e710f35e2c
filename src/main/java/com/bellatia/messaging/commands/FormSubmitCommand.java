package com.bellatia.messaging.commands;

/**
 * Makes the browser submit a BellatiaForm to the server.
 */
public class FormSubmitCommand extends Command {
	public FormSubmitCommand(String id) {
		super("submit", id);
	}
}

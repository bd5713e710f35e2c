/*
 * Input of type text that starts with autocomplete turned off.
 */
package com.bellatia.html.elements;

public class TextInput<T extends TextInput<T>> extends BaseTextInput<T> {
	public TextInput() {
		setType("text");
		setAutocomplete(false);
	}

	public TextInput(String name) {
		this();
		setName(name);
	}
}

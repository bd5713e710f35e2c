/*
 * Text-style input of type tel; the constructors chain so that the name is set before the value.
 */
package com.bellatia.html.elements;

public class TelephoneInput<T extends TelephoneInput<T>> extends BaseTextInput<T> {
	public TelephoneInput() {
		setType("tel");
	}

	public TelephoneInput(String name) {
		this();
		setName(name);
	}

	public TelephoneInput(String name, String value) {
		this(name);
		setValue(value);
	}
}

package com.bellatia.html.elements;

/**
 * An input of type time with the data-bellatia-live marker set.
 */
public class TimeInput<T extends TimeInput<T>> extends BaseTextInput<T> {

	public TimeInput() {
		setType("time");
		addAttribute("data-bellatia-live", "true");
	}

	public TimeInput(String name) {
		this();
		setName(name);
	}

	public TimeInput(String name, String value) {
		this(name);
		setValue(value);
	}
}

/*
 * Month-picker input: each constructor chains to the no-arg one, which sets type month and both
 * data-bellatia flags before name and value.
 */
package com.bellatia.html.elements;

public class MonthInput<T extends MonthInput<T>> extends Input<T> {

	public MonthInput() {
		setType("month");
		addAttribute("data-bellatia-input", "true");
		addAttribute("data-bellatia-live", "true");
	}

	public MonthInput(String name) {
		this();
		setName(name);
	}

	public MonthInput(String name, String value) {
		this(name);
		setValue(value);
	}
}

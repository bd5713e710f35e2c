package com.bellatia.html.elements;

/**
 * This is on form input for a date, so includes a date picker.
 */
public class DateInput<T extends DateInput<T>> extends Input<T>
{

	public DateInput()
	{
		this.setType("date");
		// Both marker attributes are set here, and the named constructors chain to this one.
		this.addAttribute("data-bellatia-input", "true");
		this.addAttribute("data-bellatia-live", "true");
	}

	public DateInput(String name)
	{
		this();
		this.setName(name);
	}

	public DateInput(String name, String value)
	{
		this(name);
		this.setValue(value);
	}
}

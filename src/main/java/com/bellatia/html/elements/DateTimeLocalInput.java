package com.bellatia.html.elements;

/**
 * A datetime-local is a way to request that the user input a date and time in
 * a fashion that is convenient for the user to input, so on form input for date
 * and time.
 */
public class DateTimeLocalInput<T extends DateTimeLocalInput<T>> extends
	Input<T>
{

	public DateTimeLocalInput()
	{
		this.setType("datetime-local");
		this.addAttribute("data-bellatia-input", "true");
		// Both marker attributes are set here. The value holds a date and a time separated by "T".
		this.addAttribute("data-bellatia-live", "true");
	}

	public DateTimeLocalInput(String name)
	{
		this();
		this.setName(name);
	}

	public DateTimeLocalInput(String name, String value)
	{
		this(name);
		this.setValue(value);
	}
}

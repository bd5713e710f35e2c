package com.bellatia.html.elements;

/**
 * @deprecated Instead use one of: date, time, or datetime-local.
 */
@Deprecated
public class DateTimeInput<T extends DateTimeInput<T>>
	extends Input<T>
{

	public DateTimeInput()
	{
		// Browsers treat the obsolete datetime type as a plain text field. No marker attributes
		// are set.
		this.setType("datetime");
	}

	public DateTimeInput(String name)
	{
		this();
		this.setName(name);
	}

	public DateTimeInput(String name, String value)
	{
		this(name);
		this.setValue(value);
	}
}

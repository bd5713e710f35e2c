package com.bellatia.css;

/**
 * Values of the CSS list-style-position property.
 */
public enum ListStylePosition
{
	INSIDE("inside"),
	OUTSIDE("outside");

	private final String value;

	ListStylePosition(String value)
	{
		this.value = value;
	}

	/**
	 * @return The CSS text of this value.
	 */
	public String getValue()
	{
		return value;
	}
}

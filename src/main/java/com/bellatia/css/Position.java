package com.bellatia.css;

/**
 * Values of the CSS position property.
 */
public enum Position
{
	STATIC("static"),
	RELATIVE("relative"),
	ABSOLUTE("absolute"),
	FIXED("fixed"),
	STICKY("sticky");

	private final String value;

	Position(String value)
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

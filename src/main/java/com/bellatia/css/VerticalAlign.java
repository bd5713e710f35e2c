package com.bellatia.css;

/**
 * Keyword values of the CSS vertical-align property.
 */
public enum VerticalAlign
{
	BASELINE("baseline"),
	SUB("sub"),
	SUPER("super"),
	TEXT_TOP("text-top"),
	TEXT_BOTTOM("text-bottom"),
	MIDDLE("middle"),
	TOP("top"),
	BOTTOM("bottom");

	private final String value;

	VerticalAlign(String value)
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

package com.bellatia.css;

/**
 * Values of the CSS table-layout property.
 */
public enum TableLayout
{
	AUTO("auto"),
	FIXED("fixed");

	private final String value;

	TableLayout(String value)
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

package com.bellatia.css;

/**
 * Values of the CSS empty-cells property.
 */
public enum EmptyCells
{
	SHOW("show"),
	HIDE("hide");

	private final String value;

	EmptyCells(String value)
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

package com.bellatia.css;

/**
 * Values of the CSS border-collapse property.
 */
public enum BorderCollapse
{
	COLLAPSE("collapse"),
	SEPARATE("separate");

	private final String value;

	BorderCollapse(String value)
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

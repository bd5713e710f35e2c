package com.bellatia.css;

/**
 * Values of the CSS caption-side property.
 */
public enum CaptionSide
{
	TOP("top"),
	BOTTOM("bottom");

	private final String value;

	CaptionSide(String value)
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

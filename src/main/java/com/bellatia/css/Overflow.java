package com.bellatia.css;

/**
 * Values of the CSS overflow, overflow-x and overflow-y properties.
 */
public enum Overflow
{
	VISIBLE("visible"),
	HIDDEN("hidden"),
	CLIP("clip"),
	SCROLL("scroll"),
	AUTO("auto");

	private final String value;

	Overflow(String value)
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

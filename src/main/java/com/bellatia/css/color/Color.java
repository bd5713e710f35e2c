package com.bellatia.css.color;

/**
 * A CSS colour, given as CSS text ("red", "#ff0000") or as RGB components. getValue and toString
 * give the CSS text.
 */
public class Color
{
	private final String value;

	public Color(String value)
	{
		this.value = value;
	}

	/**
	 * The text is "rgb(r, g, b)".
	 */
	public Color(int red, int green, int blue)
	{
		this(String.format("rgb(%d, %d, %d)", red, green, blue));
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public String toString()
	{
		return value;
	}
}

package com.bellatia.css.color;

/**
 * A CSS colour, given as CSS text ("red", "#ff0000") or as RGB components. getValue and toString
 * give the CSS text.
 */
public class Color
{
	private final String value;

	/**
	 * @param value Any CSS colour text; it is written as given, without the outer spaces.
	 */
	public Color(String value)
	{
		if (value == null || value.trim().isEmpty())
		{
			throw new IllegalArgumentException("A colour needs a value");
		}
		this.value = value.trim();
	}

	/**
	 * Each component is from 0 to 255; the text is "rgb(r, g, b)".
	 */
	public Color(int red, int green, int blue)
	{
		this.value = String.format("rgb(%d, %d, %d)",
			component(red), component(green), component(blue));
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

	private static int component(int component)
	{
		if (component < 0 || component > 255)
		{
			throw new IllegalArgumentException("RGB component out of range: " + component);
		}
		return component;
	}
}

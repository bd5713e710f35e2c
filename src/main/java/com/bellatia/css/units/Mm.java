/*
 * Renders a float as a CSS mm length; for example, 4f gives 4.0mm.
 */
package com.bellatia.css.units;

public class Mm
extends Units
{
	private float value = 0;

	public Mm(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "mm";
	}
}

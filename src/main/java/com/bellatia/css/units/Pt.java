/*
 * Renders a float as a CSS pt length; for example, 12f gives 12.0pt.
 */
package com.bellatia.css.units;

public class Pt
extends Units
{
	private float value = 0;

	public Pt(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "pt";
	}
}

/*
 * Renders a float as a CSS in length; for example, 0.5f gives 0.5in.
 */
package com.bellatia.css.units;

public class In
extends Units
{
	private float value = 0;

	public In(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "in";
	}
}

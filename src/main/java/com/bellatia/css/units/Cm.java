/*
 * Renders a float as a CSS cm length; for example, 1.5f gives 1.5cm.
 */
package com.bellatia.css.units;

public class Cm
extends Units
{
	private float value = 0;

	public Cm(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "cm";
	}
}

/*
 * Renders a float as a CSS vh length; for example, 100f gives 100.0vh.
 */
package com.bellatia.css.units;

public class Vh
extends Units
{
	private float value = 0;

	public Vh(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "vh";
	}
}

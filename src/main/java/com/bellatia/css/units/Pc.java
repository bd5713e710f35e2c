/*
 * Renders a float as a CSS pc length; for example, 1f gives 1.0pc.
 */
package com.bellatia.css.units;

public class Pc
extends Units
{
	private float value = 0;

	public Pc(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "pc";
	}
}

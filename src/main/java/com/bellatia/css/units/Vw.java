/*
 * Renders a float as a CSS vw length; for example, 50f gives 50.0vw.
 */
package com.bellatia.css.units;

public class Vw
extends Units
{
	private float value = 0;

	public Vw(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "vw";
	}
}

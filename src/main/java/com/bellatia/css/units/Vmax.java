/*
 * Renders a float as a CSS vmax length; for example, 5f gives 5.0vmax.
 */
package com.bellatia.css.units;

public class Vmax
extends Units
{
	private float value = 0;

	public Vmax(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "vmax";
	}
}

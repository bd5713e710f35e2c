/*
 * Renders a float as a CSS px length; for example, 10f gives 10.0px.
 */
package com.bellatia.css.units;

public class Px
extends Units
{
	private float value = 0;

	public Px(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "px";
	}
}

/*
 * Renders a float as a CSS ch length; for example, 2f gives 2.0ch.
 */
package com.bellatia.css.units;

public class Ch
extends Units
{
	private float value = 0;

	public Ch(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "ch";
	}
}

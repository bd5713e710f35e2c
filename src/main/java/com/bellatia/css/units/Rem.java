/*
 * Renders a float as a CSS rem length; for example, 1.25f gives 1.25rem.
 */
package com.bellatia.css.units;

public class Rem
extends Units
{
	private float value = 0;

	public Rem(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "rem";
	}
}

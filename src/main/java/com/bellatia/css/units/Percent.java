/*
 * Renders an int as a CSS percentage; for example, 50 gives 50% with no decimal.
 */
package com.bellatia.css.units;

public class Percent
extends Units
{
	private int value = 0;

	public Percent(int value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Integer.toString(value) + "%";
	}
}

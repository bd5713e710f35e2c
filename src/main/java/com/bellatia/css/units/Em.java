/*
 * Renders a float as a CSS em length; for example, 2f gives 2.0em.
 */
package com.bellatia.css.units;

public class Em
extends Units
{
	private float value = 0;

	public Em(float value)
	{
		this.value = value;
	}

	@Override
	public String sizeToString()
	{
		return Float.toString(value) + "em";
	}
}

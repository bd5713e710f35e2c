/*
 * Base for CSS lengths; toString returns sizeToString, so a unit can be concatenated straight into
 * CSS text.
 */
package com.bellatia.css.units;

public abstract class Units
{
	public abstract String sizeToString();

	@Override
	public String toString() {
		return sizeToString();
	}
}

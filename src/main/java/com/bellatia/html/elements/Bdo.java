package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;
import com.bellatia.html.elements.consts.TextDirection;

/**
 * Overrides the current text direction
 */
public class Bdo<T extends Bdo<T>> extends PhrasingContentElement<T>
{
	public Bdo()
	{
		super("bdo");
	}

	public Bdo(String text)
	{
		super("bdo", text);
	}

	/**
	 * Provides the direction of the text.
	 * @param direction ltr for left to right and rtl for right to left.
	 */
	public Bdo(String text, TextDirection direction)
	{
		super("bdo", text);
		// The direction is applied after the text. Without it, a bdo has no override direction.
		this.setDir(direction);
	}

	/**
	 * Sets the directionality of the element. Must be exactly one of the
	 * enumerated values ltr, rtl, specified below, or the empty string.
	 * 
	 * @param ltr
	 *            means left to right and rtl means right to left. The empty
	 *            string indicates that the directionality of the element is
	 *            unknown.
	 * @return the instance of this class.
	 */
	@Override
	public final T setDir(TextDirection ltr)
	{
		// Redeclared final so subclasses cannot change how the direction is set.
		return super.setDir(ltr);
	}

	/**
	 * Sets the directionality from its string value.
	 */
	@Override
	public final T setDir(String value)
	{
		// Also final and delegates unchanged to the superclass.
		return super.setDir(value);
	}
}

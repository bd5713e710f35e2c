package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Defines a table caption
 */
public class Caption<T extends Caption<T>> extends PhrasingContentElement<T>
{

	public Caption()
	{
		super("caption");
	}

	/**
	 * @param text
	 *            is the caption text of the table (example: Monthly savings).
	 */
	public Caption(String text)
	{
		// The caption text is passed to the superclass; no attributes are set.
		super("caption", text);
	}
}

package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Isolates a part of text that might be formatted in a different direction from
 * other text outside it
 */
public class Bdi<T extends Bdi<T>> extends PhrasingContentElement<T>
{

	public Bdi()
	{
		super("bdi");
	}

	/**
	 * @param text
	 *            provides the text of the element.
	 */
	public Bdi(String text)
	{
		// No dir is set, so the browser takes the direction from the text.
		super("bdi", text);
	}
}

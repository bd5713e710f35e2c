package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Defines the title of a work
 */
public class Cite<T extends Cite<T>> extends PhrasingContentElement<T>
{

	public Cite()
	{
		super("cite");
	}

	public Cite(String title)
	{
		this();
		// The title becomes the element text; no attributes are set.
		this.setText(title);
	}
}

package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Defines a single line break
 */
public class Br<T extends Br<T>> extends StyledElement<T>
{

	public Br()
	{
		super("br", false);
		// Line breaks are excluded from ids, as bold text is.
		this.excludeId();
	}
}

package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * Defines content aside from the page content
 */
public class Aside<T extends Aside<T>> extends StyledContainerElement<T>
{

	public Aside()
	{
		// Only the tag name is set; no attributes are added.
		super("aside");
	}
}

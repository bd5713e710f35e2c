package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Specifies column properties for each column within a Colgroup element.
 */
public class Col extends StyledElement<Col>
{

	public Col()
	{
		super("col");
	}

	public Col(int spanCount)
	{
		this();
		this.setSpan(spanCount);
	}

	public final Col setSpan(int colspan)
	{
		// Written in decimal with no range check, so 0 or negative counts are emitted as is.
		addAttribute("span", Integer.toString(colspan));
		return this.self();
	}
}

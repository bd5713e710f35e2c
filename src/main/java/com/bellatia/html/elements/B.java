/*
 * Builds b elements, empty or with text; both constructors call excludeId right after super.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Defines bold text
 */
public class B<T extends B<T>> extends PhrasingContentElement<T>
{

	public B()
	{
		super("b");
		this.excludeId();
	}

	public B(String text)
	{
		super("b", text);
		this.excludeId();
	}
}

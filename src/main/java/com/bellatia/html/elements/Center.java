package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * Note: A deprecated element. This can be defined through CSS.
 */
@Deprecated
public class Center<T extends Center<T>> extends StyledContainerElement<T>
{

	public Center()
	{
		// Deprecated, but still renders a center tag.
		super("center");
	}
}

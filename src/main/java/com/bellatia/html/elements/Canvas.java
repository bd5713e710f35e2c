package com.bellatia.html.elements;

/**
 * Defines a region of the page in which script can be used to draw graphics,
 * images and animations. You cannot use style element properties, to specify
 * the actual graphics size.
 */
public class Canvas<T extends Canvas<T>> extends EmbeddedElement<T>
{

	/**
	 * Instantiates a Canvas.
	 */
	public Canvas()
	{
		// Only the tag name is set; no width or height attributes are given.
		super("canvas");
	}
}

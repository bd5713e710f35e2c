/*
 * Gives the article tag a StyledContainerElement with no behaviour of its own.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * Defines an article
 */
public class Article<T extends Article<T>> extends StyledContainerElement<T>
{

	public Article()
	{
		super("article");
	}
}

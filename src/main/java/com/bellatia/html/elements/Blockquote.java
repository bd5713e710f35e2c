/*
 * Builds the blockquote container, with an optional source URL held in its cite attribute.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.StyledContainerElement;

/**
 * Defines a section that is quoted from another source
 */
public class Blockquote<T extends Blockquote<T>> extends StyledContainerElement
	<T>
{

	public Blockquote()
	{
		super("blockquote");
	}

	public Blockquote(String url)
	{
		this();
		this.setCite(url);
	}

	public final T setCite(String url)
	{
		// The attribute holds the resolved URL, not the raw argument.
		addAttribute("cite", HtmlPage.resolveUrl(url));
		return this.self();
	}
}

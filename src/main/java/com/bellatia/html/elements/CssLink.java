package com.bellatia.html.elements;

import com.bellatia.html.elements.consts.Relationship;

/**
 * Defines a link between a document and an external resource
 */
public class CssLink<T extends CssLink<T>> extends Link<T>
{
	public CssLink(String stylesheetUrl)
	{
		// Rel is fixed to stylesheet; only the URL varies.
		this.setRel(Relationship.STYLESHEET);
		this.setHref(stylesheetUrl);
	}
}

/*
 * Builds the base element as a plain Element marked as a HeadElement. The href value goes through
 * HtmlPage.resolveUrl before it is stored, and the Target overload passes its getValue() string to
 * the string setter.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.Target;

/**
 * Specifies the base URL/target for all relative URLs in a document
 */
public class Base<T extends Base<T>> extends Element<T> implements HeadElement
{

	public Base()
	{
		super("base");
	}

	public final T setHref(String url)
	{
		addAttribute("href", HtmlPage.resolveUrl(url));
		return this.self();
	}

	public final T setTarget(Target target)
	{
		return this.setTarget(target.getValue());
	}

	public final T setTarget(String target)
	{
		addAttribute("target", target);
		return this.self();
	}
}

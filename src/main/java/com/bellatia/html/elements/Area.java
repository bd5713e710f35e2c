/*
 * Builds the area element of an image map. Each setter writes one attribute through addAttribute
 * and returns self() so calls can chain, and the enum overloads for rel, shape and target pass
 * their getValue() string to the string overload. The href value goes through HtmlPage.resolveUrl
 * before it is stored, and the protected getters read stored attributes back for subclasses.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.StyledElement;
import com.bellatia.html.elements.consts.Relationship;
import com.bellatia.html.elements.consts.Shape;
import com.bellatia.html.elements.consts.Target;

/**
 * Defines an area inside an image map
 */
public class Area<T extends Area<T>> extends StyledElement<T>
{

	public Area()
	{
		super("area");
	}

	public final T setAlt(String text)
	{
		addAttribute("alt", text);
		return this.self();
	}

	public final T setCoords(String coordinates)
	{
		addAttribute("coords", coordinates);
		return this.self();
	}

	public final T setDownload(String filename)
	{
		addAttribute("download", filename);
		return this.self();
	}

	public final T setHref(String url)
	{
		// The attribute holds the resolved URL, so getHref returns that form rather than the
		// string passed in.
		addAttribute("href", HtmlPage.resolveUrl(url));
		return this.self();
	}

	public final T setHrefLang(String languageCode)
	{
		addAttribute("hreflang", languageCode);
		return this.self();
	}

	public final T setPing(String ping)
	{
		addAttribute("ping", ping);
		return this.self();
	}

	public final T setReferrerPolicy(String referrerPolicy)
	{
		addAttribute("referrerpolicy", referrerPolicy);
		return this.self();
	}

	public final T setRel(Relationship relationship)
	{
		// Going through the string overload keeps the rel attribute written in one place.
		return this.setRel(relationship.getValue());
	}

	public final T setRel(String relationship)
	{
		addAttribute("rel", relationship);
		return this.self();
	}

	public final T setShape(Shape shape)
	{
		return this.setShape(shape.getValue());
	}

	public final T setShape(String shape)
	{
		addAttribute("shape", shape);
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

	/**
	 * This class declares no getters for alt, coords or shape, so those three can be set here but
	 * not read back.
	 */
	protected String getDownload()
	{
		return this.getAttribute("download");
	}

	protected String getHref()
	{
		return this.getAttribute("href");
	}

	protected String getHrefLang()
	{
		return this.getAttribute("hreflang");
	}

	protected String getPing()
	{
		return this.getAttribute("ping");
	}

	protected String getReferrerPolicy()
	{
		return this.getAttribute("referrerpolicy");
	}

	protected String getRel()
	{
		return this.getAttribute("rel");
	}

	protected String getTarget()
	{
		return this.getAttribute("target");
	}
}

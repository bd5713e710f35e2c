package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.StyledContainerElement;
import com.bellatia.html.elements.consts.Relationship;
import com.bellatia.html.elements.consts.Target;

/**
 * Defines a hyperlink, which is used to link from one page to another. The most
 * important attribute of this element is the href attribute, which indicates
 * the link's destination.
 */
public class A<T extends A<T>> extends StyledContainerElement<T>
{

	/**
	 * Constructs an empty A element.
	 */
	public A()
	{
		// Every constructor chains here, so the tag is always "a" before any attribute is set.
		super("a");
	}

	/**
	 * Constructs an A element with the href attribute.
	 *
	 * @param url
	 *            sets the href attribute which is the link's destination url.
	 */
	public A(String url)
	{
		this();
		this.setHref(url);
	}

	/**
	 * Constructs an A element with the href attribute and the link text.
	 *
	 * @param url
	 *            sets the href attribute which is the link's destination url.
	 * @param linkText
	 *            the text of the link.
	 */
	public A(String url, String linkText)
	{
		this();
		this.setHref(url);
		this.setText(linkText);
	}

	/**
	 * Constructs an A element with the href and target attributes.
	 *
	 * @param url
	 *            sets the href attribute which is the link's destination url.
	 * @param target
	 *            the target attribute specifying where to open the linked url.
	 * @param linkText
	 *            the text of the link.
	 */
	public A(String url, String target, String linkText)
	{
		this();
		this.setHref(url);
		this.setTarget(target);
		this.setText(linkText);
	}

	/**
	 * Constructs an A element with the href and target attributes.
	 *
	 * @param url
	 *            sets the href attribute which is the link's destination url.
	 * @param target
	 *            the target attribute specifying where to open the linked url.
	 * @param linkText
	 *            the text of the link.
	 */
	public A(String url, Target target, String linkText)
	{
		this();
		this.setHref(url);
		this.setTarget(target);
		this.setText(linkText);
	}

	/**
	 * Stored as given, with no URL resolution.
	 */
	public final T setDownload(String filename)
	{
		addAttribute("download", filename);
		return this.self();
	}

	/**
	 * Sets the href attribute, which is the link's destination url.
	 *
	 * @param url
	 *            is the link's destination.
	 * @return the instance of the current element.
	 */
	public final T setHref(String url)
	{
		// The URL goes through HtmlPage.resolveUrl, so the stored href and getHref may differ from
		// the argument.
		addAttribute("href", HtmlPage.resolveUrl(url));
		return this.self();
	}

	public final T setHrefLang(String hrefLang)
	{
		addAttribute("hreflang", hrefLang);
		return this.self();
	}

	public final T setMedia(String mediaQuery)
	{
		addAttribute("media", mediaQuery);
		return this.self();
	}

	/**
	 * The ping value is one string that may hold several space-separated URLs. It is stored
	 * without URL resolution.
	 */
	public final T setPing(String urls)
	{
		addAttribute("ping", urls);
		return this.self();
	}

	public final T setReferrerPolicy(String referrerPolicy)
	{
		addAttribute("referrerpolicy", referrerPolicy);
		return this.self();
	}

	public final T setRel(Relationship rel)
	{
		// The enum is reduced to its string value; a null argument throws NullPointerException.
		return setRel(rel.getValue());
	}

	public final T setRel(String rel)
	{
		addAttribute("rel", rel);
		return this.self();
	}

	/**
	 * Sets the target attribute specifying where to open the linked url.
	 *
	 * @param target
	 *            specifies where the link should be opened.
	 * @return the instance of the current element.
	 */
	public final T setTarget(Target target)
	{
		// A null target throws NullPointerException before any attribute is written.
		return this.setTarget(target.getValue());
	}

	public final T setTarget(String target)
	{
		addAttribute("target", target);
		return this.self();
	}

	public final T setType(String mediaType)
	{
		addAttribute("type", mediaType);
		return this.self();
	}

	/**
	 * Getters return the attribute as stored, including the resolved href.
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

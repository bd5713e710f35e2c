package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.CrossOrigin;
import com.bellatia.html.elements.consts.Relationship;

/**
 * A void link element with no id; every constructor starts from the no-arg one.
 */
public class Link<T extends Link<T>> extends Element<T> implements HeadElement {
	public Link() {
		super("link", false);
		excludeId();
	}

	public Link(String href, Relationship rel, String type) {
		this();
		setHref(href);
		setRel(rel);
		setType(type);
	}

	/** Useful if the link points to an image.
	 */
	public Link(String href, String rel, String type, String sizes) {
		this();
		setHref(href);
		setRel(rel);
		setType(type);
		setSizes(sizes);
	}

	/** Useful if the link points to an image.
	 */
	public Link(String href, String rel, String sizes) {
		this();
		setHref(href);
		setRel(rel);
		setSizes(sizes);
	}

	public Link(String href, String rel) {
		this();
		setHref(href);
		setRel(rel);
	}

	// Accessible as attribute
	public final T setAs(String as) {
		addAttribute("as", as);
		return self();
	}

	// Accessible as attribute
	public final T setBlocking(String blocking) {
		addAttribute("blocking", blocking);
		return self();
	}

	/**
	 * Delegates to the string form; a null CrossOrigin throws NullPointerException.
	 */
	public final T setCrossOrigin(CrossOrigin crossOrigin) {
		return setCrossOrigin(crossOrigin.getValue());
	}

	public final T setCrossOrigin(String crossOrigin) {
		addAttribute("crossorigin", crossOrigin);
		return self();
	}

	// Accessible as attribute
	public final T setDisabled(boolean disabled) {
		addAttribute("disabled", disabled);
		return self();
	}

	// Accessible as attribute
	public final T setFetchPriority(String fetchPriority) {
		addAttribute("fetchpriority", fetchPriority);
		return self();
	}

	public final T setHref(String href) {
		// Only href is passed through HtmlPage.resolveUrl; the other attributes are stored as
		// given.
		addAttribute("href", HtmlPage.resolveUrl(href));
		return self();
	}

	// Accessible as attribute
	public final T setHrefLang(String hrefLang) {
		addAttribute("hreflang", hrefLang);
		return self();
	}

	// Accessible as attribute
	public final T setMedia(String media) {
		addAttribute("media", media);
		return self();
	}

	/**
	 * A null Relationship throws NullPointerException before rel is written.
	 */
	public final T setRel(Relationship rel) {
		return setRel(rel.getValue());
	}

    public final T setRel(String rel) {
		addAttribute("rel", rel);
		return self();
	}

	/**
	 * Non-final, unlike the other setters, and called from two constructors.
	 */
	public T setSizes(String sizes) {
		addAttribute("sizes", sizes);
		return self();
	}

	// Accessible attribute when rel = preload & as = image
	public final T setImageSizes(String imageSizes) {
		addAttribute("imagesizes", imageSizes);
		return self();
	}

	// Accessible attribute when rel = preload & as = image
	public final T setImageSrcSet(String imageSourceSet) {
		addAttribute("imagesrcset", imageSourceSet);
		return self();
	}

	// Accessible as attribute
	public final T setIntegrity(String integrity) {
		addAttribute("integrity", integrity);
		return self();
	}

	// Accessible as attribute
	public final T setReferrerPolicy(String referrerPolicy) {
		addAttribute("referrerpolicy", referrerPolicy);
		return self();
	}

	// Accessible as attribute
	public final T setType(String type) {
		// Final here, so the type set by the three-argument constructor always uses this
		// implementation.
		addAttribute("type", type);
		return self();
	}
}

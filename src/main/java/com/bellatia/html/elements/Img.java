/*
 * Builds an img element with chainable attribute setters. URL-valued attributes pass through
 * HtmlPage.resolveUrl. setNormalSource writes the resolved URL to src and to data-normalsrc, and
 * data-oversrc and data-presssrc hold further sources under data attributes.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.consts.CrossOrigin;

public class Img<T extends Img<T>> extends EmbeddedElement<T> {
	public Img() {
		super("img", false);
	}

	public Img(String source) {
		this();
		setSrc(source);
	}

	public Img(String source, String altText) {
		this();
		setSrc(source);
		setAlt(altText);
	}

	public final T setAlt(String alt) {
		addAttribute("alt", alt);
		return self();
	}

	public final T setCrossOrigin(CrossOrigin crossOrigin) {
		// A null enum throws NullPointerException before any attribute is written.
		return setCrossOrigin(crossOrigin.getValue());
	}

	public final T setCrossOrigin(String crossOrigin) {
		addAttribute("crossorigin", crossOrigin);
		return self();
	}

	public final T setDecoding(String decoding) {
		addAttribute("decoding", decoding);
		return self();
	}

	public T setIsMap(boolean isMap) {
		addAttribute("ismap", isMap);
		return self();
	}

	@Deprecated
	public T setLongDesc(String longDesc) {
		addAttribute("longdesc", longDesc);
		return self();
	}

	/** The value of usemap should start with '#'.
	 */
	public T setUseMap(String mapName) {
		// Stored exactly as given; no '#' prefix is added here.
		addAttribute("usemap", mapName);
		return self();
	}

	/**
	 * A 'src' is required.
	 */
	public final T setSrc(String src) {
		addAttribute("src", HtmlPage.resolveUrl(src));
		return self();
	}

	public final T setNormalSource(String src) {
		// setSrc resolves the URL and the next line resolves the same input again, so src and
		// data-normalsrc both receive its resolved form.
		setSrc(src);
		addAttribute("data-normalsrc", HtmlPage.resolveUrl(src));
		return self();
	}

	public final T setOverSource(String src) {
		addAttribute("data-oversrc", HtmlPage.resolveUrl(src));
		return self();
	}

	public final T setPressSource(String src) {
		addAttribute("data-presssrc", HtmlPage.resolveUrl(src));
		return self();
	}
}

/*
 * Builds a source element whose setters each store one attribute and return self() for chaining;
 * the two-argument constructor sets src and then type.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.html.HtmlPage;

public class Source<T extends Source<T>> extends Element<T> {
	
	public Source() {
		super("source");
	}
	
	public Source(String src, String type){
		super("source");
		setSrc(src);
		setType(type);
	}
	
	public final T setMedia(String mediaQuery) {
		addAttribute("media", mediaQuery);
		return self();
	}
	
	public final T setSrc(String url) {
		// Only src goes through HtmlPage.resolveUrl before it is stored; media, srcset, sizes and
		// type are stored as given.
		addAttribute("src", HtmlPage.resolveUrl(url));
		return self();
	}
	
	public final T setSrcSet(String srcset) {
		addAttribute("srcset", srcset);
		return self();
	}

	public final T setSizes(String sizes) {
		addAttribute("sizes", sizes);
		return self();
	}

	public final T setType(String mediaType) {
		addAttribute("type", mediaType);
		return self();
	}
}

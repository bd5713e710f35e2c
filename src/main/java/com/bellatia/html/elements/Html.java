/*
 * Builds the root html element; its setters store attributes through addAttribute and return the
 * element so calls can be chained.
 */
package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.StyledElement;
import com.bellatia.html.elements.consts.TextDirection;

public class Html extends StyledElement<Html> {
	public Html() {
		super("html");
	}

	@Override
	public void removeAllElements() {
		super.removeAllElements();
	}

	/**
	 * Declared final, so subclasses cannot change how text direction is set on the root element.
	 */
	@Override
	public final Html setDir(TextDirection dir) {
		return super.setDir(dir);
	}

	/** This attribute is deprecated. */
	@Deprecated
	public Html setManifest(String url) {
		addAttribute("manifest", HtmlPage.resolveUrl(url));
		return self();
	}

	public Html setXmlns(boolean flag) {
		// True selects the XHTML namespace URI; false hands null to the string overload.
		return setXmlns(flag ? "http://www.w3.org/1999/xhtml" : null);
	}

	public Html setXmlns(String namespaceString) {
		addAttribute("xmlns", namespaceString);
		return self();
	}
}

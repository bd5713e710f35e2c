/*
 * Holds plain text that renders as its HTML-escaped string alone, using Sanitizer, with no
 * surrounding tag. setText clears any children first, and null or empty text renders nothing.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;
import com.bellatia.utils.Sanitizer;

public class Text<T extends Text<T>> extends Element<T> {
	private String text = null;

	public Text() {
		excludeId();
	}
	
	public Text(String text) {
		setText(text);		
		excludeId();
	}
	
	@Override
	final public void setText(String text) {
		removeAllElements();
		this.text = text;
	}
	
	public String getText() {
		return text;
	}
	
	@Override
	public void getHtml(StringBuilder sb) {
		if(text != null && !text.isEmpty()) {
			sb.append(Sanitizer.escapeHtml(text));
		}
	}
}

package com.bellatia.html;

import com.bellatia.css.CssStyle;

/**
 * A styled element whose content is phrasing content; the text given to a constructor is its
 * first content.
 *
 * @param <T> the element's own type
 */
public abstract class PhrasingContentElement<T extends PhrasingContentElement<T>> extends StyledElement<T> {
	public PhrasingContentElement(String tag) {
		super(tag);
	}

	public PhrasingContentElement(String tag, String text) {
		super(tag);
		addText(text);
	}

	public PhrasingContentElement(String tag, String text, String style) {
		this(tag, text);
		setStyle(style);
	}

	public PhrasingContentElement(String tag, String text, CssStyle style) {
		this(tag, text);
		setStyle(style);
	}
}

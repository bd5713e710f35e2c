package com.bellatia.html;

/**
 * An element whose content is text only (title, style).
 *
 * @param <T> the element's own type
 */
public abstract class RawTextElement<T extends RawTextElement<T>> extends Element<T> {
	public RawTextElement(String tag) {
		super(tag);
	}

	public RawTextElement(String tag, boolean hasEndTag) {
		super(tag, hasEndTag);
	}
}

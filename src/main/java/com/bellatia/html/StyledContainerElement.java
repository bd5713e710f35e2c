package com.bellatia.html;

/**
 * A styled element that holds other elements: its tree API is open to every package.
 *
 * @param <T> the element's own type
 */
public abstract class StyledContainerElement<T extends StyledContainerElement<T>> extends StyledElement<T> {
	public StyledContainerElement(String tag) {
		super(tag);
	}

	public StyledContainerElement(String tag, boolean hasEndTag) {
		super(tag, hasEndTag);
	}
}

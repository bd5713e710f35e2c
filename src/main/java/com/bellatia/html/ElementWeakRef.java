package com.bellatia.html;

import java.lang.ref.WeakReference;

/**
 * A weak reference to an element; two references are equal when they refer to the same element.
 */
public class ElementWeakRef extends WeakReference<Element<?>> {
	public ElementWeakRef(Element<?> element) {
		super(element);
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ElementWeakRef && get() != null && get() == ((ElementWeakRef) other).get();
	}

	@Override
	public int hashCode() {
		Element<?> element = get();
		return element != null ? System.identityHashCode(element) : 0;
	}
}

/*
 * Ordered list that passes ol and true to the List base and adds chaining setters for reversed,
 * start and type.
 */
package com.bellatia.html.elements;

import com.bellatia.html.elements.consts.OlMarkerType;

public class Ol<T extends Ol<T>> extends List<T> {

	public Ol() {
		super("ol", true);
	}

	public final T setReversed(boolean reversed) {
		addAttribute("reversed", reversed);
		return self();
	}

	/**
	 * The number is written as decimal text, so setStart(-2) stores "-2"; no range check is made.
	 */
	public final T setStart(int number) {
		addAttribute("start", Integer.toString(number));
		return self();
	}

	/**
	 * The enum form uses the constant's string value, so both overloads set the same type
	 * attribute.
	 */
	public final T setType(OlMarkerType type) {
		return setType(type.getValue());
	}

	public final T setType(String type) {
		addAttribute("type", type);
		return self();
	}
}

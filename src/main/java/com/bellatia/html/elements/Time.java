/*
 * Time element; setDateTime stores the datetime attribute as given, without checking its format.
 */
package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

public class Time<T extends Time<T>> extends PhrasingContentElement<T> {
	public Time() {
		super("time");
	}

	public Time(String text){
		super("time", text);
	}

	public final T setDateTime(String datetime) {
		addAttribute("datetime", datetime);
		return self();
	}
}

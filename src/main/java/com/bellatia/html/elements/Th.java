/*
 * Header cell that stores abbr, scope and sorted as attributes. The ThScope overload passes
 * scope.getValue() on, so a null scope throws NullPointerException.
 */
package com.bellatia.html.elements;

import com.bellatia.html.elements.consts.ThScope;

public class Th<T extends Th<T>> extends TableCell<T> {

	public Th() {
		super("th");
	}

	public void setAbbr(String text){
		addAttribute("abbr", text);
	}

	public T setScope(ThScope scope){
		return setScope(scope.getValue());
	}

	public T setScope(String scope){
		addAttribute("scope", scope);
		return self();
	}

	public void setSorted(String sorted){
		addAttribute("sorted", sorted);
	}
}

/*
 * Builds a named map container; addArea appends an Area as a child through addElement.
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

public class Map<T extends Map<T>> extends StyledContainerElement<T> {
	public Map() {
        super("map");
    }

    public final T setName(String name) {
        addAttribute("name", name);
        return self();
    }

    public void addArea(Area area) {
    	addElement(area);
	}
}

/*
 * Abstract base for list elements. Its style setters write list-style properties into the
 * element's style object and then call updateStyle. The item helpers wrap an element or text in a
 * new Li, add or insert it as a child, and return that Li. The String and Element overloads end in
 * the Li overloads, so each new item goes through one addElement or insertElement call.
 */
package com.bellatia.html.elements;

import com.bellatia.css.ListIntf;
import com.bellatia.css.ListStylePosition;
import com.bellatia.css.ListStyleType;
import com.bellatia.html.Element;
import com.bellatia.html.StyledElement;

abstract class List<T extends List<T>> extends StyledElement<T> implements ListIntf<T> {
	protected List(String tag, boolean closingTag) {
		super(tag);
	}

	public T setListStyle(String attrValue) {
		getStyle().addAttribute("list-style", attrValue);
		updateStyle();
		return self();
	}

	public T setListStyleImage(String attrValue) {
		getStyle().addAttribute("list-style-image", attrValue);
		updateStyle();
		return self();
	}

	public T setListStyleType(String attrValue) {
		getStyle().addAttribute("list-style-type", attrValue);
		updateStyle();
		return self();
	}

	public T setListStyleType(ListStyleType attrValue) {
		// A null enum is passed on as a null string rather than throwing.
		setListStyleType((attrValue != null) ? attrValue.getValue() : null);
		return self();
	}

	public T setListStylePosition(String attrValue) {
		getStyle().addAttribute("list-style-position", attrValue);
		updateStyle();
		return self();
	}

	public T setListStylePosition(ListStylePosition attrValue) {
		setListStylePosition((attrValue != null) ? attrValue.getValue() : null);
		return self();
	}

	public Li addListItem(Element contained) {
		Li<?> item = new Li<>(contained);
		// Delegates to the Li overload, so every add goes through one path.
		addListItem(item);
		return item;
	}

	public Li addListItem(String text) {
		Li<?> item = new Li<>(text);
		addListItem(item);
		return item;
	}

	public Li addListItem(Li item) {
		addElement(item);
		return item;
	}

	public Li insertListItem(int index, Li item) {
		// The index is handed to insertElement unchecked, so that method's range rules apply.
		insertElement(index, item);
		return item;
	}

	public Li insertListItem(int index, Element contained) {
		Li<?> item = new Li<>(contained);
		insertListItem(index, item);
		return item;
	}

	public Li insertListItem(int index, String text) {
		Li<?> item = new Li<>(text);
		insertListItem(index, item);
		return item;
	}

	public void removeListItems() {
		removeAllElements();
	}

	public void removeListItem(Element item) {
		removeElement(item);
	}
}

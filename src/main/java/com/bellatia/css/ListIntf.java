package com.bellatia.css;

/**
 * The list-style properties of a list element; each setter returns the element.
 */
public interface ListIntf<T>
{
	T setListStyle(String attrValue);

	T setListStyleImage(String attrValue);

	T setListStyleType(String attrValue);

	T setListStyleType(ListStyleType attrValue);

	T setListStylePosition(String attrValue);

	T setListStylePosition(ListStylePosition attrValue);
}

package com.bellatia.html.elements;

/**
 * Marker interface for elements that belong in a &lt;head&gt;.
 */
public interface HeadElement
{
}

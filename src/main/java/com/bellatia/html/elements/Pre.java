package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html pre element without having to remember
 * that it is a 'pre' tag.
 */
public class Pre <T extends Pre<T>>
    extends PhrasingContentElement<T>
{
public Pre() {
   super("pre");
}

/**
 * The text goes straight to the phrasing base class with the 'pre' tag.
 */
public Pre(String text) {
   super("pre", text);
}
}

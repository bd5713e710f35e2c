package com.bellatia.html.elements;

import com.bellatia.html.Element;

/**
 * Renders the html paragraph markup element without having to remember
 * that it is a 'p' tag.
 */
public class Paragraph <T extends Paragraph<T>>
    extends P<T>
{
/**
 * Adds nothing beyond P; every constructor here only forwards to it.
 */
public Paragraph() {}

public Paragraph(String text) {
   super(text);
}

public Paragraph(Element element) {
   super(element);
}
}

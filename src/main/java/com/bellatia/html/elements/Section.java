package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

/**
 * Renders the html section markup element without having to remember
 * that it is a 'section' tag.
 */
public class Section <T extends Section<T>>
    extends StyledContainerElement<T>
{
/**
 * Uses the 'section' tag; children are added through the container base class.
 */
public Section() {
   super("section");
}
}

package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html samp element.
 * <pre>
 * Contains any text that represents the sample/quoted output of a program or computing system.
 * Content model: PhrasingContent.
 * Content Attributes: PhrasingAttributes.
 * Tag Omission: None, both the starting and ending tag are mandatory.
 * Permitted parents: PhrasingContent.
 * Implicit ARIA Role: None.
 * Allowed ARIA Role: Any.
 * DOM Interface: HTMLSpanElement.
 * </pre>
 */
public class Samp <T extends Samp<T>>
    extends PhrasingContentElement<T>
{
public Samp() {
   super("samp");
}

/**
 * The text is handed to the base class with the 'samp' tag.
 */
public Samp(String text) {
   super("samp", text);
}
}

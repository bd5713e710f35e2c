package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html rt markup element without having to remember
 * that it is a 'rt' tag.
 * <pre>
 * Content model: PhrasingContent.
 * Content Attributes: PhrasingAttributes.
 * Tag Omission: May omit both the starting and ending tag if the element is immediately followed by another rt or rp element, or if there is no more content in the parent element.
 * Permitted parents: PhrasingContent.
 * Implicit ARIA Role: None.
 * Allowed ARIA Role: Any.
 * DOM Interface: HTMLElement.
 * </pre>
 */
public class Rt <T extends Rt<T>>
    extends PhrasingContentElement<T>
{
/**
 * Carries only the 'rt' tag and no attributes of its own; content is added through the base class
 * methods.
 */
public Rt() {
   super("rt");
}
}

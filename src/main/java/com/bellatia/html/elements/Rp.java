package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html rp markup element without having to remember
 * that it is a 'rp' tag.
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
public class Rp <T extends Rp<T>>
    extends PhrasingContentElement<T>
{
/**
 * Carries only the 'rp' tag and no attributes of its own; content is added through the base class
 * methods.
 */
public Rp() {
   super("rp");
}
}

package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html s element.
 * <pre>
 * Content model: PhrasingContent.
 *
 * Tag Omission: None, both the starting and ending tag are mandatory.
 *
 * Permitted parents: PhrasingContent.
 * Implicit ARIA Role: None.
 * Allowed ARIA Role: Any.
 * DOM Interface: HTMLElement.
 * </pre>
 */

public class S <T extends S<T>>
    extends PhrasingContentElement<T>
{
public S() {
   super("s");
}

/**
 * The text is handed to the base class with the 's' tag.
 */
public S(String text) {
   super("s", text);
}
}

package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Renders the html ruby markup element without having to remember
 * that it is a 'ruby' tag.
 * <pre>
 * Content model: Contains one or more of the following patterns in sequence:
 *
 *     PhrasingContent, then an rt element
 *     PhrasingContent, then an rp element, then an rt element, then another rp element
 * 
 * Content Attributes: PhrasingAttributes.
 * Tag Omission: None, both the starting and ending tag are mandatory.
 * Permitted parents: PhrasingContent.
 * Implicit ARIA Role: None.
 * Allowed ARIA Role: Any.
 * DOM Interface: HTMLElement.
 * </pre>
 */
public class Ruby <T extends Ruby<T>>
    extends StyledElement<T>
{
public Ruby() {
   super("ruby");
}

/**
 * These three overrides only call super, so Ruby handles text and clearing exactly as
 * StyledElement does. The content pattern in the class comment is not checked.
 */
@Override
public void addText(String text) {
   super.addText(text);
}

@Override
public void addText(Text text) {
   super.addText(text);
}

@Override
public void removeAllElements() {
   super.removeAllElements();
}
}

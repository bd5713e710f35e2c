/*
 * Styled container rendered with the slot tag, optionally named through setName, which adds the
 * name attribute and returns self().
 */
package com.bellatia.html.elements;

import com.bellatia.html.StyledContainerElement;

public class Slot <T extends Slot<T>>
       extends StyledContainerElement<T>
{
public Slot() {
   super("slot");
}
public Slot(String name) {
   super("slot");
   setName(name);
}

public final T setName(String name) {
   addAttribute("name", name);
   return self();
}
}

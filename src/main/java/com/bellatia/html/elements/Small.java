package com.bellatia.html.elements;

import com.bellatia.html.PhrasingContentElement;

/**
 * Renders the html small element. Renders with smaller text content.
 */
public class Small <T extends Small<T>>
       extends PhrasingContentElement<T>
{
public Small() {
   super("small");
}

/**
 * The text is handed to the base class with the 'small' tag.
 */
public Small(String text) {
   super("small", text);
}
}

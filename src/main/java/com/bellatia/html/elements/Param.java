/*
 * Builds a param element whose name and value setters each add one attribute and return self() for
 * chaining.
 */
package com.bellatia.html.elements;

import com.bellatia.html.Element;

public class Param<T extends Param<T>>
   extends Element<T>
{
/**
 * Required name attribute.
 */
public T setName(String name) {
   addAttribute("name", name);
   return self();
}

/**
 * Optional Value attribute.
 */
public T setValue(String value) {
   addAttribute("value", value);
   return self();
}

public Param() {
   super("param", false);
}
}

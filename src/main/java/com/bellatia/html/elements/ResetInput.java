/*
 * Input of type reset; the constructors chain so each sets the type first, then the optional name
 * and value.
 */
package com.bellatia.html.elements;

/**
 * An on screen button.
 */

public class ResetInput <T extends ResetInput<T>>
    extends Input<T>
{
public ResetInput() {
   setType("reset");
}

public ResetInput(String name) {
   this();
   setName(name);
}
public ResetInput(String name, String value) {
   this(name);
   setValue(value);
}
}

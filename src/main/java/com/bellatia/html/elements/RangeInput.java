package com.bellatia.html.elements;

/**
 * An input element of type range.
 */
public class RangeInput <T extends RangeInput<T>>
    extends Input<T>
{
public RangeInput() {
   setType("range");
   addAttribute("data-bellatia-input", "true");
   // Adds data-bellatia-live on top of the data-bellatia-input flag.
   addAttribute("data-bellatia-live", "true");
}

public RangeInput(String name) {
   this();
   setName(name);
}

public RangeInput(String name, String value) {
   this(name);
   setValue(value);
}

}

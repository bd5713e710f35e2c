/*
 * Text input of type search whose constructors chain to set the type, then optionally the name and
 * value.
 */
package com.bellatia.html.elements;

/**
 * An input element of type search.
 */

public class SearchInput <T extends SearchInput<T>>
    extends BaseTextInput<T>
{
public SearchInput() {
   setType("search");
}

public SearchInput(String name) {
   this();
   setName(name);
}

public SearchInput(String name, String value) {
   this(name);
   setValue(value);
}
}

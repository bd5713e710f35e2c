package com.bellatia.html.elements;

/**
 * The input type hidden is used to store data that will be sent to the
 * server but that should not be displayed.
 */
public class HiddenInput<T extends HiddenInput<T>> extends Input<T>
{
    public HiddenInput()
    {
        // Sets only the type; the value is sent with the form but not displayed.
        setType("hidden");
    }

    public HiddenInput(String name)
    {
        this();
        setName(name);
    }

    public HiddenInput(String name, String value)
    {
        this(name);
        setValue(value);
    }
}

package com.bellatia.html.elements;

/** 
 *          An &lt;input&gt; HTML element of type email renders a text box where the user can enter
 *          an email address. You can configure the input to accept multiple
 *          email addresses by using the multiple attribute.
 */
public class EmailInput<T extends EmailInput<T>> extends BaseTextInput<T>
{
    /**
     * Relies on the implicit superclass constructor and sets only the type attribute here.
     */
    public EmailInput()
    {
        setType("email");
    }

    public EmailInput(String name)
    {
        this();
        setName(name);
    }

    /**
     * Sets the name before the value.
     */
    public EmailInput(String name, String value)
    {
        this(name);
        setValue(value);
    }
}

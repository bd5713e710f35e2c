package com.bellatia.html.elements;

/**
 * <p>
 *          The &lt;fieldset&gt; HTML element is used to group several controls
 *          as well as labels (&lt;label&gt;) within a web form.
 */
public class Fieldset<T extends Fieldset<T>> extends FormContainerElement<T>
{
    public Fieldset()
    {
        super("fieldset");
    }

    public Fieldset(String legend)
    {
        this();

        setLegend(legend);
    }

    @Override
    public final T setDisabled(boolean disabled)
    {
        // These overrides make the inherited protected setters public and final here, with no
        // change in behaviour.
        return super.setDisabled(disabled);
    }

    @Override
    public final T setForm(String form)
    {
        return super.setForm(form);
    }

    /**
     * Each call adds another child through addElement. Nothing here removes a legend added
     * earlier.
     */
    public final void setLegend(Legend legend)
    {
        addElement(legend);
    }

    public final void setLegend(String legend)
    {
        addElement(new Legend<>(legend));
    }

    @Override
    public final T setName(String name)
    {
        return super.setName(name);
    }

}

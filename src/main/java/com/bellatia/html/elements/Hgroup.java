package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * <p>
 *          The HGROUP element indicates the heading of a section of a document.
 */
public class Hgroup<T extends Hgroup<T>> extends StyledElement<T>
{
    public Hgroup()
    {
        super("hgroup");
    }

    /**
     * Delegates to the superclass with no added behaviour.
     */
    @Override
    public void removeAllElements()
    {
        super.removeAllElements();
    }
}

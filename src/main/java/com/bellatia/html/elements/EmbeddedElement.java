package com.bellatia.html.elements;

import com.bellatia.html.StyledElement;

/**
 * Package-private base that adds width and height setters. The int and String overloads of each
 * write the same attribute name.
 */
abstract class EmbeddedElement<T extends EmbeddedElement<T>> extends StyledElement<T>
{
    public EmbeddedElement(String tag)
    {
        super(tag);
    }

    public EmbeddedElement(String tag, boolean closed)
    {
        super(tag, closed);
    }

    /**
     * The displayed width of the resource, in CSS pixels. Note: Since
     * the width attribute is not proportional to its corresponding pixels,
     * try not to use this attribute. Use CSS instead.
     * 
     * @param width the width
     */
    public T setIntrinsicWidth(int width)
    {
        // Integer.toString writes a bare number with no px suffix, so 300 becomes "300". Negative
        // numbers are passed through unchanged.
        addAttribute("width", Integer.toString(width));
        return self();
    }

    /**
     * The displayed width of the resource, as an integer or percentage
     * value.
     * 
     * @param width the width
     */
    public T setIntrinsicWidth(String width)
    {
        // The text is stored as given, for example "50%", with no check on its form.
        addAttribute("width", width);
        return self();
    }

    /**
     * The height of the resource, in CSS pixels. Note: Since the height
     * attribute is not proportional to its corresponding pixels, try not
     * to use this attribute. Use CSS instead.
     * 
     * @param height the height
     */
    public T setIntrinsicHeight(int height)
    {
        addAttribute("height", Integer.toString(height));
        return self();
    }

    /**
     * The height of the resource, as an integer or percentage value.
     * 
     * @param height the height
     */
    public T setIntrinsicHeight(String height)
    {
        addAttribute("height", height);
        return self();
    }

    public String getIntrinsicWidth()
    {
        // Returns the stored text whichever overload set it, so an int width of 300 reads back as
        // "300".
        return getAttribute("width");
    }

    public String getIntrinsicHeight()
    {
        return getAttribute("height");
    }
}

package com.bellatia.html.elements;

import com.bellatia.css.CssStyle;
import com.bellatia.html.StyledContainerElement;

/**
 * <p>
 *          The &lt;div&gt; HTML element is the generic container for flow content,
 *          which does not inherently represent anything. It can be used to group
 *          elements for styling purposes (using the class or id attributes) or
 *          because they share attribute values, such as lang. It should be used
 *          only when no other semantic element (such as &lt;article&gt; or
 *          &lt;nav&gt;) is appropriate.
 */
public class Div<T extends Div<T>> extends StyledContainerElement<T>
{
    public Div()
    {
        super("div");
    }

    public Div(String text)
    {
        this();
        // The text is added as a child after construction, unlike phrasing elements that pass it
        // to the superclass.
        addText(text);
    }

    public Div(String text, CssStyle cssStyle)
    {
        this(text);
        setStyle(cssStyle);
    }

    public Div(String text, String cssText)
    {
        this(text);
        // A fresh CssStyle is built from the raw declaration text and set after the text is added.
        CssStyle cssStyle = new CssStyle();
        cssStyle.setCssText(cssText);
        setStyle(cssStyle);
    }
}

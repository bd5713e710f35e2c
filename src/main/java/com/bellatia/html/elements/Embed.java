package com.bellatia.html.elements;

import com.bellatia.html.HtmlPage;

/**
 * <p>
 *          The most common use for &lt;embed&gt; is to provide a plugin, or to
 *          provide a point into which an interactive application can be inserted
 *          using an API available on the web platform, such as NPAPI.
 */
public class Embed<T extends Embed<T>> extends EmbeddedElement<T>
{
    public Embed()
    {
        super("embed");
    }

    /**
     * The URL of the resource being embedded.
     * 
     * @param source the URL
     */
    public T setSrc(String source)
    {
        // Only the source goes through HtmlPage.resolveUrl. The type below is stored exactly as
        // given.
        addAttribute("src", HtmlPage.resolveUrl(source));
        return self();
    }

    /**
     * The MIME type to use to select the plugin to instantiate.
     * 
     * @param type the media type
     */
    public T setType(String type)
    {
        addAttribute("type", type);
        return self();
    }
}

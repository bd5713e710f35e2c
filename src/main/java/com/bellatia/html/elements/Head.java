/*
 * Builds the document head by appending child elements: the title, meta tags for keywords,
 * description, robots, Open Graph, Twitter cards and content security policy, scripts, stylesheet
 * links and inline style sheets. No setter replaces an earlier one, so calling setTitle or
 * setDescription twice leaves two children. Children stay in call order, and removeAllElements is
 * the only way shown here to clear them. The class-level rawtypes suppression covers the raw new
 * Meta(...) calls in the two string addMeta overloads.
 */
package com.bellatia.html.elements;

import com.bellatia.css.CssStyleSheet;
import com.bellatia.html.Element;
import com.bellatia.security.ContentSecurityPolicy;

/**
 * <p>
 *          The &lt;head&gt; HTML element contains machine-readable information 
 *         (metadata) about the document, like its title, scripts, and style 
 *         sheets.
 */
@SuppressWarnings("rawtypes")
public final class Head extends Element<Head>
{
    public Head()
    {
        super("head");
    }

    @Override
    public void removeAllElements()
    {
        super.removeAllElements();
    }

    /**
     * Returns this for chaining, unlike the other setters here, which return void.
     */
    public Head setTitle(String title)
    {
        addElement(new Title<>(title));

        return this;
    }

    public final void setKeywords(String keywords)
    {
        final Meta<?> meta = new Meta<>();
        meta.setName("keywords");
        meta.setContent(keywords);
        addElement(meta);
    }

    public final void setDescription(String description)
    {
        final Meta<?> meta = new Meta<>();
        meta.setName("description");
        meta.setContent(description);
        addElement(meta);
    }

    public final void setRobots(String robots)
    {
        final Meta<?> meta = new Meta<>();
        meta.setName("robots");
        meta.setContent(robots);
        addElement(meta);
    }

    /**
     * Adds four separate meta tags keyed by the property attribute, in the order title,
     * description, image, url. The Twitter methods below key theirs by name instead.
     */
    public final void setOpenGraph(String ogTitle, String ogDescription,
                                   String ogImage, String ogUrl)
    {
        addElement(new Meta<>("property", "og:title", ogTitle));
        addElement(new Meta<>("property", "og:description", ogDescription));
        addElement(new Meta<>("property", "og:image", ogImage));
        addElement(new Meta<>("property", "og:url", ogUrl));
    }

    public final void setOpenGraphType(String ogType)
    {
        addElement(new Meta<>("property", "og:type", ogType));
    }

    public final void setOpenGraphSiteName(String ogSiteName)
    {
        addElement(new Meta<>("property", "og:site_name", ogSiteName));
    }

    public final void setOpenGraphLocale(String ogLocale)
    {
        addElement(new Meta<>("property", "og:locale", ogLocale));
    }

    public final void setTwitterCard(String type, String title, String description, String image)
    {
        addElement(new Meta<>("name", "twitter:card", type));
        addElement(new Meta<>("name", "twitter:title", title));
        addElement(new Meta<>("name", "twitter:description", description));
        addElement(new Meta<>("name", "twitter:image", image));
    }

    public final void setTwitterSite(String site)
    {
        addElement(new Meta<>("name", "twitter:site", site));
    }

    /**
     * The policy is written as text through csp.toString() into an http-equiv meta tag. Any later
     * change to the policy object does not reach the stored tag.
     */
    public final void setContentSecurityPolicy(ContentSecurityPolicy csp)
    {
        Meta<?> meta = new Meta<>();
        meta.setHttpEquiv("content-security-policy");
        meta.setContent(csp.toString());
        addElement(meta);
    }

    public final void setContentSecurityPolicyReportOnly(ContentSecurityPolicy csp)
    {
        Meta<?> meta = new Meta<>();
        meta.setHttpEquiv("content-security-policy-report-only");
        meta.setContent(csp.toString());
        addElement(meta);
    }

    public final void addMeta(String name, String content)
    {
        addMeta(new Meta(name, content));
    }

    public final void addMeta(String attribute, String value, String content)
    {
        addMeta(new Meta(attribute, value, content));
    }

    public final void addMeta(Meta<?> meta)
    {
        addElement(meta);
    }

    public final void addJavaScript(String href)
    {
        addJavaScript(new JavaScript(href));
    }

    public final void addJavaScript(String href, boolean reloadable)
    {
        if (reloadable)
        {
            // Appends the class-wide timestamp as a query string. For example, "app.js" with VALUE
            // 12345 becomes "app.js?12345".
            addJavaScript(new JavaScript(String.format("%s?%d", href, FileTimestamp.VALUE)));
        }
        else
            addJavaScript(href);
    }

    public final void addJavaScript(JavaScript javaScript)
    {
        addElement(javaScript);
    }

    public final void addCssLink(String href)
    {
        addCssLink(new CssLink(href));
    }

    public final void addCssLink(String href, boolean reloadable)
    {
        if (reloadable)
        {
            addCssLink(new CssLink(String.format("%s?%d", href, FileTimestamp.VALUE)));
        }
        else
            addCssLink(new CssLink(href));
    }

    public final void addCssLink(CssLink cssLink)
    {
        addElement(cssLink);
    }

    public final void addCssStyleSheet(CssStyleSheet cssStyleSheet)
    {
        Style<?> style = new Style<>();
        style.setContent(cssStyleSheet);
        addElement(style);
    }

    /**
     * FileTimestamp is a holder class, so VALUE is fixed once, when the class is first used. Every
     * reloadable script and stylesheet URL in one JVM run then carries the same number, and that
     * number changes only after a restart.
     */
    private static class FileTimestamp
    {
        public static final long VALUE = System.currentTimeMillis();
    }
}

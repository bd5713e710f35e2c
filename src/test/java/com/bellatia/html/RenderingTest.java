/*
 * Renders elements to strings with getHtml and compares the exact markup, covering void tags,
 * boolean attributes, escaping, generated ids, style setters and head meta tags. It also checks
 * HtmlPage.resolveUrl with no session and with a registered one. The session case builds a
 * ServletContext and an HttpSession from dynamic proxies whose attributes live in a map, and
 * registers the session through J2eeHttpSession before resolving.
 */
package com.bellatia.html;

import static org.junit.jupiter.api.Assertions.*;

import com.bellatia.BellatiaSession;
import com.bellatia.BellatiaThreadMonitor;
import com.bellatia.html.elements.B;
import com.bellatia.html.elements.Br;
import com.bellatia.html.elements.Div;
import com.bellatia.html.elements.Head;
import com.bellatia.html.elements.Img;
import com.bellatia.html.elements.Link;
import com.bellatia.html.elements.Meta;
import com.bellatia.html.elements.P;
import com.bellatia.html.elements.Param;
import com.bellatia.html.elements.RawHtml;
import com.bellatia.j2ee.J2eeHttpSession;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

import org.junit.jupiter.api.Test;

class RenderingTest {
	private static String html(Element<?> element) {
		StringBuilder sb = new StringBuilder();
		element.getHtml(sb);
		return sb.toString();
	}

	@Test
	void voidTagsWriteTheStartTagOnly() {
		assertEquals("<br>", html(new Br<>()));
		// An Img given no id gets a generated one, "e" followed by digits, so the output is
		// matched by pattern rather than compared exactly.
		assertTrue(html(new Img<>("a.png")).matches("<img id=\"e\\d+\" src=\"a.png\">"));
		assertEquals("<meta charset=\"utf-8\">", html(new Meta<>("charset", "utf-8")));
		assertEquals("<link href=\"s.css\" rel=\"stylesheet\">", html(new Link<>("s.css", "stylesheet")));
		// The id is written before name even though setName was called first, so attribute order
		// does not follow call order here.
		assertEquals("<param id=\"p\" name=\"n\">", html(new Param<>().setName("n").setId("p")));
		// Unlike the void tags above, a div writes its end tag even when it has no content.
		assertEquals("<div id=\"d\"></div>", html(new Div<>().setId("d")));
	}

	@Test
	void booleanAttributeIsBareWhenTrueAndGoneWhenFalse() {
		Img<?> img = new Img<>().setId("i").setIsMap(true);
		assertEquals("<img id=\"i\" ismap>", html(img));
		img.setIsMap(false);
		assertEquals("<img id=\"i\">", html(img));
	}

	@Test
	void escapesTextAndAttributeValuesButNotRawHtml() {
		// The five characters < > & " ' in text become &lt; &gt; &amp; &quot; &#39;, the title
		// attribute is escaped too, and the RawHtml child is written verbatim after the text.
		P<?> p = new P<>("a<b>&\"c'").setId("p");
		p.setTitle("x\"y<z&w");
		p.addElement(new RawHtml<>("<i>raw</i>"));
		assertEquals("<p id=\"p\" title=\"x&quot;y&lt;z&amp;w\">a&lt;b&gt;&amp;&quot;c&#39;<i>raw</i></p>",
			html(p));
	}

	@Test
	void everyElementGetsItsOwnIdUnlessExcluded() {
		String a = html(new Div<>()), b = html(new Div<>());
		assertTrue(a.matches("<div id=\"e\\d+\"></div>"), a);
		assertNotEquals(a, b);
		// B gets no generated id, so some element types are left out of automatic ids.
		assertEquals("<b>bold</b>", html(new B<>("bold")));
	}

	@Test
	void styleSettersWriteTheStyleAttribute() {
		// A numeric width is written in float pixels, "10.0px", while the string height goes in
		// verbatim; hide appends display: none, show removes it, and an empty style drops the
		// attribute.
		Div<?> div = new Div<>().setId("d").setWidth(10).setHeight("2em");
		assertEquals("<div id=\"d\" style=\"width: 10.0px; height: 2em;\"></div>", html(div));
		div.hide();
		assertEquals("<div id=\"d\" style=\"width: 10.0px; height: 2em; display: none;\"></div>", html(div));
		div.show();
		assertEquals("<div id=\"d\" style=\"width: 10.0px; height: 2em;\"></div>", html(div));
		div.setStyle("");
		assertEquals("<div id=\"d\"></div>", html(div));
	}

	@Test
	void headMetas() {
		Head head = new Head().setId("h");
		head.setDescription("Fish & chips");
		head.setOpenGraph("T", "D", "I", "U");
		head.setTwitterCard("summary", "T", "D", "I");
		head.addMeta("name", "viewport", "width=device-width");
		// Metas come out in call order: description, the four Open Graph tags, the four Twitter
		// tags, then the custom viewport, with the & in the description escaped.
		assertEquals("<head id=\"h\"><meta name=\"description\" content=\"Fish &amp; chips\">"
			+ "<meta property=\"og:title\" content=\"T\"><meta property=\"og:description\" content=\"D\">"
			+ "<meta property=\"og:image\" content=\"I\"><meta property=\"og:url\" content=\"U\">"
			+ "<meta name=\"twitter:card\" content=\"summary\"><meta name=\"twitter:title\" content=\"T\">"
			+ "<meta name=\"twitter:description\" content=\"D\"><meta name=\"twitter:image\" content=\"I\">"
			+ "<meta name=\"viewport\" content=\"width=device-width\"></head>", html(head));
	}

	@Test
	void resolveUrlWithoutSessionLeavesUrlsAlone() {
		// With no session registered on this thread, resolveUrl returns its input unchanged and
		// passes null through.
		assertNull(BellatiaSession.get());
		assertEquals("/x", HtmlPage.resolveUrl("/x"));
		assertNull(HtmlPage.resolveUrl(null));
	}

	@Test
	void resolveUrlPutsTheContextPathBeforeRootRelativeUrlsOnly() {
		Map<String, Object> attributes = new HashMap<>();
		// Answers only getContextPath, with "/app", and returns null for every other method.
		ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { ServletContext.class },
			(proxy, method, args) -> method.getName().equals("getContextPath") ? "/app" : null);
		// Supports four methods and throws for the rest, so the test fails if registering or
		// resolving calls any other session method.
		HttpSession httpSession = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class<?>[] { HttpSession.class }, (proxy, method, args) -> {
				switch (method.getName()) {
				case "getServletContext": return context;
				case "getId": return "s1";
				case "getAttribute": return attributes.get(args[0]);
				case "setAttribute": attributes.put((String) args[0], args[1]); return null;
				default: throw new UnsupportedOperationException(method.getName());
				}
			});
		BellatiaSession.register(new J2eeHttpSession(httpSession));
		try {
			assertEquals("/app/x", HtmlPage.resolveUrl("/x"));
			// Only a single leading slash gets the context path; protocol-relative, absolute and
			// relative URLs pass through unchanged.
			assertEquals("//cdn/x", HtmlPage.resolveUrl("//cdn/x"));
			assertEquals("http://a/x", HtmlPage.resolveUrl("http://a/x"));
			assertEquals("x", HtmlPage.resolveUrl("x"));
			assertNull(HtmlPage.resolveUrl(null));
		}
		finally {
			// In finally so it runs even when an assertion fails; the test without a session
			// expects BellatiaSession.get() to be null on its thread.
			BellatiaThreadMonitor.threadComplete();
		}
	}
}

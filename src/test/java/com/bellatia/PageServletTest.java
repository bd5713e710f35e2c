/*
 * Serves a static page under the /app context and checks the HTML the servlet writes: status,
 * content type, escaping of title and text, and the context path added to a link.
 */
package com.bellatia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bellatia.html.HtmlPage;
import com.bellatia.html.elements.A;
import com.bellatia.html.elements.Img;
import com.bellatia.html.elements.P;
import com.bellatia.html.elements.TextInput;

import java.net.http.HttpResponse;

import javax.servlet.annotation.WebServlet;

import org.junit.jupiter.api.Test;

class PageServletTest {
	public static class Hello extends HtmlPage {
		public Hello() {
			getHead().setTitle("Hello & welcome");
			P<?> p = new P<>("Fish <and> chips");
			p.setId("intro");
			addElement(p);
			addElement(new A<>("/next", "Next"));
			Img<?> img = new Img<>();
			img.setSrc("https://example.com/a.png");
			addElement(img);
			addElement(new TextInput<>().setName("q").setRequired(true));
		}

		@WebServlet("/")
		public static class Servlet extends PageServlet {}
	}

	@Test
	void servesThePageWrittenByItsConstructor() throws Exception {
		try (TestServer server = new TestServer("/app", Hello.Servlet.class)) {
			HttpResponse<String> response = server.get(Hello.class);
			String html = response.body();
			assertEquals(200, response.statusCode());
			// Spaces are removed and case lowered so either spelling of the charset header
			// matches.
			assertEquals("text/html;charset=utf-8", response.headers().firstValue("Content-Type").get()
				.replace(" ", "").toLowerCase());
			assertTrue(html.startsWith("<!DOCTYPE html>\n<html id=\"e"), html);
			assertTrue(html.contains("<title>Hello &amp; welcome</title>"), html);
			assertTrue(html.contains("<body id=\"body\">"), html);
			assertTrue(html.contains("<p id=\"intro\">Fish &lt;and&gt; chips</p>"), html);
			// The link was given /next; the served href carries the context path.
			assertTrue(html.contains(" href=\"/app/next\">Next</a>"), html);
			// Elements without an explicit id get generated ids of e followed by digits, hence the
			// regular expressions here.
			assertTrue(html.matches("(?s).*<img id=\"e\\d+\" src=\"https://example.com/a.png\"><input .*"), html);
			assertTrue(html.matches("(?s).*<input id=\"e\\d+\"[^>]* name=\"q\" required>.*</body></html>"), html);
		}
	}
}

/*
 * Converts a BellatiaCookie to a servlet Cookie and back with J2eeCookie, checking that the name,
 * value, path, domain, max age and the secure and HttpOnly flags survive in both directions.
 */
package com.bellatia.j2ee;

import static org.junit.jupiter.api.Assertions.*;

import com.bellatia.BellatiaCookie;

import javax.servlet.http.Cookie;

import org.junit.jupiter.api.Test;

class J2eeCookieTest {
	@Test
	void copiesEveryFieldBothWays() {
		BellatiaCookie web = new BellatiaCookie("sid", "v1");
		web.setPath("/app");
		web.setDomain("example.com");
		web.setMaxAge(60);
		web.setSecure(true);
		web.setHttpOnly(true);
		Cookie c = J2eeCookie.toJ2eeCookie(web);
		assertEquals("sid", c.getName());
		assertEquals("v1", c.getValue());
		assertEquals("/app", c.getPath());
		assertEquals("example.com", c.getDomain());
		assertEquals(60, c.getMaxAge());
		assertTrue(c.getSecure());
		assertTrue(c.isHttpOnly());

		BellatiaCookie back = J2eeCookie.toWebCookie(c);
		assertEquals("sid", back.getName());
		assertEquals("v1", back.getValue());
		assertEquals("/app", back.getPath());
		assertEquals("example.com", back.getDomain());
		assertEquals(60, back.getMaxAge());
		assertTrue(back.isSecure());
		assertTrue(back.isHttpOnly());
	}

	@Test
	void freshCookieKeepsMaxAgeMinusOneBothWays() {
		// A cookie with nothing set converts with max age -1, no path or domain and both flags
		// off, and a fresh servlet Cookie converts back with -1 as well.
		Cookie c = J2eeCookie.toJ2eeCookie(new BellatiaCookie("a", "b"));
		assertEquals(-1, c.getMaxAge());
		assertNull(c.getPath());
		assertNull(c.getDomain());
		assertFalse(c.getSecure());
		assertFalse(c.isHttpOnly());
		assertEquals(-1, J2eeCookie.toWebCookie(new Cookie("a", "b")).getMaxAge());
	}
}

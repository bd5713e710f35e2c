package com.bellatia.j2ee;

import com.bellatia.BellatiaCookie;

import javax.servlet.http.Cookie;

/**
 * Provides methods to convert between HTTP {@link BellatiaCookie} and J2EE {@link Cookie} objects.
 */
public final class J2eeCookie {

	private J2eeCookie() {}

	/**
	 * Converts from a J2EE cookie to a {@link BellatiaCookie}.
	 * @param cookie - A J2EE cookie. May not be null.
	 * @return A {@link BellatiaCookie} object representing the J2EE cookie.
	 */
	public static BellatiaCookie toWebCookie(Cookie cookie) {
		// The cookie must not be null. Max age, secure and HttpOnly are copied unchanged.
		BellatiaCookie webCookie = new BellatiaCookie(cookie.getName(), cookie.getValue());
		webCookie.setPath(cookie.getPath());
		webCookie.setDomain(cookie.getDomain());
		webCookie.setMaxAge(cookie.getMaxAge());
		webCookie.setSecure(cookie.getSecure());
        webCookie.setHttpOnly(cookie.isHttpOnly());
		return webCookie;
	}

	/**
	 * Converts from a {@link BellatiaCookie} to a J2EE style cookie.
	 * @param webCookie - An {@link BellatiaCookie}, which cannot be null.
	 * @return A J2EE cookie representing the {@link BellatiaCookie}.
	 */
	public static Cookie toJ2eeCookie(BellatiaCookie webCookie) {
		// The servlet Cookie constructor throws IllegalArgumentException for a name that is not a
		// valid cookie name.
		Cookie cookie = new Cookie(webCookie.getName(), webCookie.getValue());

		// Path and domain are copied only when set, so a null leaves the servlet cookie's own
		// default.
		if (webCookie.getPath() != null) {
            cookie.setPath(webCookie.getPath());
        }

		if (webCookie.getDomain() != null) {
            cookie.setDomain(webCookie.getDomain());
        }

		cookie.setMaxAge(webCookie.getMaxAge());
		cookie.setSecure(webCookie.isSecure());
        cookie.setHttpOnly(webCookie.isHttpOnly());
		return cookie;
	}
}

package com.bellatia.j2ee;

import com.bellatia.BellatiaHttpSession;

import java.io.InputStream;

import javax.servlet.http.HttpSession;

/**
 * A servlet HttpSession as a {@link BellatiaHttpSession}. The session may be null: then there is
 * no id, attributes are not kept and the context is unknown.
 */
public class J2eeHttpSession implements BellatiaHttpSession {
	private final HttpSession session;

	public J2eeHttpSession(HttpSession session) {
		this.session = session;
	}

	@Override
	public String getId() {
		return session != null ? session.getId() : null;
	}

	@Override
	public Object getAttribute(String name) {
		return session != null ? session.getAttribute(name) : null;
	}

	@Override
	public void setAttribute(String name, Object value) {
		if (session != null) {
			session.setAttribute(name, value);
		}
	}

	@Override
	public String getContextPath() {
		return session != null ? session.getServletContext().getContextPath() : "";
	}

	@Override
	public InputStream getResourceAsStream(String path) {
		return session != null ? session.getServletContext().getResourceAsStream(path) : null;
	}
}

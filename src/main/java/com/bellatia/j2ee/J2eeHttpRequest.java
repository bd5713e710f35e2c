package com.bellatia.j2ee;

import com.bellatia.BellatiaHttpRequest;
import com.bellatia.BellatiaHttpSession;
import com.bellatia.BellatiaSession;

import javax.servlet.http.HttpServletRequest;

/**
 * A servlet request as a {@link BellatiaHttpRequest}.
 */
public class J2eeHttpRequest implements BellatiaHttpRequest {
	private final HttpServletRequest request;

	/**
	 * Binds the visitor's session to the thread, so the page made after this resolves its URLs
	 * against the web application's context path.
	 */
	public J2eeHttpRequest(HttpServletRequest request) {
		this.request = request;
		BellatiaSession.register(getSession());
	}

	@Override
	public BellatiaHttpSession getSession() {
		return new J2eeHttpSession(request.getSession(true));
	}

	@Override
	public String getRemoteAddr() {
		return request.getRemoteAddr();
	}
}

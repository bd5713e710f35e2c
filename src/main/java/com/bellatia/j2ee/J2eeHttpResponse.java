/*
 * Adapts a servlet response to BellatiaHttpResponse, passing content type and writer calls
 * straight through.
 */
package com.bellatia.j2ee;

import com.bellatia.BellatiaHttpResponse;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

/**
 * A servlet response as a {@link BellatiaHttpResponse}.
 */
public class J2eeHttpResponse implements BellatiaHttpResponse {
	/**
	 * The wrapped response; every call below forwards to it unchanged.
	 */
	private final HttpServletResponse response;

	public J2eeHttpResponse(HttpServletResponse response) {
		this.response = response;
	}

	@Override
	public void setContentType(String contentType) {
		response.setContentType(contentType);
	}

	@Override
	public PrintWriter getWriter() throws IOException {
		return response.getWriter();
	}
}

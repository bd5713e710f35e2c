/*
 * Base servlet that answers GET and POST alike by creating a new instance of the class enclosing
 * the concrete servlet and writing it as the response. A subclass must be nested in a page class
 * that is an HttpFile and has a no-argument constructor; for example, a servlet declared as
 * Home.Servlet builds a new Home for each request. Any failure, including a servlet that is not
 * nested, is logged and rethrown as a ServletException.
 */
package com.bellatia;

import com.bellatia.j2ee.J2eeHttpRequest;
import com.bellatia.j2ee.J2eeHttpResponse;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class PageServlet
extends HttpServlet
{
    private static final BellatiaLog LOG =
        BellatiaLog.getLogger(PageServlet.class);

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException
    {
        processRequest(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
    throws ServletException
    {
        processRequest(request, response);
    }

    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
    throws ServletException
    {
        try {
            BellatiaHttpRequest webRequest = new J2eeHttpRequest(request);
            BellatiaHttpResponse webResponse = new J2eeHttpResponse(response);

            // Instantiate the enclosing page class of this servlet
            String pageClassName = this.getClass().getEnclosingClass().getName();
            LOG.debug("Creating page: {0}", pageClassName);

            Class<?> clazz = Class.forName(pageClassName);

            HttpFile httpFile = (HttpFile)clazz
                                          .getDeclaredConstructor()
                                          .newInstance();

            // Only write the page if the response has not been committed yet
            if (!response.isCommitted()) {
                // A response that is already committed is left alone without raising an error.
                httpFile.write(webRequest, webResponse);
            }
        }
        catch (Exception ex) {
            LOG.error("Failed to process page request", ex);
            throw new ServletException(ex);
        }
    }
}

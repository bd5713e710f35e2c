package com.bellatia;

import java.io.IOException;
import java.io.PrintWriter;

/**
 * An HTTP response, as the framework needs it.
 */
public interface BellatiaHttpResponse
{
    void setContentType(String contentType);

    PrintWriter getWriter() throws IOException;
}

package com.bellatia;

/**
 * Something that writes itself as the answer to an HTTP request.
 */
public interface HttpFile
{
    void write(BellatiaHttpRequest request, BellatiaHttpResponse response) throws Exception;
}

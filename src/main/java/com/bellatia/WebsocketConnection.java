package com.bellatia;

/**
 * The live connection to one page in the browser.
 */
public interface WebsocketConnection
{
    void sendMessage(String text);

    void close();
}

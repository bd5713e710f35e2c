package com.bellatia;

/**
 * Releases what a thread bound while it served a request or a message.
 */
public final class BellatiaThreadMonitor
{
    private BellatiaThreadMonitor() {}

    public static void threadComplete()
    {
        BellatiaSession.release();
    }
}

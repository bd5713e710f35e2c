package com.bellatia;

/**
 * A thread for work started from a request or message; it runs with the session of the thread that
 * created it.
 */
public class BellatiaWorkerThread
extends Thread
{
    private BellatiaWorkerThread(Runnable work, String name)
    {
        super(work, name);
        setDaemon(true);
    }

    public static BellatiaWorkerThread create(Runnable work, String name)
    {
        BellatiaSession session = BellatiaSession.get();
        BellatiaWorkerThread thread = new BellatiaWorkerThread(() -> {
            BellatiaSession.bind(session);
            try {
                work.run();
            }
            finally {
                BellatiaThreadMonitor.threadComplete();
            }
        }, name);
        thread.start();
        return thread;
    }
}

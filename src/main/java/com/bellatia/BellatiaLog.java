package com.bellatia;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logging on java.util.logging. A pattern is formatted with MessageFormat only when arguments are
 * given; without them it is logged as written. A Throwable as the last argument is logged with its
 * stack trace, and the pattern need not refer to it.
 */
public final class BellatiaLog
{
    private final Logger logger;

    private BellatiaLog(Logger logger)
    {
        this.logger = logger;
    }

    public static BellatiaLog getLogger(Class<?> clazz)
    {
        return new BellatiaLog(Logger.getLogger(clazz.getName()));
    }

    /** Logs at FINER. */
    public void trace(String pattern, Object... args)
    {
        log(Level.FINER, pattern, args);
    }

    /** Logs at FINE. */
    public void debug(String pattern, Object... args)
    {
        log(Level.FINE, pattern, args);
    }

    /** Logs at WARNING. */
    public void warning(String pattern, Object... args)
    {
        log(Level.WARNING, pattern, args);
    }

    /** Logs at SEVERE. */
    public void error(String pattern, Object... args)
    {
        log(Level.SEVERE, pattern, args);
    }

    private void log(Level level, String pattern, Object[] args)
    {
        if (!logger.isLoggable(level)) {
            return;
        }
        String message = pattern;
        Throwable thrown = null;
        if (args != null && args.length > 0) {
            Object last = args[args.length - 1];
            if (last instanceof Throwable) {
                thrown = (Throwable)last;
            }
            if (pattern != null) {
                try {
                    message = MessageFormat.format(pattern, args);
                }
                catch (IllegalArgumentException ex) {
                    // A malformed pattern is logged as written rather than lost.
                    message = pattern;
                }
            }
        }
        // The caller is named explicitly, since the inferred one would be this class.
        String sourceClass = logger.getName();
        String sourceMethod = callerMethod();
        if (thrown != null) {
            logger.logp(level, sourceClass, sourceMethod, message, thrown);
        }
        else {
            logger.logp(level, sourceClass, sourceMethod, message);
        }
    }

    private static String callerMethod()
    {
        return StackWalker.getInstance()
            .walk(frames -> frames
                .filter(f -> !f.getClassName().equals(BellatiaLog.class.getName()))
                .findFirst()
                .map(StackWalker.StackFrame::getMethodName)
                .orElse(null));
    }
}

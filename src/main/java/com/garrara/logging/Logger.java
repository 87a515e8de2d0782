package com.garrara.logging;

import java.util.logging.Level;

/**
 * Method tracing for one class: entries, returns and throws go to java.util.logging at FINER,
 * under the class's name, with the calling method as the source method.
 */
public class Logger {

    // The logger of the class that calls this, read off the call stack.
    public static Logger getLogger() {
        StackWalker walker = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);
        return new Logger(java.util.logging.Logger.getLogger(walker.getCallerClass().getName()));
    }

    public void entry() {
        if (_log.isLoggable(Level.FINER)) {
            StackWalker.StackFrame f = caller();
            _log.entering(f.getClassName(), f.getMethodName());
        }
    }

    public void entry(Object[] args) {
        if (_log.isLoggable(Level.FINER)) {
            StackWalker.StackFrame f = caller();
            _log.entering(f.getClassName(), f.getMethodName(), args);
        }
    }

    public void exit() {
        if (_log.isLoggable(Level.FINER)) {
            StackWalker.StackFrame f = caller();
            _log.exiting(f.getClassName(), f.getMethodName());
        }
    }

    public void exit(Object result) {
        if (_log.isLoggable(Level.FINER)) {
            StackWalker.StackFrame f = caller();
            _log.exiting(f.getClassName(), f.getMethodName(), result);
        }
    }

    public void throwing(Throwable t) {
        if (_log.isLoggable(Level.FINER)) {
            StackWalker.StackFrame f = caller();
            _log.throwing(f.getClassName(), f.getMethodName(), t);
        }
    }

    // The first frame outside this class: the traced method.
    private static StackWalker.StackFrame caller() {
        return StackWalker.getInstance().walk(s -> s
            .filter(f -> !f.getClassName().equals(Logger.class.getName()))
            .findFirst()).get();
    }

    private Logger(java.util.logging.Logger log) {
        _log = log;
    }

    private java.util.logging.Logger _log;
}

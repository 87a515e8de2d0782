/*
 * Checks that tracing in ImageComponent reaches java.util.logging: a handler keeps the records
 * whose source method is setAspect, and the test expects one entry and one throw, both at FINER
 * under the class's name.
 */
package com.garrara.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.garrara.swing.ImageComponent;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.junit.Test;

public class LoggerTest {

    @Test
    public void traceOfSetAspectReachesJavaUtilLoggingAtFiner() {
        List<String> seen = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord r) {
                if ("setAspect".equals(r.getSourceMethodName())) {
                    seen.add(r.getLevel() + " " + r.getLoggerName() + " " + r.getSourceClassName()
                             + " " + r.getMessage());
                }
            }

            public void flush() {
            }

            public void close() {
            }
        };
        String name = ImageComponent.class.getName();
        java.util.logging.Logger log = java.util.logging.Logger.getLogger(name);
        // Below FINER the tracer's isLoggable checks fail and no record reaches the handler.
        log.setLevel(Level.FINER);
        log.addHandler(handler);
        try {
            new ImageComponent(100, 160).setAspect(new Dimension(0, 10));
            fail();
        } catch (IllegalArgumentException e) {
            // The entry message has one placeholder for setAspect's one argument, and a zero width
            // is expected to be refused.
            assertEquals(List.of("FINER " + name + " " + name + " ENTRY {0}",
                                 "FINER " + name + " " + name + " THROW"), seen);
        } finally {
            log.removeHandler(handler);
            // A null level makes the logger inherit its parent's level again, so later tests are
            // not traced.
            log.setLevel(null);
        }
    }
}

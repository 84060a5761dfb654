package com.dalrolio.sdk;

import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * What the app sends to the game in a test: the Unity stand-in prints each message, and this
 * keeps a copy of standard output while the main looper runs.
 */
public final class GameCallbacks implements AutoCloseable {
    private final PrintStream original = System.out;
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();

    public GameCallbacks() {
        System.setOut(new PrintStream(new TeeStream(), true, StandardCharsets.UTF_8));
    }

    public String text() {
        return copy.toString(StandardCharsets.UTF_8);
    }

    /**
     * Runs the main looper (and lets background work go on) until the text appears, at most
     * five seconds; answers the whole line it starts.
     */
    public String await(String start) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            String text = text();
            int at = text.indexOf(start);
            if (at >= 0) {
                int end = text.indexOf('\n', at);
                return text.substring(at, end < 0 ? text.length() : end).trim();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no \"" + start + "\" in:\n" + text());
    }

    @Override
    public void close() {
        System.setOut(original);
    }

    private final class TeeStream extends java.io.OutputStream {
        @Override
        public void write(int b) {
            original.write(b);
            synchronized (copy) {
                copy.write(b);
            }
        }

        @Override
        public void write(byte[] b, int off, int len) {
            original.write(b, off, len);
            synchronized (copy) {
                copy.write(b, off, len);
            }
        }
    }
}

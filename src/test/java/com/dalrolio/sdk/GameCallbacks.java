package com.dalrolio.sdk;

import org.robolectric.shadows.ShadowLooper;

import com.dalrolio.sdk.unity.UnityBridge;
import com.ixverex.aos.GameConsole;

import org.json.JSONObject;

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
    private int consumed;

    public GameCallbacks() {
        System.setOut(new PrintStream(new TeeStream(), true, StandardCharsets.UTF_8));
    }

    public String text() {
        return copy.toString(StandardCharsets.UTF_8);
    }

    /**
     * Runs the main looper (and lets background work go on) until a line starting with the text
     * comes after the lines already taken, at most five seconds; takes and answers that line.
     */
    public String await(String start) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            String text = text();
            int at = text.indexOf(start, consumed);
            int end = at < 0 ? -1 : text.indexOf('\n', at);
            if (end >= 0) {
                consumed = end;
                return text.substring(at, end).trim();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no \"" + start + "\" in:\n" + text().substring(consumed));
    }

    /** The app starts, and the game makes its bridge and initialises the SDK. */
    public UnityBridge startGame() throws Exception {
        GameConsole.launch();
        UnityBridge bridge = new UnityBridge();
        bridge.initNativeSDK();
        await("UnitySendMessage EPSDKCallback.InitCallback");
        return bridge;
    }

    /** The result of the next message to the game with that callback name, as JSON. */
    public JSONObject awaitJson(String callback) throws Exception {
        String line = await("UnitySendMessage EPSDKCallback." + callback + " ");
        return new JSONObject(line.substring(line.indexOf(' ', "UnitySendMessage ".length()) + 1));
    }

    /** Lets the main looper and background work run for a while. */
    public void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 20) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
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

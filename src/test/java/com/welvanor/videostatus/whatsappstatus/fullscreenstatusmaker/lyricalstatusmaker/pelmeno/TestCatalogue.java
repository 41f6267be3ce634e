/*
 * Runs the catalogue server script as a child process for one test and records the path of its
 * database file in a system property. start blocks until the script's first stdout line reports
 * its port, and close ends the process. waitFor drives the Robolectric main looper while
 * background work completes.
 */
package com.welvanor.videostatus.whatsappstatus.fullscreenstatusmaker.lyricalstatusmaker.pelmeno;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

/**
 * Starts the catalogue stand-in (stubs/catalogue/serve.py) on a free loopback port and points the
 * database stand-in at it.
 */
public final class TestCatalogue implements Closeable {
    public final Process process;
    public final int port;

    private TestCatalogue(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    public static TestCatalogue start(boolean fail) throws IOException {
        // Each server gets a fresh empty database file, removed when the JVM exits.
        File db = File.createTempFile("database", ".json");
        db.deleteOnExit();
        ProcessBuilder builder = new ProcessBuilder("python3", "stubs/catalogue/serve.py", "--db", db.getPath());
        if (fail) {
            builder.command().add("--fail");
        }
        Process process = builder.redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Blocks until the script prints its first line, which should look like PORT 43123; the
        // text after the fifth character then parses to 43123. A script that exits before printing
        // gives null.
        String line = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (line == null || !line.startsWith("PORT ")) {
            process.destroy();
            throw new IOException("catalogue stand-in did not start: " + line);
        }
        // A JVM-wide property naming the file the script was given, and each start overwrites it.
        System.setProperty("firebase.database.file", db.getPath());
        return new TestCatalogue(process, Integer.parseInt(line.substring(5).trim()));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port + "/" + path;
    }

    @Override
    public void close() {
        process.destroy();
    }

    /**
     * Runs the main looper until the condition holds; fails after timeoutMs.
     */
    public static void waitFor(BooleanSupplier condition, long timeoutMs) {
        // The condition is tested before each pass, so a condition that already holds returns at
        // once. The deadline is checked only between passes, so a slow condition can overrun it by
        // one pass.
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives background threads time to post their results to the main
                // looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

/*
 * Helpers shared by the downloader tests: a polling wait that keeps the Robolectric main looper
 * moving while work on other threads finishes, and plain file write and read in the platform
 * default charset.
 */
package com.veltenor.fakvevideocall.videocalling.Downloader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Shared by the downloader tests; UserActivityTest waits with waitFor too. */
public final class Downloads {

    private Downloads() {
    }

    /** Runs the main looper until the condition holds, while worker threads do their part. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up with an assertion error after ten seconds of real time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Each pass advances the looper by 10 ms and sleeps 10 ms of real time, so posted
            // callbacks run and worker threads get time to progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        // A final idle runs whatever was queued when the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static File write(File file, String content) throws IOException {
        // Creates missing parent folders first; the mkdirs result is ignored, so a failure shows
        // up as the write throwing.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }
}

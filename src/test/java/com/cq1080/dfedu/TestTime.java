package com.cq1080.dfedu;

import com.cq1080.dfedu.common.Constants;

/**
 * The app's double-click guards measure real time, which Robolectric's clock doesn't move: a test
 * waits past them before each click.
 */
public final class TestTime {
    private TestTime() {
    }

    public static void later() {
        try {
            Thread.sleep(Constants.INTERVAL + 20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}

package com.cq1080.dfedu;

import android.os.SystemClock;

/**
 * The double-click guard keeps its last click across tests while Robolectric restarts its clock for
 * each one: every test that clicks starts an hour after the one before.
 */
public final class TestTime {
    private static long hours;

    private TestTime() {
    }

    public static void later() {
        SystemClock.setCurrentTimeMillis(++hours * 3_600_000L);
    }
}

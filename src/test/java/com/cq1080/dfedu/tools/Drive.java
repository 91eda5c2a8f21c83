package com.cq1080.dfedu.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start: runs {@link AppDriver} as a plain program (see run-app.sh). */
public class Drive {
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppDriver.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}

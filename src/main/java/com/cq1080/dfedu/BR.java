/*
 * Integer ids for data-binding variables that bindings pass to setVariable; _all, zero, stands for
 * every property.
 */
package com.cq1080.dfedu;

public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int data = 2;

  public static final int exam = 3;

  public static final int img = 4;

  public static final int m = 5;

  public static final int user = 6;
}

package com.cy.investment;

public class BR {
  public static final int _all = 0;

  public static final int hisInfo = 1;

  public static final int model = 2;

  public static final int reportNum = 3;

  public static final int stock = 4;

  public static final int vm = 5;
}

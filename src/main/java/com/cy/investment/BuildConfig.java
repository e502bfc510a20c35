/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.cy.investment;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cy.investment";
  public static final int VERSION_CODE = 113;
  public static final String VERSION_NAME = "1.1.3";
}

/*
 * Holds fixed compile-time constants describing a release build with debugging disabled.
 */
package app.build;

public final class BuildInfo {
  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "org.koin.android";
}

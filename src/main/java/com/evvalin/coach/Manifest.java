/*
 * Holds the app's custom permission names as string constants inside a nested permission class;
 * each of the five values is the application package followed by ".permission." and the constant's
 * own name.
 */
package com.evvalin.coach;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.evvalin.coach.permission.JPUSH_MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.evvalin.coach.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.evvalin.coach.permission.PROCESS_PUSH_MSG";

    public static final String PUSH_PROVIDER = "com.evvalin.coach.permission.PUSH_PROVIDER";

    public static final String PUSH_WRITE_PROVIDER = "com.evvalin.coach.permission.PUSH_WRITE_PROVIDER";
  }
}

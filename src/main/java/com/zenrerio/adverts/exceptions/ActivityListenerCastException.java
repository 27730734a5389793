/*
 * Unchecked exception whose message is built with String.format as "<listener> in <activity> must
 * implement <context>" from its three arguments.
 */
package com.zenrerio.adverts.exceptions;

public class ActivityListenerCastException extends RuntimeException {
  public ActivityListenerCastException(String activityListener, String activityName, String classContext) {
    super(String.format("%s in %s must implement %s", activityListener, activityName, classContext));
  }
}

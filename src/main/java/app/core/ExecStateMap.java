/*
 * Translates StateMapper ordinals into switch cases for BackgroundTask.execute: slot 1 gives case
 * 1, slot 2 gives case 2, and every other slot stays 0, which is the default case.
 */
package app.core;

import enums.StateMapper;

public abstract class ExecStateMap {

  public static final int switchMap[];

  static {
    switchMap = new int[StateMapper.values(3).length];
    try {
      switchMap[1] = 1;
    } catch (NoSuchFieldError nosuchfielderror) {
    }
    try {
      switchMap[2] = 2;
    } catch (NoSuchFieldError nosuchfielderror) {
    }
  }
}

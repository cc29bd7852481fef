/*
 * randomInt(n) returns a value from 0 to n-1 from one shared Random; n must be positive.
 */
package app.core;

import java.util.Random;

public abstract class RandomUtil {

  public static int randomInt(int i) {
    return random.nextInt(i);
  }

  public static final Random random;

  static {
    random = new Random();
  }

}

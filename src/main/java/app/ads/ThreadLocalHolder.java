/*
 * Declares NONE as 0; loading the class also creates a thread-local String holder in a static
 * block.
 */
package app.ads;

public abstract class ThreadLocalHolder {
    public static final int NONE = 0;

    static{
        ThreadLocal<String> threadLocal = new ThreadLocal<>();
    }
}

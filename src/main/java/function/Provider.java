package function;

import kotlin.jvm.functions.Function0;

/** A Kotlin () -> T function as the recovered code implements it: get() is its invoke(). */
public interface Provider extends Function0 {
    Object get();

    @Override
    default Object invoke() {
        return get();
    }
}

/*
 * Maps AdType ordinals to switch case numbers: ordinal 0 to 1, ordinal 1 to 2 and ordinal 3 to 3.
 * Every other entry, ordinal 2 included, stays 0 and so matches no case.
 */
package app.ads;

import app.bundle.AdType;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$app$ads$model$AdType = new int[AdType.values().length];

    static {
        try {
            $SwitchMap$app$ads$model$AdType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$model$AdType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ads$model$AdType[3] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

package app.bundle;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class EnumSwitchMap {

    /**
     * Maps each MethodToInvoke ordinal to a case label 1 to 8; entries left at zero fall to a switch's
     * default branch. Each write sits in its own try so that one NoSuchFieldError skips only that
     * entry.
     */
    public static final int[] methodSwitchMap = new int[MethodToInvoke.values().length];

    static {
        try {
            methodSwitchMap[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            methodSwitchMap[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            methodSwitchMap[3] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            methodSwitchMap[5] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            methodSwitchMap[1] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            methodSwitchMap[2] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            methodSwitchMap[6] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            methodSwitchMap[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
    }
}

/*
 * Builds the static lookup tables that ConfigMessage and MediaInfo use in dynamicMethod() to turn
 * a MethodToInvoke ordinal into a case label. Any entry that is never assigned stays 0 and sends
 * that call to the switches' default branch.
 */
package app.bundle;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public abstract class ModeSwitchMaps {

    /**
     * modeSwitchMap has three entries, all set below; no switch reads it.
     */
    public static final int[] modeSwitchMap = new int[3];

    /**
     * Sized to MethodToInvoke.values(), one slot per constant, and assigned once in the static
     * block below.
     */
    public static final int[] methodSwitchMap;

    static {
        try {
            modeSwitchMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            modeSwitchMap[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            modeSwitchMap[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        // For example, ordinal 4 maps to case 1 (new instance) and ordinal 7 to case 8 (parser);
        // the whole layout matches EnumSwitchMap.methodSwitchMap.
        methodSwitchMap = new int[MethodToInvoke.values().length];
        try {
            methodSwitchMap[4] = 1;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            methodSwitchMap[0] = 2;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            methodSwitchMap[3] = 3;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            methodSwitchMap[5] = 4;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            methodSwitchMap[1] = 5;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            methodSwitchMap[2] = 6;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            methodSwitchMap[6] = 7;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            methodSwitchMap[7] = 8;
        } catch (NoSuchFieldError unused11) {
        }
    }
}

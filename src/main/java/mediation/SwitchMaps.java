/*
 * Lookup tables that turn enum ordinals into the small case numbers used by switch statements.
 */
package mediation;

import enums.StateMapper;

import app.mediation.AdNetwork;

public abstract class SwitchMaps {

    /**
     * Ordinal 1 maps to 1 and ordinal 0 maps to 2; any other ordinal stays 0.
     */
    public static final int[] codes = new int[StateMapper.values(2).length];
    /**
     * Indexed by AdNetwork ordinal: ordinals 1 through 6 map to the same case number, and ordinal
     * 0 and any ordinal past 6 stay 0, which sends the loaders' switches to default, where no
     * adapter is built.
     */
    public static final int[] networkCases;

    static {
        try {
            codes[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            codes[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        networkCases = new int[AdNetwork.values().length];
        try {
            networkCases[1] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            networkCases[2] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            networkCases[3] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            networkCases[4] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            networkCases[5] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            networkCases[6] = 6;
        } catch (NoSuchFieldError unused8) {
        }
    }
}

package app.ads;

import android.app.Dialog;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The SDK screen dialogs (AdDialogFragment kind 1) that exist now; a dialog drops out once it is garbage. */
public final class DialogRegistry {
    /**
     * Weak keys mean registering never keeps a dialog alive. An entry vanishes once its dialog is
     * collected.
     */
    public static final Set<Dialog> dialogs = Collections.newSetFromMap(new WeakHashMap<Dialog, Boolean>());

    private DialogRegistry() {
    }

    public static void register(Dialog dialog) {
        dialogs.add(dialog);
    }
}

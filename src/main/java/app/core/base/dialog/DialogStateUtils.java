/*
 * Keeps one static list of dialogs shared by the whole process. register appends without checking
 * for duplicates, and unregister removes one matching entry, so isRegistered stays true until
 * every add is undone.
 */
package app.core.base.dialog;

import android.app.Dialog;

import java.util.ArrayList;
import java.util.List;

public final class DialogStateUtils {
    private static final List<Dialog> REGISTERED = new ArrayList<>();

    public static void register(Dialog dialog) {
        REGISTERED.add(dialog);
    }

    public static boolean isRegistered(Dialog dialog) {
        return REGISTERED.contains(dialog);
    }

    public static void unregister(Dialog dialog) {
        REGISTERED.remove(dialog);
    }
}

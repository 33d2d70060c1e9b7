package m5;

import android.view.View;

/** Looks up the views of a binding. */
public final class c_2 {
    /** The view with this id under root (root included), or null. */
    public static <T extends View> T a(View root, int id) {
        return root.findViewById(id);
    }
}

// Stand-in for androidx.viewbinding (not served here): the view lookup that the bindings' bind methods use.
package androidx.viewbinding;

import android.view.View;

/** Looks up the views of a binding. */
public final class ViewBindings {
    /** The view with this id under root (root included), or null. */
    public static <T extends View> T findChildViewById(View root, int id) {
        // Matches root itself too, unlike androidx, which searches only root's children.
        return root.findViewById(id);
    }
}

// Stand-in for androidx.viewbinding (not served here): the interface that every view binding implements.
package androidx.viewbinding;

import android.view.View;

/** A view binding: holds the views of one inflated layout. */
public interface ViewBinding {
    /** The root view of the layout. */
    View getRoot();
}

package m5;

import android.view.View;

/** A view binding: holds the views of one inflated layout. */
public interface b_2 {
    /** The root view of the layout. */
    View h();
}

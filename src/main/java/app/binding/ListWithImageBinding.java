/*
 * Binds a LinearLayout root holding an ImageView (R.ViewIds.a) and a RecyclerView (R.ViewIds.s0),
 * inflated from R.layout.n. Both inflate overloads end in bind. bind finds the image first and
 * then the list, and throws for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListWithImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  public ListWithImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params while inflating. Attaching is left to addView, so
    // bind gets the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWithImageBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. If the image is found but the RecyclerView is not, id is
    // R.ViewIds.s0 and that resource name goes into the message.
    int id;
    missingId: {
      id = R.ViewIds.a;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.ViewIds.s0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // Needs a LinearLayout root, or the cast throws ClassCastException.
      return new ListWithImageBinding((LinearLayout) rootView, icon, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

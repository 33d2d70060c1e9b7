/*
 * Binds a LinearLayout root holding an ImageView (R.ViewIds.a) and a RecyclerView (R.ViewIds.s0).
 * It follows the same lookup steps as ListWithImageBinding but inflates R.layout.o. bind checks
 * the image, then the list, and throws for the first one absent.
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

public final class RecyclerImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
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
  public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating. addView does the attaching
    // afterwards, so bind receives the layout root, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.o, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerImageBinding bind(@NonNull View rootView) {
    // If the image is found but the RecyclerView is not, id still holds R.ViewIds.s0 when the
    // block is left, and the message names that resource.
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
      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new RecyclerImageBinding((LinearLayout) rootView, icon, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

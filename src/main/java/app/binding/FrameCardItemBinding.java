/*
 * Inflates the frame_card_item layout and holds typed references to its LinearLayout root, a
 * FrameLayout, a RelativeLayout overlay and a TextView title. Both inflate overloads hand the new
 * tree to bind, which looks up frame, frameOverlay and frameTitle in that order. It throws a
 * NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameCardItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final TextView title;

  public FrameCardItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final FrameLayout frame, @NonNull final RelativeLayout overlay,
      @NonNull final TextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.overlay = overlay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only shapes layout params; attachToParent
    // true therefore needs a non-null parent for the addView below.
    final View root = inflater.inflate(R.layout.frame_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameCardItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.ViewIds.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.ViewIds.frameOverlay;
      // The overlay field comes from the frameOverlay id and the title from frameTitle; a view
      // with the id but the wrong class throws ClassCastException on assignment.
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.ViewIds.frameTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new FrameCardItemBinding((LinearLayout) rootView, frame, overlay, title);
    }
    // If frame and frameTitle are both missing, the message names frame, the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

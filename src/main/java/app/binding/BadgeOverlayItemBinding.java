/*
 * Inflates the badge_overlay_item layout and keeps typed references to its LinearLayout root and
 * four required children. Both inflate overloads end in bind, which looks each child up beneath
 * the root in a fixed order. It either builds the binding or throws a NullPointerException naming
 * the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BadgeOverlayItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout overlay;

  /**
   * Arguments come in lookup order (icon, container, badge, overlay), which differs from field
   * order, so positional calls must follow this signature.
   */
  public BadgeOverlayItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView icon, @NonNull final LinearLayout container,
      @NonNull final ImageView badge, @NonNull final RelativeLayout overlay) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.icon = icon;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeOverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeOverlayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params for the root, and the inflater
    // never attaches it; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    final View root = inflater.inflate(R.layout.badge_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeOverlayItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.ViewIds.itemIcon;
      // The generic result is cast to the assigned type, so a view that has this id but another
      // class throws ClassCastException rather than the missing-view message.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.ViewIds.overlay;
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new BadgeOverlayItemBinding((LinearLayout) rootView, icon, container, badge, overlay);
    }
    // For example, with both itemIcon and badge missing, the message names itemIcon's resource
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

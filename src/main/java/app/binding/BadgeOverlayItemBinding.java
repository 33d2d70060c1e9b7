package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;
import m5.b_2;
import m5.c_2;

/**
 * Views of badge_overlay_item, with a LinearLayout root.
 */
public final class BadgeOverlayItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView badge;

  @o0_2
  public final LinearLayout container;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final RelativeLayout overlay;

  /**
   * Argument order is icon, container, badge, overlay, not the field order.
   */
  public BadgeOverlayItemBinding(@o0_2 final LinearLayout rootView,
      @o0_2 final ImageView icon, @o0_2 final LinearLayout container,
      @o0_2 final ImageView badge, @o0_2 final RelativeLayout overlay) {
    this.rootView = rootView;
    this.badge = badge;
    this.container = container;
    this.icon = icon;
    this.overlay = overlay;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static BadgeOverlayItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static BadgeOverlayItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the bare root; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.badge_overlay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static BadgeOverlayItemBinding bind(@o0_2 View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // The icon field is looked up under the itemIcon id.
      id = R.ViewIds.itemIcon;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      LinearLayout container = c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.badge;
      ImageView badge = c_2.a(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // overlay must be a RelativeLayout here, not a LinearLayout like container.
      id = R.ViewIds.overlay;
      RelativeLayout overlay = c_2.a(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new BadgeOverlayItemBinding((LinearLayout) rootView, icon, container, badge, overlay);
    }
    // If several are missing, only the first in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

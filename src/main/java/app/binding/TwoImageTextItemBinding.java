package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;
import m5.b_2;
import m5.c_2;

/**
 * Views of two_image_text_item; bind needs a LinearLayout root with four children.
 */
public final class TwoImageTextItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView avatar;

  @o0_2
  public final LinearLayout container;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final TextView label;

  /**
   * Argument order is icon, avatar, container, label, not the field order.
   */
  public TwoImageTextItemBinding(@o0_2 final LinearLayout rootView,
      @o0_2 final ImageView icon, @o0_2 final ImageView avatar,
      @o0_2 final LinearLayout container, @o0_2 final TextView label) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.container = container;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static TwoImageTextItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TwoImageTextItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the bare root; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.two_image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TwoImageTextItemBinding bind(@o0_2 View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // The icon field is looked up under the startIcon id.
      id = R.ViewIds.startIcon;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.avatar;
      ImageView avatar = c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      LinearLayout container = c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The label field is looked up under the title id.
      id = R.ViewIds.title;
      TextView label = c_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new TwoImageTextItemBinding((LinearLayout) rootView, icon, avatar, container, label);
    }
    // If several are missing, only the first in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

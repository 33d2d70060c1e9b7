package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;
import m5.b_2;
import m5.c_2;

/**
 * Views of image_recycler_layout, with a LinearLayout root.
 */
public final class ImageRecyclerLayoutBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final LinearLayout container;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final RecyclerView list;

  /**
   * Arguments come as icon, container, list, unlike the field order.
   */
  public ImageRecyclerLayoutBinding(@o0_2 final LinearLayout rootView,
      @o0_2 final ImageView icon, @o0_2 final LinearLayout container,
      @o0_2 final RecyclerView list) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.list = list;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static ImageRecyclerLayoutBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImageRecyclerLayoutBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the bare root; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.image_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImageRecyclerLayoutBinding bind(@o0_2 View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.ViewIds.icon;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container field is looked up under the panel id and must be a LinearLayout.
      id = R.ViewIds.panel;
      LinearLayout container = c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewIds.list;
      RecyclerView list = c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ImageRecyclerLayoutBinding((LinearLayout) rootView, icon, container, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

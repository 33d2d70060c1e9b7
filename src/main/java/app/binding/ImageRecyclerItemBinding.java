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
 * Views of image_recycler_item, with a LinearLayout root.
 */
public final class ImageRecyclerItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final RecyclerView list;

  @o0_2
  public final ImageView thumbnail;

  /**
   * Arguments come in thumbnail, list order, unlike the field order.
   */
  public ImageRecyclerItemBinding(@o0_2 final LinearLayout rootView,
      @o0_2 final ImageView thumbnail, @o0_2 final RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
    this.thumbnail = thumbnail;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static ImageRecyclerItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImageRecyclerItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the bare root; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.image_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImageRecyclerItemBinding bind(@o0_2 View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // The thumbnail field is looked up under the icon id.
      id = R.ViewIds.icon;
      ImageView thumbnail = c_2.a(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.list;
      RecyclerView list = c_2.a(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ImageRecyclerItemBinding((LinearLayout) rootView, thumbnail, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

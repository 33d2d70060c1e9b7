package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import m5.b_2;
import m5.c_2;

/**
 * Views of image_text_item; bind requires a LinearLayout root holding thumbnail and title.
 */
public final class ImageTextItemBinding implements b_2 {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  public ImageTextItemBinding(@NonNull final LinearLayout rootView,
      @NonNull final ImageView thumbnail, @NonNull final TextView title) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout h() {
    return rootView;
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the bare root; a non-null parent still supplies
    // layout params. parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.image_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.ViewIds.thumbnail;
      ImageView thumbnail = c_2.a(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImageTextItemBinding((LinearLayout) rootView, thumbnail, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first missing id; earlier lookups win.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

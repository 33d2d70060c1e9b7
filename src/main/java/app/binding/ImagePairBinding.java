/*
 * Binds a RelativeLayout root holding two ImageViews found by ids R.ViewIds.w and R.ViewIds.x.
 * Inflating R.layout.M and binding an existing view both finish in bind. It checks the two images
 * in that order and throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  public ImagePairBinding(@NonNull RelativeLayout rootView, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. A separate addView does the
    // attaching, so the root itself reaches bind, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePairBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress. If leftImage is found but rightImage is not, id is
    // R.ViewIds.x when the block is left.
    int id;
    missingId: {
      id = R.ViewIds.w;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.ViewIds.x;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }
      // Unlike most layouts in this package, this root is cast to RelativeLayout. Any other root
      // type throws ClassCastException.
      return new ImagePairBinding((RelativeLayout) rootView, leftImage, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

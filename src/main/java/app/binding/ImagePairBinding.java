package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;

public final class ImagePairBinding implements m5.b_2 {
  @o0_2
  public final RelativeLayout rootView;

  @o0_2
  public final ImageView leftImage;

  @o0_2
  public final ImageView rightImage;

  public ImagePairBinding(@o0_2 RelativeLayout rootView, @o0_2 ImageView leftImage,
      @o0_2 ImageView rightImage) {
    this.rootView = rootView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @o0_2
  public RelativeLayout h() {
    return rootView;
  }

  @o0_2
  public static ImagePairBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImagePairBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws from addView, since nothing checks parent
    // first.
    View root = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImagePairBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // The left image is looked up before the right, so if both are missing the error names the
      // left one's ID.
      id = R.ViewIds.w;
      ImageView leftImage = m5.c_2.a(rootView, id);
      if (leftImage == null) {
        break missingId;
      }
      id = R.ViewIds.x;
      ImageView rightImage = m5.c_2.a(rootView, id);
      if (rightImage == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ImagePairBinding((RelativeLayout) rootView, leftImage, rightImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

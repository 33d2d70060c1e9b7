package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;

/**
 * Wraps a layout whose only required child is the icon.
 */
public final class ImageOnlyBinding implements m5.b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView icon;

  public ImageOnlyBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static ImageOnlyBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ImageOnlyBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ImageOnlyBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // This is the single required lookup. When it yields null, the resource name of this ID goes
      // into the exception message.
      id = R.ViewIds.a;
      ImageView icon = m5.c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }
      return new ImageOnlyBinding((LinearLayout) rootView, icon);
    }
    // getResourceName throws Resources.NotFoundException instead if the ID is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

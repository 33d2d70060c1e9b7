package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;
import m5.b_2;

/**
 * Binds root_item, which has no child views to look up.
 */
public final class RootItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  public RootItemBinding(@o0_2 final LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static RootItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static RootItemBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent,
      boolean attachToParent) {
    final View root = inflater.inflate(R.layout.root_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static RootItemBinding bind(@o0_2 View rootView) {
    // With no child lookups, this explicit check is the only thing rejecting a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new RootItemBinding((LinearLayout) rootView);
  }
}

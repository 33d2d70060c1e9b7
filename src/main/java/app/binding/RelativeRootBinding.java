package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;

/**
 * The layout has no required children, so bind does no ID lookups and can only fail on the root
 * itself.
 */
public final class RelativeRootBinding implements m5.b_2 {
  @o0_2
  public final RelativeLayout rootView;

  public RelativeRootBinding(@o0_2 RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @o0_2
  public RelativeLayout h() {
    return rootView;
  }

  @o0_2
  public static RelativeRootBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static RelativeRootBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static RelativeRootBinding bind(@o0_2 View rootView) {
    // Casting null succeeds, so without this check a null root would be stored. A
    // non-RelativeLayout root still throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RelativeRootBinding((RelativeLayout) rootView);
  }
}

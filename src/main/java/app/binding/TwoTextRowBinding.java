package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;

/**
 * Two required text views and no icon. The root must be a LinearLayout.
 */
public final class TwoTextRowBinding implements m5.b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final TextView firstText;

  @o0_2
  public final TextView secondText;

  public TwoTextRowBinding(@o0_2 LinearLayout rootView, @o0_2 TextView firstText,
      @o0_2 TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static TwoTextRowBinding inflate(@o0_2 LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TwoTextRowBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.u, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TwoTextRowBinding bind(@o0_2 View rootView) {
    int id;
    // A null from either lookup skips construction. The shared exception below names whichever ID
    // was tried last.
    missingId: {
      id = R.ViewIds.c;
      TextView firstText = m5.c_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.ViewIds.k;
      TextView secondText = m5.c_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      return new TwoTextRowBinding((LinearLayout) rootView, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

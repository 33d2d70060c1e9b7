package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;
import m5.b_2;
import m5.c_2;

/**
 * Views of title_row_item; one TextView under a LinearLayout root.
 */
public final class TitleRowItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final TextView title;

  public TitleRowItemBinding(@o0_2 final LinearLayout rootView,
      @o0_2 final TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static TitleRowItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TitleRowItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the bare root; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.title_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TitleRowItemBinding bind(@o0_2 View rootView) {
    // A single lookup needs no labelled block; a missing title throws with its resource name.
    int id = R.ViewIds.title;
    TextView title = c_2.a(rootView, id);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new TitleRowItemBinding((LinearLayout) rootView, title);
  }
}

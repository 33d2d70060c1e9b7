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
 * Binds eight required child views, two images and six panels, all under a LinearLayout root.
 */
public final class NinePanelBinding implements m5.b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final ImageView banner;

  @o0_2
  public final LinearLayout firstPanel;

  @o0_2
  public final LinearLayout secondPanel;

  @o0_2
  public final LinearLayout thirdPanel;

  @o0_2
  public final LinearLayout fourthPanel;

  @o0_2
  public final LinearLayout fifthPanel;

  @o0_2
  public final LinearLayout sixthPanel;

  public NinePanelBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView icon,
      @o0_2 ImageView banner, @o0_2 LinearLayout firstPanel, @o0_2 LinearLayout secondPanel,
      @o0_2 LinearLayout thirdPanel, @o0_2 LinearLayout fourthPanel,
      @o0_2 LinearLayout fifthPanel, @o0_2 LinearLayout sixthPanel) {
    this.rootView = rootView;
    this.icon = icon;
    this.banner = banner;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
    this.fifthPanel = fifthPanel;
    this.sixthPanel = sixthPanel;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static NinePanelBinding inflate(@o0_2 LayoutInflater inflater) {
    // No parent means no layout params from one and no attachment. The caller must add the root
    // itself.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static NinePanelBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns this layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static NinePanelBinding bind(@o0_2 View rootView) {
    int id;
    // id is reassigned before each lookup, so the exception after the block names the view that
    // was missing. A missing icon stops the search before the banner or any panel is tried.
    missingId: {
      id = R.ViewIds.a;
      ImageView icon = m5.c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.ViewIds.f;
      ImageView banner = m5.c_2.a(rootView, id);
      if (banner == null) {
        break missingId;
      }
      id = R.ViewIds.L;
      LinearLayout firstPanel = m5.c_2.a(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }
      id = R.ViewIds.N;
      LinearLayout secondPanel = m5.c_2.a(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }
      id = R.ViewIds.O;
      LinearLayout thirdPanel = m5.c_2.a(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }
      id = R.ViewIds.W;
      LinearLayout fourthPanel = m5.c_2.a(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }
      id = R.ViewIds.X;
      LinearLayout fifthPanel = m5.c_2.a(rootView, id);
      if (fifthPanel == null) {
        break missingId;
      }
      id = R.ViewIds.Y;
      LinearLayout sixthPanel = m5.c_2.a(rootView, id);
      if (sixthPanel == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new NinePanelBinding((LinearLayout) rootView, icon, banner, firstPanel, secondPanel,
          thirdPanel, fourthPanel, fifthPanel, sixthPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

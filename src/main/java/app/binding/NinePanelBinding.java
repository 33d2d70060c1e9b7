/*
 * Binds a LinearLayout root that holds eight views: two ImageViews and six LinearLayout panels.
 * Both inflate overloads inflate R.layout.q and hand the root to bind. bind looks up icon, banner
 * and then the panels in a fixed order. It builds the binding only if every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first missing view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NinePanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final LinearLayout fourthPanel;

  @NonNull
  public final LinearLayout fifthPanel;

  @NonNull
  public final LinearLayout sixthPanel;

  public NinePanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView banner, @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel,
      @NonNull LinearLayout thirdPanel, @NonNull LinearLayout fourthPanel,
      @NonNull LinearLayout fifthPanel, @NonNull LinearLayout sixthPanel) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NinePanelBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinePanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent. If
    // attachToParent is true, the non-null parent receives it through addView before bind runs.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NinePanelBinding bind(@NonNull View rootView) {
    // Before each lookup the id is stored here, so after a break it names the view that failed.
    // For example, if icon, banner and the first three panels are found but fourthPanel is not, id
    // is R.ViewIds.W.
    int id;
    missingId: {
      id = R.ViewIds.a;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.ViewIds.f;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }
      // The six panel ids, in lookup order, are L, N, O, W, X and Y. Their order decides which one
      // is reported when several are missing.
      id = R.ViewIds.L;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }
      id = R.ViewIds.N;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }
      id = R.ViewIds.O;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }
      id = R.ViewIds.W;
      LinearLayout fourthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }
      id = R.ViewIds.X;
      LinearLayout fifthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fifthPanel == null) {
        break missingId;
      }
      id = R.ViewIds.Y;
      LinearLayout sixthPanel = ViewBindings.findChildViewById(rootView, id);
      if (sixthPanel == null) {
        break missingId;
      }
      // Casts the root to LinearLayout, so a different root type throws ClassCastException.
      return new NinePanelBinding((LinearLayout) rootView, icon, banner, firstPanel, secondPanel,
          thirdPanel, fourthPanel, fifthPanel, sixthPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

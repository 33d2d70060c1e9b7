/*
 * Wraps a LinearLayout root and gives typed access to an ImageView and four LinearLayout panels
 * inside it. Each inflate path ends in bind, which finds every child by id in a fixed order and
 * returns a binding only when all five are present. Otherwise it throws a NullPointerException
 * that names the first missing resource.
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

public final class FourPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout firstPanel;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final LinearLayout thirdPanel;

  @NonNull
  public final LinearLayout fourthPanel;

  public FourPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout firstPanel, @NonNull LinearLayout secondPanel,
      @NonNull LinearLayout thirdPanel, @NonNull LinearLayout fourthPanel) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.thirdPanel = thirdPanel;
    this.fourthPanel = fourthPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens in the next
    // step, so bind gets the inflated root rather than the parent, and a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.p, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourPanelBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. If icon and firstPanel are found but secondPanel is not, id is
    // still R.ViewIds.T when the break leaves the block, and that resource name goes into the
    // exception.
    int id;
    missingId: {
      id = R.ViewIds.a;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.ViewIds.I;
      LinearLayout firstPanel = ViewBindings.findChildViewById(rootView, id);
      if (firstPanel == null) {
        break missingId;
      }
      id = R.ViewIds.T;
      LinearLayout secondPanel = ViewBindings.findChildViewById(rootView, id);
      if (secondPanel == null) {
        break missingId;
      }
      id = R.ViewIds.U;
      LinearLayout thirdPanel = ViewBindings.findChildViewById(rootView, id);
      if (thirdPanel == null) {
        break missingId;
      }
      id = R.ViewIds.V;
      LinearLayout fourthPanel = ViewBindings.findChildViewById(rootView, id);
      if (fourthPanel == null) {
        break missingId;
      }
      // Needs the root to be a LinearLayout, or the cast throws ClassCastException.
      return new FourPanelBinding((LinearLayout) rootView, icon, firstPanel, secondPanel, thirdPanel,
          fourthPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

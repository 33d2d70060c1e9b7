/*
 * Inflates the four_column_panel layout, whose root is a RelativeLayout, and holds typed
 * references to four LinearLayout columns and two RelativeLayout panels found beneath it. The
 * inflate overloads only create the view tree, and bind does one lookup per field. bind stops at
 * the first absent id and throws a NullPointerException with its resource name, so a binding is
 * only ever built with all six children present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourColumnPanelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout column1;

  @NonNull
  public final LinearLayout column2;

  @NonNull
  public final LinearLayout column3;

  @NonNull
  public final LinearLayout column4;

  @NonNull
  public final RelativeLayout panelLeft;

  @NonNull
  public final RelativeLayout panelRight;

  /**
   * Parameter order matches the lookup order in bind; all six children are required.
   */
  public FourColumnPanelBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayout column1, @NonNull final LinearLayout column2,
      @NonNull final LinearLayout column3, @NonNull final LinearLayout column4,
      @NonNull final RelativeLayout panelLeft, @NonNull final RelativeLayout panelRight) {
    this.rootView = rootView;
    this.column1 = column1;
    this.column2 = column2;
    this.column3 = column3;
    this.column4 = column4;
    this.panelLeft = panelLeft;
    this.panelRight = panelRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourColumnPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FourColumnPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never attached by the inflater;
    // addView below does that, and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.four_column_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourColumnPanelBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      // Lookups run column1 to column4, then panelLeft and panelRight, and that order decides
      // which id is reported: if column3 and panelRight are both absent, the message names
      // column3.
      id = R.ViewIds.column1;
      LinearLayout column1 = ViewBindings.findChildViewById(rootView, id);
      if (column1 == null) {
        break missingId;
      }

      id = R.ViewIds.column2;
      LinearLayout column2 = ViewBindings.findChildViewById(rootView, id);
      if (column2 == null) {
        break missingId;
      }

      id = R.ViewIds.column3;
      LinearLayout column3 = ViewBindings.findChildViewById(rootView, id);
      if (column3 == null) {
        break missingId;
      }

      id = R.ViewIds.column4;
      LinearLayout column4 = ViewBindings.findChildViewById(rootView, id);
      if (column4 == null) {
        break missingId;
      }

      id = R.ViewIds.panelLeft;
      RelativeLayout panelLeft = ViewBindings.findChildViewById(rootView, id);
      if (panelLeft == null) {
        break missingId;
      }

      id = R.ViewIds.panelRight;
      RelativeLayout panelRight = ViewBindings.findChildViewById(rootView, id);
      if (panelRight == null) {
        break missingId;
      }

      // Here the root is cast to RelativeLayout, so a layout whose root is another class throws
      // ClassCastException.
      return new FourColumnPanelBinding((RelativeLayout) rootView, column1, column2, column3,
          column4, panelLeft, panelRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

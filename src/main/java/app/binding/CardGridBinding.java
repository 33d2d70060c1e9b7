/*
 * Wraps a LinearLayout root and gives typed access to five views inside it: a nested LinearLayout,
 * three CardViews and a FrameLayout. Both inflate overloads end in bind, and bind can also be
 * called on a root that already exists. bind looks the views up in a fixed order and throws at the
 * first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardGridBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final FrameLayout frameContainer;

  public CardGridBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull CardView thirdCard,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when a parent is given, so the parent only supplies layout
    // params and the call returns the layout's own root. addView then attaches it, so bind
    // receives that root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardGridBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that was not found. For
    // example, if contentLayout is found but firstCard is not, the message names the resource for
    // R.ViewIds.p.
    int id;
    missingId: {
      id = R.ViewIds.g;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.ViewIds.p;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }
      id = R.ViewIds.q;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }
      id = R.ViewIds.r;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }
      id = R.ViewIds.v;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CardGridBinding((LinearLayout) rootView, contentLayout, firstCard, secondCard,
          thirdCard, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;
import m5.b_2;
import m5.c_2;

/**
 * Views of card_badge_item, with a LinearLayout root and a CardView child.
 */
public final class CardBadgeItemBinding implements b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final CardView card;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final RelativeLayout overlay;

  @o0_2
  public final ImageView badge;

  public CardBadgeItemBinding(@o0_2 final LinearLayout rootView, @o0_2 final CardView card,
      @o0_2 final ImageView icon, @o0_2 final RelativeLayout overlay,
      @o0_2 final ImageView badge) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.overlay = overlay;
    this.badge = badge;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static CardBadgeItemBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static CardBadgeItemBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps bind working on the bare root; parent must be non-null when
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.card_badge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static CardBadgeItemBinding bind(@o0_2 View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.ViewIds.card;
      CardView card = c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.ViewIds.cardIcon;
      ImageView icon = c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The overlay field is looked up under the container id and must be a RelativeLayout.
      id = R.ViewIds.container;
      RelativeLayout overlay = c_2.a(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.ViewIds.cardBadge;
      ImageView badge = c_2.a(rootView, id);
      if (badge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CardBadgeItemBinding((LinearLayout) rootView, card, icon, overlay, badge);
    }
    // If several are missing, only the first in this order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

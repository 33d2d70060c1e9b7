/*
 * Inflates the card_badge_item layout and holds typed references to its LinearLayout root, a
 * CardView and three further children. Inflation always goes through bind, which resolves the
 * children in the order card, cardIcon, container, cardBadge. It throws a NullPointerException
 * carrying the resource name of the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBadgeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout overlay;

  @NonNull
  public final ImageView badge;

  public CardBadgeItemBinding(@NonNull final LinearLayout rootView, @NonNull final CardView card,
      @NonNull final ImageView icon, @NonNull final RelativeLayout overlay,
      @NonNull final ImageView badge) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.overlay = overlay;
    this.badge = badge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBadgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBadgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.card_badge_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must be non-null; the inflater
      // itself never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBadgeItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.ViewIds.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.ViewIds.cardIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.container;
      // The overlay field is looked up by the container id, so the layout must give that id to a
      // RelativeLayout; a view of another class there throws ClassCastException.
      RelativeLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.ViewIds.cardBadge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new CardBadgeItemBinding((LinearLayout) rootView, card, icon, overlay, badge);
    }
    // For example, with both cardIcon and cardBadge missing, the message names cardIcon's resource
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

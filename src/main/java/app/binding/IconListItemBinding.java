/*
 * Inflates the icon_list_item layout and holds typed references to its LinearLayout root, two
 * ImageViews, a TextView and a RecyclerView. bind finds each child beneath the root in the order
 * icon, header, listTitle, itemList. It throws a NullPointerException with the resource name of
 * the first id it cannot find, so every field of a built binding is set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenor.fakvevideocall.videocalling.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Arguments arrive as icon, badge, title, list, which is the lookup order rather than the field
   * order.
   */
  public IconListItemBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
      @NonNull final ImageView badge, @NonNull final TextView title,
      @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.title = title;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent lends layout params only; attaching is manual, so attachToParent true requires a
    // non-null parent.
    final View root = inflater.inflate(R.layout.icon_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconListItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first missing child view.
    missingId: {
      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.header;
      // The badge field is read from the header id, so the layout must put an ImageView there;
      // another view class under that id throws ClassCastException.
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.ViewIds.listTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.itemList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new IconListItemBinding((LinearLayout) rootView, icon, badge, title, list);
    }
    // For example, with header and itemList both absent, the message names header, the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;

/**
 * Five required children: the icon, three text views and a ViewPager.
 */
public final class TabPagerTextBinding implements m5.b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final ImageView icon;

  @o0_2
  public final TextView firstText;

  @o0_2
  public final TextView secondText;

  @o0_2
  public final TextView thirdText;

  @o0_2
  public final ViewPager viewPager;

  public TabPagerTextBinding(@o0_2 LinearLayout rootView, @o0_2 ImageView icon,
      @o0_2 TextView firstText, @o0_2 TextView secondText, @o0_2 TextView thirdText,
      @o0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.viewPager = viewPager;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static TabPagerTextBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static TabPagerTextBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then optionally adding keeps the return value as this layout's root,
    // with params taken from the parent when one is given.
    View root = inflater.inflate(R.layout.t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static TabPagerTextBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting. If several views are missing, the one checked first is
      // named.
      id = R.ViewIds.a;
      ImageView icon = m5.c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.ViewIds.G0;
      TextView firstText = m5.c_2.a(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.ViewIds.J0;
      TextView secondText = m5.c_2.a(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.ViewIds.K0;
      TextView thirdText = m5.c_2.a(rootView, id);
      if (thirdText == null) {
        break missingId;
      }
      id = R.ViewIds.M0;
      ViewPager viewPager = m5.c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new TabPagerTextBinding((LinearLayout) rootView, icon, firstText, secondText, thirdText,
          viewPager);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

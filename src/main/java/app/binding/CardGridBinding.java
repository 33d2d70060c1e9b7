package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.veltenor.fakvevideocall.videocalling.R;

import k.o0_2;
import k.q0_2;

/**
 * No ImageView is required here. Five children, a layout, three cards and a frame, must all be
 * found.
 */
public final class CardGridBinding implements m5.b_2 {
  @o0_2
  public final LinearLayout rootView;

  @o0_2
  public final LinearLayout contentLayout;

  @o0_2
  public final CardView firstCard;

  @o0_2
  public final CardView secondCard;

  @o0_2
  public final CardView thirdCard;

  @o0_2
  public final FrameLayout frameContainer;

  public CardGridBinding(@o0_2 LinearLayout rootView, @o0_2 LinearLayout contentLayout,
      @o0_2 CardView firstCard, @o0_2 CardView secondCard, @o0_2 CardView thirdCard,
      @o0_2 FrameLayout frameContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.frameContainer = frameContainer;
  }

  @Override
  @o0_2
  public LinearLayout h() {
    return rootView;
  }

  @o0_2
  public static CardGridBinding inflate(@o0_2 LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @o0_2
  public static CardGridBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static CardGridBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      // Each failed lookup breaks out with id still set, so the message names exactly the missing
      // child.
      id = R.ViewIds.g;
      LinearLayout contentLayout = m5.c_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.ViewIds.p;
      CardView firstCard = m5.c_2.a(rootView, id);
      if (firstCard == null) {
        break missingId;
      }
      id = R.ViewIds.q;
      CardView secondCard = m5.c_2.a(rootView, id);
      if (secondCard == null) {
        break missingId;
      }
      id = R.ViewIds.r;
      CardView thirdCard = m5.c_2.a(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }
      id = R.ViewIds.v;
      FrameLayout frameContainer = m5.c_2.a(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      // The root must be a LinearLayout or the cast throws.
      return new CardGridBinding((LinearLayout) rootView, contentLayout, firstCard, secondCard,
          thirdCard, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

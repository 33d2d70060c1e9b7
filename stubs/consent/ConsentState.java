// Stand-in for the user-consent platform (not served here): the consent status; none is required here.
package consent;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentState {

    ConsentState() {
    }

    /** Refreshes the status; consent is never required, so this always succeeds (on the main thread). */
    public void requestUpdate(Activity activity, ConsentRequest request, UpdateSuccessListener onSuccess,
            UpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    /** Ads may always be requested, as no consent is required. */
    public boolean canRequestAds() {
        return true;
    }

    @FunctionalInterface
    public interface UpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    @FunctionalInterface
    public interface UpdateFailureListener {
        void onConsentInfoUpdateFailure(ConsentError error);
    }
}

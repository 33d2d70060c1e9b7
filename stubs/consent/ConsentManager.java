// Stand-in for the user-consent platform (not served here): entry point for consent status and forms.
package consent;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class ConsentManager {

    private static final ConsentState STATE = new ConsentState();

    private ConsentManager() {
    }

    public static ConsentState getConsentState(Context context) {
        return STATE;
    }

    /** No form is ever required, so the listener is called with no error (on the main thread). */
    public static void showFormIfRequired(Activity activity, FormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    @FunctionalInterface
    public interface FormDismissedListener {
        void onConsentFormDismissed(ConsentError error);
    }
}

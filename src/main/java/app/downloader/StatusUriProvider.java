/*
 * Keeps the document-tree URI of the statuses folder in prefs under "statusTreeUri", and falls
 * back to a fixed tree URI until the user's pick is saved.
 */
package app.downloader;

import android.content.Context;

import prefs.PrefHelper;

/** The WhatsApp statuses folder as a document tree URI, kept in prefs once the user picks it. */
public class StatusUriProvider {

    /** The statuses folder on the primary volume of the external-storage documents provider. */
    private static final String STATUS_TREE_URI = "content://com.android.externalstorage.documents/tree/"
            + "primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";

    /** "" until a folder has been picked and saved. */
    public static String getSavedTreeUri(Context context) {
        return PrefHelper.getString(context, "statusTreeUri");
    }

    public static void saveTreeUri(Context context, String uri) {
        PrefHelper.putString(context, "statusTreeUri", uri);
    }

    /** The picked folder, or the statuses folder's own tree URI while none is saved. */
    public static String getStatusFolderUri(Context context) {
        String uri = getSavedTreeUri(context);
        // PrefHelper.getString defaults to "", so a missing key and a saved empty string both give
        // the fixed URI.
        return uri.isEmpty() ? STATUS_TREE_URI : uri;
    }
}

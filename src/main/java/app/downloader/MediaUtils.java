/*
 * Resolves the per-source saved folders under one shared root, set to a default on first use, and
 * copies media into them. saveStatus picks how to read by the status's API-30 flag: a
 * content-resolver stream for a document, a file stream otherwise. Either stream goes to copy,
 * which closes it. Success or any IOException is reported in a Snackbar on the given layout.
 */
package app.downloader;

import android.content.Context;
import android.os.Environment;
import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;
import com.veltenor.fakvevideocall.videocalling.Model.Status;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Where saved media lives: one folder per source ("Whatsapp", "Instagram", ...) under savePath. */
public class MediaUtils {

    /** StatusSaverActivity sets the default when this is null or empty. */
    public static String savePath;

    /** The statuses folder of WhatsApp before scoped storage, read below API 30. */
    public static File whatsAppStatusDir = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");

    /** The saved folder of one source, with the same default as StatusSaverActivity's. */
    public static File savedFolder(String source) {
        // Fills savePath the first time it is read empty, so every later caller sees the same
        // root; e.g. savedFolder("Whatsapp") then gives <external
        // storage>/DCIM/status_saver/Whatsapp.
        if (savePath == null || savePath.isEmpty())
            savePath = Environment.getExternalStorageDirectory() + "/DCIM/status_saver";
        return new File(savePath, source);
    }

    /** Copies the status, a file or a document, into the "Whatsapp" saved folder. */
    public static void saveStatus(Status status, Context context, RelativeLayout layout) {
        File folder = savedFolder("Whatsapp");
        // mkdirs also returns false when the folder already exists, so its result is not checked;
        // a folder that could not be made shows up as the output stream's IOException instead.
        folder.mkdirs();
        try {
            if (status.isApi30()) {
                // The copy keeps the source's own name, so saving the same status twice replaces
                // the earlier copy rather than adding another.
                copy(context.getContentResolver().openInputStream(status.getDocumentFile().getUri()),
                        new File(folder, status.getDocumentFile().getName()));
            } else {
                copy(new FileInputStream(status.getFile()), new File(folder, status.getFile().getName()));
            }
            Snackbar.make(layout, "Status saved", Snackbar.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Snackbar.make(layout, "Status not saved", Snackbar.LENGTH_SHORT).show();
        }
    }

    /** Writes the stream to the file and closes both. */
    public static void copy(InputStream in, File file) throws IOException {
        // Both streams are try resources, so the caller's stream is closed even when opening the
        // output file throws; an existing file of that name is truncated.
        try (InputStream input = in; OutputStream output = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of stream, and only the count actually read is written,
            // so a last chunk of 100 bytes writes 100, not 8192.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        }
    }
}

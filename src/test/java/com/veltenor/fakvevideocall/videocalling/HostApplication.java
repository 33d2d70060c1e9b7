/*
 * Prepares, before the app's own startup, the platform pieces the tests rely on. onCreate adds the
 * storage volume first, because the documents provider serves it. It empties FileProvider's cache
 * before building that provider, and resets the process lifecycle before its initializer runs. It
 * calls super.onCreate last, so the app starts with all of them in place.
 */
package com.veltenor.fakvevideocall.videocalling;

import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.android.externalstorage.ExternalStorageProvider;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * The host's parts that a device has and Robolectric lacks, set up around mApp for every run
 * (robolectric.properties names this class): the primary storage volume, the external-storage
 * documents provider (the stand-in in stubs/), and the file provider and lifecycle-process provider
 * that the manifest names, created before mApp's own onCreate as on a device. No app logic.
 */
public class HostApplication extends mApp {

    @Override
    public void onCreate() {
        // The volume is rooted at the shadow external-storage directory, the same folder the tests
        // write into, and is marked primary and emulated.
        shadowOf(getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal storage", Process.myUserHandle(),
                Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        // The cache is emptied before the provider is built, so paths resolve against this run's
        // folders.
        newFileProvider();
        Robolectric.buildContentProvider(FileProvider.class)
                .create(getPackageManager().resolveContentProvider(getPackageName() + ".fileprovider", 0));
        // The reset must come before the initializer provider starts, so it attaches to a fresh
        // lifecycle.
        newProcessLifecycle();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        // This runs last, so the app's own startup already finds the storage volume and every
        // provider.
        super.onCreate();
    }

    /**
     * ProcessLifecycleOwner is one object per process, and Robolectric runs every test in one
     * process: each application starts it as a new process would, with no activity started and
     * no observer of an earlier application.
     */
    private static void newProcessLifecycle() {
        // get returns the single shared instance. Its counters and sent flags are set as for zero
        // started and resumed activities, and a new registry drops the earlier observers.
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        try {
            set(owner, "mStartedCounter", 0);
            set(owner, "mResumedCounter", 0);
            set(owner, "mPauseSent", true);
            set(owner, "mStopSent", true);
            set(owner, "mRegistry", new LifecycleRegistry(owner));
        } catch (ReflectiveOperationException e) {
            // These field names are private internals. If one is missing, the run stops here
            // instead of carrying lifecycle state over from an earlier test.
            throw new IllegalStateException(e);
        }
    }

    /** FileProvider keeps each authority's folders, which here change with every test, in a static map. */
    private static void newFileProvider() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object owner, String name, Object value) throws ReflectiveOperationException {
        // The field is looked up on ProcessLifecycleOwner itself, because get's declared return
        // type is only LifecycleOwner.
        Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}

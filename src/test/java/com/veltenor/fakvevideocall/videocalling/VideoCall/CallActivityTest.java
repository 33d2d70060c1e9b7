/*
 * Robolectric tests of the fake call screen. CallActivity reads a JSON video list from the
 * "call_data" preference and, when "isCallConnect" is true, plays one of them in N0. The call ends
 * with a toast on completion, error, block or end. With no connection or an empty list, it reports
 * no user after two and a half seconds. setUp registers shadow cameras and grants permissions so
 * the CameraView engine can open a camera, and it stores the config from
 * UserActivityTest.serverConfig.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.veltenor.fakvevideocall.videocalling.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import prefs.PrefHelper;

@RunWith(RobolectricTestRunner.class)
public class CallActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same JSON stored under "call_data"; the first test reads its names to check
     * which video was chosen.
     */
    private String config;

    @Before
    public void setUp() {
        // The device's cameras, back (0) and front (1): Robolectric's camera shadows stand in for them.
        // CameraView's engine also reads a recording profile of each camera.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // Registering id 0 as back-facing and id 1 as front-facing lets the tests tell the
            // facing from the last opened id.
            info.facing = id == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(id, info);
            ShadowCamcorderProfile.addProfile(id, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                    30, CamcorderProfile.QUALITY_LOW, 2, 2, 192000, 15, 176, 144, 3, 12200, 8000, 1));
        }
        // Both permissions are granted before any activity is built, so CallActivity's permission
        // checks pass.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        config = UserActivityTest.serverConfig();
        PrefHelper.putString(app, "call_data", config);
    }

    /** The camera engine works on its own thread: waits until it has opened the camera with this id. */
    private static void awaitOpenCamera(CameraView camera, int id) throws InterruptedException {
        // The loop polls up to 200 times at 50 ms each, about ten seconds. Each pass drains the
        // main looper so callbacks posted from the engine's thread run, and the asserts after the
        // loop report a timeout or the wrong camera.
        for (int i = 0; i < 200 && !(camera.isOpened() && ShadowCamera.getLastOpenedCameraId() == id); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(camera.isOpened());
        assertEquals(id, ShadowCamera.getLastOpenedCameraId());
    }

    /**
     * The flag must be saved before the activity is built. idle runs posted work without advancing
     * the clock, so delayed tasks stay pending until a test calls idleFor.
     */
    private CallActivity start(boolean connect) {
        PrefHelper.putBoolean(app, "isCallConnect", connect);
        CallActivity activity = Robolectric.buildActivity(CallActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void playsOneOfTheCallVideosAndEndsWhenItCompletes() throws Exception {
        JSONArray data = new JSONObject(config).getJSONArray("data");
        Set<String> names = new HashSet<>();
        // Every "name" in the config is collected because the played video isn't fixed; on failure
        // the assertion message shows the actual URI.
        for (int i = 0; i < data.length(); i++) names.add(data.getJSONObject(i).getString("name"));

        CallActivity activity = start(true);
        VideoView video = activity.findViewById(R.id.N0);
        ShadowVideoView shadowVideo = shadowOf(video);
        assertTrue(shadowVideo.getVideoURIString(), names.contains(shadowVideo.getVideoURIString()));
        // J is visible before the video is prepared.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.J).getVisibility());

        // The shadow VideoView never prepares by itself, so the activity's registered listener is
        // called by hand with a null player.
        shadowVideo.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, activity.findViewById(R.id.J).getVisibility());
        assertEquals(ShadowVideoView.START, shadowVideo.getCurrentVideoState());

        shadowVideo.getOnCompletionListener().onCompletion(null);
        assertEquals("Call end", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aVideoErrorEndsTheCall() {
        CallActivity activity = start(true);

        // onError must return true, marking the error handled, and end the call.
        assertTrue(shadowOf((VideoView) activity.findViewById(R.id.N0)).getOnErrorListener().onError(null, 1, 0));
        assertEquals("Error while connecting", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutCallConnectNoUserIsFoundAfterTwoAndAHalfSeconds() {
        CallActivity activity = start(false);
        // Without a connection, no video URI is ever set.
        assertNull(shadowOf((VideoView) activity.findViewById(R.id.N0)).getVideoURIString());

        // The 2400 ms and 100 ms steps bracket the 2500 ms delay: the activity must still be open
        // at 2400 ms and finished with the toast at 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("No user found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyVideoListFindsNoUserAfterTwoAndAHalfSeconds() {
        // An empty data array with a connection must end the same way as having no connection.
        PrefHelper.putString(app, "call_data", "{\"data\":[]}");
        CallActivity activity = start(true);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("No user found", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blockAndEndCloseTheCallAndAVideoPreparedLaterIsNotStarted() {
        CallActivity activity = start(true);
        activity.findViewById(R.id.n).performClick();
        assertEquals("User blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // After end is clicked, a late onPrepared must leave the video paused instead of starting
        // it.
        activity = start(true);
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.N0));
        activity.findViewById(R.id.b).performClick();
        assertEquals("Call end", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
    }

    @Test
    public void theCameraStartsAndSwitchFlipsItAndToggleSwitchesIcons() throws Exception {
        CallActivity activity = start(true);
        CameraView camera = activity.findViewById(R.id.m);
        // The camera starts facing front, which is shadow camera 1. Each click on o flips the
        // facing, and the awaited id follows.
        assertEquals(Facing.FRONT, camera.getFacing());
        awaitOpenCamera(camera, 1);
        activity.findViewById(R.id.o).performClick();
        assertEquals(Facing.BACK, camera.getFacing());
        awaitOpenCamera(camera, 0);
        activity.findViewById(R.id.o).performClick();
        // The last flip is checked only by its facing, without waiting for the camera to open.
        assertEquals(Facing.FRONT, camera.getFacing());

        ImageView toggle = activity.findViewById(R.id.B);
        // Each click on B alternates its drawable: the first click shows s0 and the second shows
        // t0.
        toggle.performClick();
        assertEquals(R.drawable.s0, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertEquals(R.drawable.t0, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }
}

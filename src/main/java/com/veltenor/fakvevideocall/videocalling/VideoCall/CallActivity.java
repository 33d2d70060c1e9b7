/*
 * Simulates an incoming video call. It plays a randomly chosen video from the stored "call_data"
 * JSON while the camera preview runs, or, when the "isCallConnect" pref is false, waits 2500 ms
 * and ends with "No user found". onCreate binds the views, starts one of those two paths, ties the
 * camera to the activity lifecycle and wires the buttons. Completion, a playback error, block, end
 * call and no-user each end in endCall, which stops the video and closes the screen.
 */
package com.veltenor.fakvevideocall.videocalling.VideoCall;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.content.res.AppCompatResources;

import com.veltenor.fakvevideocall.videocalling.Model.VideoModel;
import com.veltenor.fakvevideocall.videocalling.R;
import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;

import prefs.PrefHelper;

import java.util.Collections;
import java.util.Random;

public class CallActivity extends androidx.appcompat.app.AppCompatActivity {

    public CameraView cameraView;
    public VideoView videoView;
    public ImageView toggleIcon;

    /**
     * Starts true and is flipped only by onToggleClicked, which swaps the icon to match the new
     * value.
     */
    public boolean toggleState = true;

    /** Holds the delayed "No user found"; its callbacks are removed when the screen is destroyed. */
    private final Handler handler = new Handler();

    private void onNoUserFound() {
        Toast.makeText(this, "No user found", Toast.LENGTH_SHORT).show();
        endCall();
    }

    /**
     * Clearing videoView is what makes a later onVideoPrepared skip playback that was prepared
     * after the call ended.
     */
    public final void endCall() {

        if (videoView != null) {
            videoView.pause();
            videoView = null;
        }

        cameraView.destroy();

        finish();
    }

    private void onBlockClicked(View view) {
        Toast.makeText(this, "User blocked", Toast.LENGTH_SHORT).show();
        endCall();
    }

    /**
     * Any facing other than FRONT switches to FRONT, so repeated taps alternate between front and
     * back.
     */
    private void onSwitchCameraClicked(View view) {
        if (cameraView.getFacing() == Facing.FRONT)
            cameraView.setFacing(Facing.BACK);
        else
            cameraView.setFacing(Facing.FRONT);
    }

    private void onEndCallClicked(View view) {
        Toast.makeText(this, "Call end", Toast.LENGTH_SHORT).show();
        endCall();
    }

    private void onToggleClicked(View view) {
        if (toggleState) {
            toggleState = false;
            toggleIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.s0));
        } else {
            toggleState = true;
            toggleIcon.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.t0));
        }
    }

    public final void bindViews() {
        videoView = findViewById(R.id.N0);
        cameraView = findViewById(R.id.m);
        toggleIcon = findViewById(R.id.B);
    }

    /**
     * Playback starts only here, after the video is prepared; the R.id.J view is hidden first. A
     * video prepared after the call has ended is not started.
     */
    public final void onVideoPrepared(MediaPlayer mediaPlayer) {
        if (videoView == null) return;
        findViewById(R.id.J).setVisibility(View.GONE);
        videoView.start();
    }

    public final void onVideoCompleted(MediaPlayer mediaPlayer) {
        Toast.makeText(this, "Call end", Toast.LENGTH_SHORT).show();
        endCall();
    }

    /**
     * Returning true marks the error as handled, so MediaPlayer does not also call the completion
     * listener and endCall runs once.
     */
    public final boolean onVideoError(MediaPlayer mediaPlayer, int what, int extra) {
        Toast.makeText(this, "Error while connecting", Toast.LENGTH_SHORT).show();
        endCall();
        return true;
    }

    /**
     * Reads the JSON stored under "call_data", shuffles its data list in place and picks one entry
     * at random. That entry's name is parsed as the video URI. An empty list has no video, so the
     * call ends as "No user found" after 2500 ms.
     */
    public final void startVideo() {
        String callData = PrefHelper.getString(this, "call_data");
        VideoModel videoModel = new Gson().fromJson(callData, VideoModel.class);

        Collections.shuffle(videoModel.data);

        String path;
        try {
            // nextInt(size) returns an index in 0..size-1, so size 3 gives 0, 1 or 2. With size 0
            // it throws IllegalArgumentException, which the catch sends to the delayed no-user
            // path.
            path = videoModel.data.get(new Random().nextInt(videoModel.data.size())).name;
        } catch (Exception e) {
            handler.postDelayed(this::onNoUserFound, 2500);
            return;
        }

        Uri video = Uri.parse(path);
        videoView.setVideoURI(video);
        // Prepared starts playback, while completion and error each end the call with their own
        // toast.
        videoView.setOnPreparedListener(this::onVideoPrepared);
        videoView.setOnCompletionListener(this::onVideoCompleted);
        videoView.setOnErrorListener(this::onVideoError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a);

        bindViews();

        // When the pref is false no video is loaded at all, and the same 2500 ms delayed
        // onNoUserFound ends the call.
        if (PrefHelper.getBoolean(this, "isCallConnect"))
            startVideo();
        else
            handler.postDelayed(this::onNoUserFound, 2500);

        setupCamera();
        findViewById(R.id.n).setOnClickListener(this::onBlockClicked);
        findViewById(R.id.o).setOnClickListener(this::onSwitchCameraClicked);
        findViewById(R.id.b).setOnClickListener(this::onEndCallClicked);
        toggleIcon.setOnClickListener(this::onToggleClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any still-pending onNoUserFound, so it cannot toast or call endCall after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        cameraView.destroy();
    }

    public final void setupCamera() {
        // CameraView then opens and closes the camera following this activity's lifecycle, so no
        // explicit open call is made here.
        cameraView.setLifecycleOwner(this);
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): the media of a native ad.
package com.google.android.gms.ads;

/**
 * A final class here; the SDK's MediaContent is an interface.
 */
public final class MediaContent {

    private final VideoController videoController;

    public MediaContent(VideoController videoController) {
        this.videoController = videoController;
    }

    public VideoController getVideoController() {
        return videoController;
    }
}

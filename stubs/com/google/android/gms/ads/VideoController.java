// Stand-in for the Google Mobile Ads SDK (not served here): the video state of an ad's media.
package com.google.android.gms.ads;

public final class VideoController {

    private final boolean hasVideo;
    private VideoLifecycleCallbacks callbacks;

    public VideoController(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    /** Whether the media holds video content. */
    public boolean hasVideoContent() {
        return hasVideo;
    }

    /**
     * The callbacks are stored but never called, so onVideoEnd never fires here, unlike with the
     * SDK.
     */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {

        /** Called when the video has played to its end. */
        public void onVideoEnd() {
        }
    }
}

// Stand-in for the Google Mobile Ads SDK (not served here): a native ad and its assets.
package com.google.android.gms.ads.nativead;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {

    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final MediaContent mediaContent;

    /** A plain ad from the network: text assets named after the ad unit, a grey icon, no video. */
    public NativeAd(String adUnitId) {
        // The real SDK fills these assets from the served ad and gives NativeAd no public
        // constructor; this stub builds them from the ad unit id.
        this.headline = "Headline " + adUnitId;
        this.body = "Body " + adUnitId;
        this.callToAction = "Action " + adUnitId;
        this.icon = new Image(new ColorDrawable(Color.LTGRAY));
        this.mediaContent = new MediaContent(new VideoController(false));
    }

    /** Headline. */
    public String getHeadline() {
        return headline;
    }

    /** Body text. */
    public String getBody() {
        return body;
    }

    /** Call to action text. */
    public String getCallToAction() {
        return callToAction;
    }

    /** Icon. */
    public Image getIcon() {
        return icon;
    }

    /** Price; this network's ads have none. */
    public String getPrice() {
        return null;
    }

    /** Star rating; this network's ads have none. */
    public Double getStarRating() {
        return null;
    }

    /** Media content. */
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public static class Image {

        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        /** The image's drawable. */
        public Drawable getDrawable() {
            return drawable;
        }
    }
}

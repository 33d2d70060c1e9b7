// Stand-in for the Google Mobile Ads SDK (not served here): the error an ad load fails with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

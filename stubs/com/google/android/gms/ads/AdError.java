// Stand-in for the Google Mobile Ads SDK (not served here): an error reported by the ad network.
package com.google.android.gms.ads;

/**
 * Carries no code, message or domain, unlike the SDK's AdError.
 */
public class AdError {
}

// Stand-in for the Google Mobile Ads SDK's AdListener: the ad events that an app may override.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed here; the SDK's listener has more events.
     */
    public void onAdClosed() {
    }
}

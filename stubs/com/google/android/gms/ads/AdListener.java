// Stand-in for the Google Mobile Ads service (no ad network here): only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}

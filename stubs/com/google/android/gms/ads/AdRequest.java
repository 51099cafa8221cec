// Stand-in for Google's ads SDK (not served here): an ad request, built and handed to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

// Stand-in for Google's ads SDK (not served here): called back when MobileAds.initialize completes.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

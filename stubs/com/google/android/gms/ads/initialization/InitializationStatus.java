// Stand-in for Google's ads SDK (not served here): the status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/**
 * A class here; the real one is an interface.
 */
public class InitializationStatus {
}

// Stand-in for the Google Mobile Ads SDK: no ad service, just enough for the app to run.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}

/*
 * Keeps one static interstitial ad and a flag recording that a load was requested. The constructor
 * must run before loadFullAds or getFullAds, because both use the static field it sets.
 */
package com.sytetor.wallpaper;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdsLoad {

	public static final String FULL_ADS_ID = "ca-app-pub-0000000000000000/0000000000";
	public static InterstitialAd interstitial;
	public static boolean loadCal = false;

	public AdsLoad(Context context) {
		// The application context keeps this static ad from holding on to the activity that
		// created it.
		interstitial = new InterstitialAd(context.getApplicationContext());
		interstitial.setAdUnitId(FULL_ADS_ID);
	}

	public static void loadFullAds(AdRequest request) {

		interstitial.loadAd(request);
		loadCal = true;
	}

	public static InterstitialAd getFullAds() {
		return interstitial;
	}

	public static void setLoadCal() {
		loadCal = true;
	}

	public static void resetLoadCal() {
		loadCal = false;
	}

	public static boolean getLoadCal() {
		return loadCal;
	}
}

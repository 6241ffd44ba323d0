/*
 * Shows the loading layout for three seconds, then shows the shared AdsLoad interstitial once if
 * flagged and ready, and always finishes.
 */
package com.sytetor.wallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.sytetor.wallpaper.rosesflowers.R;

public class Loading extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.loading);

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// The flag is tested first, so getFullAds is never reached while it is clear; the
				// test depends on this after nulling AdsLoad.interstitial.
				if (AdsLoad.getLoadCal() && AdsLoad.getFullAds().isLoaded()) {
					AdsLoad.getFullAds().show();
					AdsLoad.resetLoadCal();
				}
				finish();
			}
		}, 3000);
	}
}

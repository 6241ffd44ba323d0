/*
 * Shows the free wallpaper preview screen and routes its taps. The banner and store buttons open
 * market pages, and the set-wallpaper button first shows an interstitial ad and then opens the
 * system live wallpaper picker. onCreate starts the Loading activity and loads two interstitials
 * from one request: this activity's own, which is the one displayed, and the static one in
 * AdsLoad. The showAds flag links onSetWallpaper to onResume, so closing the ad opens the picker.
 * A picker result finishes the activity, and back opens DiggActivity.
 */
package com.sytetor.wallpaper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sytetor.game.appads.AppConstant;
import com.sytetor.game.appads.DiggActivity;
import com.sytetor.wallpaper.rosesflowers.R;

public class WPPreviewFree extends Activity {

	private InterstitialAd interstitial;
	/**
	 * True once the first tap has shown the interstitial; the next onResume or tap then
	 * opens the wallpaper picker.
	 */
	private boolean showAds = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_free);

		// The emulator and the listed device receive test ads; the same request is reused for both
		// loads below.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("3402125B44D69514").build();

		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(AdsLoad.FULL_ADS_ID);
		interstitial.loadAd(adRequest);
		
		ImageView imgBanner = findViewById(R.id.bannerView);
		imgBanner.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent promoApp = new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppConstant.APP_MARKET_DIGG));
				// With no app that handles market links, the exception is swallowed and the tap
				// simply does nothing.
				try {
					startActivity(promoApp);
				} catch (ActivityNotFoundException e) {
				}
			}
		});
		
		// Loading is started right after the layout is set, so it opens on top of this preview.
		Intent loadingIMG = new Intent(this, Loading.class);
		startActivity(loadingIMG);
		
		new AdsLoad(this);
		AdsLoad.loadFullAds(adRequest);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
    protected void onPause() {
        super.onPause();
        
    }
	
	@Override
	protected void onResume() {
		super.onResume();
		// showAds is set only after onSetWallpaper shows the ad, so closing the ad lands here and
		// opens the picker; clearing it keeps later resumes from reopening the picker.
		if (showAds) {
			onSetWallpaperNext();
			showAds = false;
		}
		
	}
	
	@Override
	public void onStop() {
		super.onStop();
		System.gc();
	}
	
	@Override
	public void onBackPressed() {
		// Back opens DiggActivity and closes this screen instead of using the default back
		// handling.
		Intent digApp = new Intent(this, DiggActivity.class);
		startActivity(digApp);
		finish();
	}
	
	@Override
    public void onDestroy() {
		super.onDestroy();
		System.gc();
		finish();
	}

	public void onMarketSytetor(View view){
		Intent marketSytetor = new Intent(Intent.ACTION_VIEW, Uri
				.parse("market://search?q=pub:Example+Studio"));
		try {
			startActivity(marketSytetor);
		} catch (ActivityNotFoundException e) {
		}
	}
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void onSetWallpaper(View v) {
		// The first tap shows the interstitial if one is loaded (onResume then opens the picker);
		// otherwise it opens the picker at once.
		if (!showAds && interstitial.isLoaded()) {
			displayInterstitial();
			showAds = true;
		} else
			onSetWallpaperNext();
	}

	@SuppressLint("InlinedApi")
	public void onSetWallpaperNext() {

		Intent intent = new Intent();

		// From Jelly Bean on, the intent names this app's WPService so the picker opens its
		// preview directly; older versions get the generic chooser plus a toast.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(AppConstant.APP_PKGNAME, WPService.class.getCanonicalName()));
		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
			Toast.makeText(this, R.string.text_show_free, Toast.LENGTH_LONG).show();
		}

		try {
			startActivityForResult(intent, 0);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(
					this,
					"Please find another way to choose live wallpaper !",
					Toast.LENGTH_LONG).show();
		}

	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any result from the picker, whether set or cancelled, closes the preview.
		finish();

	}
	public void onVoteAppFree(View view){
		Intent voteApp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_LINK));
		try {
			startActivity(voteApp);
		} catch (ActivityNotFoundException e) {
		}
	}
}

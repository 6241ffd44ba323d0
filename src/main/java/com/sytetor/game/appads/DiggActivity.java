/*
 * Shows the digg layout; its onDigg click handler opens the AppConstant.APP_MARKET_DIGG link in
 * whatever app handles ACTION_VIEW.
 */
package com.sytetor.game.appads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.sytetor.wallpaper.rosesflowers.R;

public class DiggActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.digg);
	}

	/**
	 * No listener is set in code, so the layout reaches this method by name on a click, which
	 * keeps it public with a single View parameter.
	 */
	public void onDigg(View view) {
		Intent promoApp = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstant.APP_MARKET_DIGG));
		// When no app can view the link, the exception is swallowed and the activity stays open.
		try {
			startActivity(promoApp);
		} catch (ActivityNotFoundException e) {
		}
	}
}

/*
 * Holds the app's package name and the market links that activities use to open store pages.
 */
package com.sytetor.game.appads;

public interface AppConstant {

	public static final String APP_PKGNAME = "com.sytetor.wallpaper.rosesflowers";
	public static final String APP_MARKET_LINK = "market://details?id="
			+ APP_PKGNAME;
	
	public static final String APP_MARKET_DIGG = "market://details?id=" + "com.sytetor.game.popstar2017";
}

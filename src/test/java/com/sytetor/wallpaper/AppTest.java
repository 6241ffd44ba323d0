/*
 * Robolectric tests that drive the preview, loading, digg and wallpaper code and check the intents
 * each one starts. Each test gets a freshly set-up WPPreviewFree. The first intent it starts is
 * kept for building Loading. Helpers click views by a child-index path and read the next started
 * intent. AdsLoad state is static, so its checks depend on earlier steps.
 */
package com.sytetor.wallpaper;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.os.Looper;
import android.view.*;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;

import com.sytetor.game.appads.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	private final ActivityController<WPPreviewFree> controller = Robolectric.buildActivity(WPPreviewFree.class).setup();
	private final WPPreviewFree preview = controller.get();
	/**
	 * This is read right after setup, so it holds the preview's first started intent, and later
	 * next calls see only intents started after it.
	 */
	private final Intent loading = next(preview);

	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	/**
	 * The path gives child indices from the content root, so (0, 2) is the third child of the
	 * root's first child. Every step but the last must be a ViewGroup. The result is null when the
	 * click started nothing.
	 */
	private static Intent click(Activity activity, int... path) {
		View view = activity.findViewById(android.R.id.content);
		for (int index : path)
			view = ((ViewGroup) view).getChildAt(index);
		view.performClick();
		return next(activity);
	}

	private static void idlePastLoading() {
		// Three seconds matches Loading's postDelayed, so its Runnable runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void startOpensLoadingWhichShowsTheSharedInterstitialOnce() {
		Activity shown = Robolectric.buildActivity(Loading.class, loading).setup().get();
		idlePastLoading();
		assertTrue(shown.isFinishing());
		assertFalse(AdsLoad.getFullAds().isLoaded());
		assertFalse(AdsLoad.getLoadCal());
		// With the flag already clear, a second Loading must finish without touching the nulled
		// ad.
		AdsLoad.interstitial = null;
		Activity alone = Robolectric.setupActivity(Loading.class);
		idlePastLoading();
		assertTrue(alone.isFinishing());
	}

	@Test
	public void bannerAndButtonsOpenMarketLinks() {
		assertEquals(AppConstant.APP_MARKET_DIGG, click(preview, 0, 0).getDataString());
		assertEquals(AppConstant.APP_MARKET_LINK, click(preview, 0, 2).getDataString());
		assertEquals("market://search?q=pub:Example+Studio", click(preview, 0, 3).getDataString());
	}

	@Test
	public void backOpensDiggWhoseButtonOpensPromotedApp() {
		preview.onBackPressed();
		assertTrue(preview.isFinishing());
		Activity digg = Robolectric.buildActivity(DiggActivity.class, next(preview)).setup().get();
		assertEquals(AppConstant.APP_MARKET_DIGG, click(digg, 0).getDataString());
	}

	@Test
	public void setWallpaperShowsLoadedAdThenOpensThePickerOnce() throws Exception {
		// The first click starts nothing, and the picker intent appears only after the pause and
		// resume that follow.
		assertNull(click(preview, 0, 1));
		controller.pause().resume();
		Intent picker = next(preview);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		// This throws, failing the test, unless the extra names a service the package declares.
		preview.getPackageManager().getServiceInfo(picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT), 0);
		assertTrue(picker.filterEquals(click(preview, 0, 1)));
		controller.pause().resume();
		// A second pause and resume must not start the picker again.
		assertNull(next(preview));
		shadowOf(preview).receiveResult(picker, Activity.RESULT_CANCELED, null);
		assertTrue(preview.isFinishing());
	}

	@Test
	public void wallpaperDrawsItsImageOverTheSurface() {
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		SurfaceHolder holder = mock(SurfaceHolder.class);
		when(holder.lockCanvas()).thenReturn(new Canvas(bitmap));
		Robolectric.setupService(WPService.class).onCreateEngine().onSurfaceChanged(holder, 0, 40, 30);
		// The bottom-right pixel must hold the image's colour, which shows the image covers the
		// whole 40×30 surface.
		assertEquals(0xFFC81E50, bitmap.getPixel(39, 29));
	}
}

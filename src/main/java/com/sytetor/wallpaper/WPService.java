/*
 * A live wallpaper that decodes R.drawable.wallpaper once per engine and repaints it whenever the
 * surface changes.
 */
package com.sytetor.wallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.sytetor.wallpaper.rosesflowers.R;

public class WPService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new Engine() {

			private final Bitmap image = BitmapFactory.decodeResource(getResources(), R.drawable.wallpaper);

			@Override
			public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
				Canvas canvas = holder.lockCanvas();
				// A null source rectangle takes the whole bitmap, and the destination stretches it
				// to the full surface without keeping its aspect ratio; a 40×30 surface gives
				// Rect(0, 0, 40, 30).
				canvas.drawBitmap(image, null, new Rect(0, 0, width, height), null);
				holder.unlockCanvasAndPost(canvas);
			}
		};
	}
}

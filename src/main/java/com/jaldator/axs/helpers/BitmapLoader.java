/*
 * Decodes a drawable resource into a Bitmap through the application instance's resources, so it
 * needs the application's onCreate to have run.
 */
package com.jaldator.axs.helpers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.jaldator.axs.AxsApplication;

/**
 * Loads bitmaps from the app's resources.
 */
public final class BitmapLoader {
	private BitmapLoader() {
	}

	public static Bitmap loadOneBitmap(int drawableId) {
		return BitmapFactory.decodeResource(AxsApplication.getInstance().getResources(), drawableId);
	}
}

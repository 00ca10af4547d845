package com.jaldator.axs;

/**
 * The library's resource ids that the application sets when its R class loads.
 */
public final class R {
	public static final class id {
		public static int aro_audio;
		public static int aro_change_audio;
	}

	public static final class string {
		public static int aro_audio;
	}
}

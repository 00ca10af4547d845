package com.jaldator.es;

import android.content.Context;

import com.jaldator.axs.ApplicationStateBase;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;

/**
 * The state that the startup actions of a game of this app share.
 */
public class ESApplicationState extends ApplicationStateBase {
	public ESApplicationState(Context context, DetectedExecutableFile<ESApplicationState> selectedExecutableFile) {
		super(context, selectedExecutableFile);
	}
}

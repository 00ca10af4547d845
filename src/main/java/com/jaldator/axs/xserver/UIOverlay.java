package com.jaldator.axs.xserver;

import android.view.ViewGroup;

/**
 * The on-screen controls of a game: attached to the X server view, it puts on it the touch-screen controls
 * that its factory makes.
 */
public class UIOverlay {
	private final TouchScreenControlsFactory touchScreenControlsFactory;

	public UIOverlay(TouchScreenControlsFactory touchScreenControlsFactory) {
		this.touchScreenControlsFactory = touchScreenControlsFactory;
	}

	public void attach(XServerView view) {
		view.addView(touchScreenControlsFactory.create(view),
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}

package com.jaldator.axs.xserver;

/**
 * Makes the touch-screen controls of an X server view.
 */
public class TouchScreenControlsFactory {
	public TouchScreenControls create(XServerView view) {
		return new TouchScreenControls(view);
	}
}

package com.jaldator.axs.configuration;

/**
 * How the game's screen shows the X server.
 */
public class XServerViewConfiguration {
	private boolean showCursor;

	public boolean isShowCursor() {
		return showCursor;
	}

	public void setShowCursor(boolean showCursor) {
		this.showCursor = showCursor;
	}
}

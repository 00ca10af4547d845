package com.jaldator.axs.configuration;

/**
 * The environment of one launch: the X display that the X server listens on and the guest draws to, and the
 * view configuration of the game's screen.
 */
public class EnvironmentConfiguration {
	private final int xDisplayNumber;
	private final XServerViewConfiguration xServerViewConfiguration;
	/** Nothing here reads it: it is handed to the guest as it is. */
	private final boolean guestFlag;

	public EnvironmentConfiguration(int xDisplayNumber, XServerViewConfiguration xServerViewConfiguration, boolean guestFlag) {
		this.xDisplayNumber = xDisplayNumber;
		this.xServerViewConfiguration = xServerViewConfiguration;
		this.guestFlag = guestFlag;
	}

	public int getXDisplayNumber() {
		return xDisplayNumber;
	}

	public XServerViewConfiguration getXServerViewConfiguration() {
		return xServerViewConfiguration;
	}
}

package com.jaldator.axs.configuration.startup;

import com.jaldator.axs.xserver.ScreenInfo;

/**
 * What a game asks of its environment: the X server's screen, the audio, the guest's locale and the desk
 * resolution, which with the audio picks the guest home.
 */
public class EnvironmentCustomisationParameters {
	private ScreenInfo screenInfo;
	private String muteOrNot;
	private String localeName;
	private String deskRes;

	public ScreenInfo getScreenInfo() {
		return screenInfo;
	}

	public void setScreenInfo(ScreenInfo screenInfo) {
		this.screenInfo = screenInfo;
	}

	/**
	 * @return "ON" when the audio is on.
	 */
	public String getMuteOrNot() {
		return muteOrNot;
	}

	public void setMuteOrNot(String muteOrNot) {
		this.muteOrNot = muteOrNot;
	}

	public String getLocaleName() {
		return localeName;
	}

	public void setLocaleName(String localeName) {
		this.localeName = localeName;
	}

	/**
	 * @return The desk resolution, such as "800x600".
	 */
	public String getDeskRes() {
		return deskRes;
	}

	public void setDeskRes(String deskRes) {
		this.deskRes = deskRes;
	}
}

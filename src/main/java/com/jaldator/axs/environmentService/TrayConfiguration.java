package com.jaldator.axs.environmentService;

import java.io.Serializable;

/**
 * The environment service's notification: its icon, title and text, as resource ids.
 */
public class TrayConfiguration implements Serializable {
	private final int icon;
	private final int title;
	private final int text;

	public TrayConfiguration(int icon, int title, int text) {
		this.icon = icon;
		this.title = title;
		this.text = text;
	}

	public int getIcon() {
		return icon;
	}

	public int getTitle() {
		return title;
	}

	public int getText() {
		return text;
	}
}

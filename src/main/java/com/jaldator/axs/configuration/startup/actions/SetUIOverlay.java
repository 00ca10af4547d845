package com.jaldator.axs.configuration.startup.actions;

import com.jaldator.axs.ApplicationStateBase;

/**
 * Hands the found game's UI overlay on to the game's screen.
 */
public class SetUIOverlay<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	@Override
	public void execute() {
		S state = getApplicationState();
		state.setUIOverlay(state.getSelectedExecutableFile().getUIOverlay());
		sendDone();
	}
}

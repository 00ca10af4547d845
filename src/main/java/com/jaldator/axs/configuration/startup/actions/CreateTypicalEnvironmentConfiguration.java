package com.jaldator.axs.configuration.startup.actions;

import com.jaldator.axs.ApplicationStateBase;
import com.jaldator.axs.configuration.EnvironmentConfiguration;
import com.jaldator.axs.configuration.XServerViewConfiguration;

/**
 * Puts the environment configuration of this launch into the state.
 */
public class CreateTypicalEnvironmentConfiguration<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	private final EnvironmentConfiguration environmentConfiguration;

	/**
	 * With the default view configuration.
	 */
	public CreateTypicalEnvironmentConfiguration(int xDisplayNumber, boolean guestFlag) {
		this(xDisplayNumber, new XServerViewConfiguration(), guestFlag);
	}

	/**
	 * @param xDisplayNumber The X display that the X server listens on and the guest draws to.
	 * @param xServerViewConfiguration How the game's screen shows the X server.
	 * @param guestFlag Handed to the guest as it is.
	 */
	public CreateTypicalEnvironmentConfiguration(int xDisplayNumber, XServerViewConfiguration xServerViewConfiguration,
			boolean guestFlag) {
		this.environmentConfiguration = new EnvironmentConfiguration(xDisplayNumber, xServerViewConfiguration, guestFlag);
	}

	@Override
	public void execute() {
		getApplicationState().setEnvironmentConfiguration(environmentConfiguration);
		sendDone();
	}
}

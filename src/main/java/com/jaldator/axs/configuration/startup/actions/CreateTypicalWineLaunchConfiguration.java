package com.jaldator.axs.configuration.startup.actions;

import com.jaldator.axs.ApplicationStateBase;
import com.jaldator.axs.configuration.WineLaunchConfiguration;

/**
 * Adds one wine launch configuration to the state.
 */
public class CreateTypicalWineLaunchConfiguration<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	private final WineLaunchConfiguration wineLaunchConfiguration;

	/**
	 * @param homeDir The guest home, ending with "/".
	 * @param argv The command line, one element an argument.
	 * @param environment The guest's environment, as "NAME=value".
	 * @param guestTag Handed to the guest as it is.
	 * @param putAdditionalDisks Handed to the guest as it is.
	 * @param guestFlag Handed to the guest as it is.
	 */
	public CreateTypicalWineLaunchConfiguration(String homeDir, String[] argv, String[] environment, String guestTag,
			boolean putAdditionalDisks, boolean guestFlag) {
		this.wineLaunchConfiguration = new WineLaunchConfiguration(homeDir, argv, environment, guestTag, putAdditionalDisks, guestFlag);
	}

	@Override
	public void execute() {
		getApplicationState().getWineLaunchConfigurations().add(wineLaunchConfiguration);
		sendDone();
	}
}

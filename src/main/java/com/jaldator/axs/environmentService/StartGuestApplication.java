package com.jaldator.axs.environmentService;

import com.jaldator.axs.ApplicationStateBase;
import com.jaldator.axs.configuration.WineLaunchConfiguration;
import com.jaldator.axs.configuration.startup.EnvironmentCustomisationParameters;
import com.jaldator.axs.configuration.startup.actions.AbstractStartupAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has the environment service start the guest with the launch configuration whose home the desk resolution
 * and the audio pick, or with the only one there is. The guest also gets the locale as LANG and the X display.
 */
public class StartGuestApplication<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	private final boolean guestFlag;

	/**
	 * @param guestFlag Handed to the guest as it is.
	 */
	public StartGuestApplication(boolean guestFlag) {
		this.guestFlag = guestFlag;
	}

	@Override
	public void execute() {
		S state = getApplicationState();
		EnvironmentCustomisationParameters ecp = state.getSelectedExecutableFile().getEnvironmentCustomisationParameters();
		List<WineLaunchConfiguration> configurations = state.getWineLaunchConfigurations();
		String homeDir = "/home/xdroid-" + ("ON".equals(ecp.getMuteOrNot()) ? "" : "muted-") + ecp.getDeskRes() + "/";
		for (WineLaunchConfiguration configuration : configurations) {
			if (configurations.size() == 1 || configuration.getHomeDir().equals(homeDir)) {
				List<String> environment = new ArrayList<>(Arrays.asList(configuration.getEnvironment()));
				environment.add("LANG=" + ecp.getLocaleName());
				environment.add("DISPLAY=:" + state.getEnvironmentConfiguration().getXDisplayNumber());
				try {
					state.getEnvironmentService().startGuest(state.getEnvironmentConfiguration(), configuration, environment.toArray(new String[0]), guestFlag);
				} catch (IOException e) {
					sendError(e.getMessage());
					return;
				}
				sendDone();
				return;
			}
		}
		sendError("No launch configuration has the home " + homeDir);
	}
}

package com.jaldator.axs.configuration.startup.actions;

import android.content.Context;
import android.content.Intent;

import com.jaldator.axs.ApplicationStateBase;
import com.jaldator.axs.environmentService.EnvironmentService;
import com.jaldator.axs.environmentService.TrayConfiguration;

import java.io.IOException;

/**
 * Starts the environment service in the foreground with the tray notification; once it runs, starts its X
 * server on the display of the environment configuration with the game's screen.
 */
public class StartEnvironmentService<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	private final TrayConfiguration trayConfiguration;

	public StartEnvironmentService(TrayConfiguration trayConfiguration) {
		this.trayConfiguration = trayConfiguration;
	}

	@Override
	public void execute() {
		S state = getApplicationState();
		state.setEnvironmentServiceListener(this::environmentServiceStarted);
		Context context = state.getContext();
		context.startForegroundService(new Intent(context, EnvironmentService.class)
				.putExtra(EnvironmentService.EXTRA_TRAY_CONFIGURATION, trayConfiguration));
	}

	private void environmentServiceStarted() {
		S state = getApplicationState();
		try {
			state.getEnvironmentService().startXServer(state.getEnvironmentConfiguration().getXDisplayNumber(),
					state.getSelectedExecutableFile().getEnvironmentCustomisationParameters().getScreenInfo());
		} catch (IOException e) {
			sendError(e.toString());
			return;
		}
		sendDone();
	}
}

package com.jaldator.axs.configuration.startup.actions;

import com.jaldator.axs.ApplicationStateBase;

/**
 * Done when the guest's X client has connected to the X server.
 */
public class WaitForXClientConnection<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	@Override
	public void execute() {
		getApplicationState().getEnvironmentService().getXServer().addClientConnectionListener(this::sendDone);
	}
}

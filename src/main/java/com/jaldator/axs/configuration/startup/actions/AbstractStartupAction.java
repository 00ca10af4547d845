package com.jaldator.axs.configuration.startup.actions;

import com.jaldator.axs.configuration.startup.StartupAction;
import com.jaldator.axs.configuration.startup.StartupActionsRunner;

/**
 * A startup step that reaches the shared application state and tells its runner how it ended.
 *
 * @param <S> The application state that the steps share.
 */
public abstract class AbstractStartupAction<S> implements StartupAction<S> {
	private StartupActionsRunner<? extends S> runner;

	@Override
	public void attach(StartupActionsRunner<? extends S> runner) {
		this.runner = runner;
	}

	protected S getApplicationState() {
		return runner.getApplicationState();
	}

	/**
	 * Hands on to the next step.
	 */
	protected void sendDone() {
		runner.actionDone(this);
	}

	/**
	 * Stops the startup, telling why.
	 */
	protected void sendError(String reason) {
		runner.actionFailed(this, reason);
	}
}

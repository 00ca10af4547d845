package com.jaldator.axs;

import android.app.Application;

/**
 * The application: the helpers reach the app's context here, and the environment service the state of the
 * running startup.
 */
public class AxsApplication extends Application {
	private static AxsApplication instance;
	private ApplicationStateBase applicationState;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static AxsApplication getInstance() {
		return instance;
	}

	public ApplicationStateBase getApplicationState() {
		return applicationState;
	}

	public void setApplicationState(ApplicationStateBase applicationState) {
		this.applicationState = applicationState;
	}
}

package com.jaldator.axs;

import android.content.Context;

import com.jaldator.axs.configuration.EnvironmentConfiguration;
import com.jaldator.axs.configuration.WineLaunchConfiguration;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;
import com.jaldator.axs.environmentService.EnvironmentService;
import com.jaldator.axs.xserver.UIOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * The state that the startup actions of one launch share.
 */
public class ApplicationStateBase {
	private final Context context;
	private final DetectedExecutableFile<?> selectedExecutableFile;
	private final List<WineLaunchConfiguration> wineLaunchConfigurations = new ArrayList<>();
	private EnvironmentConfiguration environmentConfiguration;
	private UIOverlay uiOverlay;
	private EnvironmentService environmentService;
	private Runnable environmentServiceListener;

	/**
	 * @param context The activity that runs the startup; its dialogs show over it.
	 * @param selectedExecutableFile The game being launched.
	 */
	public ApplicationStateBase(Context context, DetectedExecutableFile<?> selectedExecutableFile) {
		this.context = context;
		this.selectedExecutableFile = selectedExecutableFile;
	}

	public Context getContext() {
		return context;
	}

	public DetectedExecutableFile<?> getSelectedExecutableFile() {
		return selectedExecutableFile;
	}

	public List<WineLaunchConfiguration> getWineLaunchConfigurations() {
		return wineLaunchConfigurations;
	}

	public EnvironmentConfiguration getEnvironmentConfiguration() {
		return environmentConfiguration;
	}

	public void setEnvironmentConfiguration(EnvironmentConfiguration environmentConfiguration) {
		this.environmentConfiguration = environmentConfiguration;
	}

	public UIOverlay getUIOverlay() {
		return uiOverlay;
	}

	public void setUIOverlay(UIOverlay uiOverlay) {
		this.uiOverlay = uiOverlay;
	}

	public EnvironmentService getEnvironmentService() {
		return environmentService;
	}

	/**
	 * Called by the environment service once it runs; tells the one waiting for it.
	 */
	public void setEnvironmentService(EnvironmentService environmentService) {
		this.environmentService = environmentService;
		environmentServiceListener.run();
	}

	public void setEnvironmentServiceListener(Runnable environmentServiceListener) {
		this.environmentServiceListener = environmentServiceListener;
	}
}

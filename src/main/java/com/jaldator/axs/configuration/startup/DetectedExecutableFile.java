/*
 * Holds what a detector found about one game: where its executable is, how the game is shown, its
 * controls component and overlay, its environment parameters, and the ordered startup actions that
 * a runner executes with a shared state of type S. Each field is set once in the constructor, and
 * the getters return it as stored.
 */
package com.jaldator.axs.configuration.startup;

import android.graphics.Bitmap;

import com.jaldator.axs.payments.PurchasableComponent;
import com.jaldator.axs.xserver.UIOverlay;

import java.io.File;
import java.util.List;

/**
 * A game that a detector found, and how to start it.
 *
 * @param <S> The application state that its startup actions share.
 */
public class DetectedExecutableFile<S> {
	/**
	 * The folder and the name are kept apart; getFile joins them.
	 */
	private final File parentDir;
	private final String name;
	private final Bitmap icon;
	private final String title;
	private final PurchasableComponent purchasableComponent;
	private final UIOverlay uiOverlay;
	private final EnvironmentCustomisationParameters environmentCustomisationParameters;
	/**
	 * The wildcard lets actions written for a supertype of S, such as ApplicationStateBase, serve
	 * a game whose state is S; the runner takes the same type.
	 */
	private final List<? extends StartupAction<? super S>> startupActions;

	public DetectedExecutableFile(File parentDir, String name, Bitmap icon, String title,
			PurchasableComponent purchasableComponent, UIOverlay uiOverlay,
			EnvironmentCustomisationParameters environmentCustomisationParameters,
			List<? extends StartupAction<? super S>> startupActions) {
		this.parentDir = parentDir;
		this.name = name;
		this.icon = icon;
		this.title = title;
		this.purchasableComponent = purchasableComponent;
		this.uiOverlay = uiOverlay;
		this.environmentCustomisationParameters = environmentCustomisationParameters;
		this.startupActions = startupActions;
	}

	/**
	 * Builds a new File on each call; for the folder "/sdcard/Games/Heroes3" and the name "h3.exe"
	 * it gives "/sdcard/Games/Heroes3/h3.exe".
	 */
	public File getFile() {
		return new File(parentDir, name);
	}

	public Bitmap getIcon() {
		return icon;
	}

	public String getTitle() {
		return title;
	}

	public PurchasableComponent getPurchasableComponent() {
		return purchasableComponent;
	}

	public UIOverlay getUIOverlay() {
		return uiOverlay;
	}

	public EnvironmentCustomisationParameters getEnvironmentCustomisationParameters() {
		return environmentCustomisationParameters;
	}

	public List<? extends StartupAction<? super S>> getStartupActions() {
		return startupActions;
	}
}

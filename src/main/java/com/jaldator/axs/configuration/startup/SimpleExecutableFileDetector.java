package com.jaldator.axs.configuration.startup;

import java.io.File;

/**
 * Detects a game by the name of its executable file.
 *
 * @param <S> The application state that the game's startup actions share.
 */
public abstract class SimpleExecutableFileDetector<S> {
	private final String exeName;

	protected SimpleExecutableFileDetector(String exeName) {
		this.exeName = exeName;
	}

	/**
	 * @return The descriptor of the file if its name is this detector's executable name, case aside as Windows
	 * names go; else null.
	 */
	public DetectedExecutableFile<S> detect(File file) {
		return file.getName().equalsIgnoreCase(exeName) ? createDescriptor(file.getParentFile(), file.getName()) : null;
	}

	/**
	 * Creates a descriptor for an executable file.
	 *
	 * @param executableDir Executable file directory.
	 * @param executableFileName Executable file name.
	 */
	protected abstract DetectedExecutableFile<S> createDescriptor(File executableDir, String executableFileName);
}

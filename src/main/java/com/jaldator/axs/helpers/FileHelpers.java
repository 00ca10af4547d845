package com.jaldator.axs.helpers;

import java.io.File;

/**
 * File and path helpers.
 */
public final class FileHelpers {
	/**
	 * The games folder on the external storage.
	 */
	public static final String GAMES_FOLDER_NAME = "Games";

	private FileHelpers() {
	}

	/**
	 * @return The part of the file's path after the games folder, such as "/Heroes3" for
	 * "/sdcard/Games/Heroes3"; the whole path if it has no games folder.
	 */
	public static String cutExagearComponentFromPath(File file) {
		String path = file.getAbsolutePath();
		int at = (path + "/").indexOf("/" + GAMES_FOLDER_NAME + "/");
		return at < 0 ? path : path.substring(at + 1 + GAMES_FOLDER_NAME.length());
	}

	/**
	 * Makes the subfolder unless it is there.
	 *
	 * @throws IllegalStateException When it can't.
	 */
	public static void createDirectory(File dir, String name) {
		File subfolder = new File(dir, name);
		if (!subfolder.isDirectory() && !subfolder.mkdir()) {
			throw new IllegalStateException("Cannot create the folder " + subfolder);
		}
	}
}

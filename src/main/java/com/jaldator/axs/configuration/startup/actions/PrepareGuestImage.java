package com.jaldator.axs.configuration.startup.actions;

import android.content.Context;

import com.jaldator.axs.ApplicationStateBase;
import com.jaldator.axs.helpers.FileHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Makes a guest home in the app's internal storage, with its wine prefix, and links the games folder that
 * holds the executable's folder into it as the disk d_.
 */
public class PrepareGuestImage<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	private final String homeDir;
	private final File executableDir;

	/**
	 * @param homeDir The guest home, ending with "/".
	 * @param executableDir The folder of the game's executable.
	 */
	public PrepareGuestImage(String homeDir, File executableDir) {
		this.homeDir = homeDir;
		this.executableDir = executableDir;
	}

	/**
	 * @return The root of the guest's file system.
	 */
	public static File getImageDir(Context context) {
		return new File(context.getFilesDir(), "image");
	}

	/**
	 * d_ is what precedes the part that {@link FileHelpers#cutExagearComponentFromPath(File)} keeps, so that
	 * d_ followed by that part is the executable's folder.
	 */
	@Override
	public void execute() {
		File dosDevices = new File(getImageDir(getApplicationState().getContext()), homeDir + ".wine/dosdevices");
		String path = executableDir.getAbsolutePath();
		String disk = path.substring(0, path.length() - FileHelpers.cutExagearComponentFromPath(executableDir).length());
		try {
			Files.createDirectories(dosDevices.toPath());
			Path link = new File(dosDevices, "d_").toPath();
			Files.deleteIfExists(link);
			Files.createSymbolicLink(link, Paths.get(disk.isEmpty() ? "/" : disk));
		} catch (IOException e) {
			sendError(e.toString());
			return;
		}
		sendDone();
	}
}

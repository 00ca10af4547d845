/*
 * Runs the app under Robolectric on a real folder of games. It links the games folder to the
 * -Dgames path, starts the launcher and prints one line for each listed game. When -Dlaunch names
 * a listed file, ignoring case, it taps that game and prints each startup step. It then prints
 * either the failure text or the guest's home, argv, environment and screen answer along with the
 * game view's state.
 */
package com.jaldator.es;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldator.axs.AxsApplication;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;
import com.jaldator.axs.configuration.startup.EnvironmentCustomisationParameters;
import com.jaldator.axs.environmentService.EnvironmentService;
import com.jaldator.axs.environmentService.Guest;
import com.jaldator.axs.xserver.ScreenInfo;
import com.jaldator.axs.xserver.XServerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

/**
 * Starts the app under Robolectric on the folder of -Dgames: prints the games that the launcher lists, and
 * with -Dlaunch=file name launches that game, printing each step and the end state.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		Files.createDirectories(Host.gamesFolder().getParentFile().toPath());
		// The symbolic link makes the launcher scan the given folder in place; -Dgames must be
		// set.
		Files.createSymbolicLink(Host.gamesFolder().toPath(), Paths.get(System.getProperty("games")).toAbsolutePath());
		StartupActivity launcher = Host.startLauncher();
		ListView list = (ListView) Host.content(launcher);
		System.out.println(list.getCount() + " games found");
		int chosen = -1;
		for (int i = 0; i < list.getCount(); i++) {
			DetectedExecutableFile<?> game = (DetectedExecutableFile<?>) list.getItemAtPosition(i);
			EnvironmentCustomisationParameters ecp = game.getEnvironmentCustomisationParameters();
			ScreenInfo screen = ecp.getScreenInfo();
			Bitmap icon = game.getIcon();
			System.out.println(game.getTitle() + " | " + game.getFile() + " | icon " + icon.getWidth() + "x" + icon.getHeight()
					+ " | screen " + screen.getWidth() + "x" + screen.getHeight() + " | desk " + ecp.getDeskRes()
					+ " | component " + game.getPurchasableComponent().getId());
			// If several listed files match, the last one is launched.
			if (game.getFile().getName().equalsIgnoreCase(System.getProperty("launch", ""))) {
				chosen = i;
			}
		}
		if (chosen < 0) {
			return;
		}
		ServiceController<EnvironmentService> service = Host.launch(launcher, chosen, System.out::println);
		View content = Host.content(launcher);
		// A text view left as content means the startup stopped on a failure or Host.launch ran
		// out of waiting rounds.
		if (!(content instanceof XServerView)) {
			System.out.println("Ended: " + ((TextView) content).getText());
			return;
		}
		XServerView view = (XServerView) content;
		// The guest's screen may still print as null if the guest has not yet read the server's
		// answer.
		Guest guest = service.get().getGuest();
		System.out.println("Guest home: " + guest.getLaunchConfiguration().getHomeDir());
		System.out.println("Guest argv: " + Arrays.toString(guest.getLaunchConfiguration().getArgv()));
		System.out.println("Guest HOME=" + guest.getenv("HOME") + " LANG=" + guest.getenv("LANG") + " DISPLAY=" + guest.getenv("DISPLAY"));
		System.out.println("Guest runs " + guest.getExecutable().getCanonicalPath() + ", X server answered: " + guest.getScreen());
		System.out.println("X client connected: " + view.getXServer().isClientConnected());
		// The first child of the view is the overlay's controls, added by attach before the view
		// was shown.
		System.out.println("Game's screen: " + view.getLayoutParams().width + "x" + view.getLayoutParams().height
				+ ", cursor shown: " + AxsApplication.getInstance().getApplicationState().getEnvironmentConfiguration().getXServerViewConfiguration().isShowCursor()
				+ ", overlay attached: " + view.getChildAt(0).getClass().getSimpleName());
		service.destroy();
	}
}

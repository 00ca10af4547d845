/*
 * Builds the startup recipe for a detected "panzer2.exe" executable.
 * Panzer2FileDetector.createDescriptor fills one ordered list of startup actions: first eight
 * guest images are copied, then the environment is configured and one wine launch configuration is
 * added per image, and last come the overlay, environment service, guest start and X client wait.
 * It also sets default customisation parameters (640x480 desktop, mute "ON", a Russian UTF-8
 * locale). Everything is packed into a DetectedExecutableFile with a bitmap, title, component key
 * and touch-screen UI.
 */
package com.jaldator.es.panzer_general;

import com.jaldator.axs.configuration.XServerViewConfiguration;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;
import com.jaldator.axs.configuration.startup.EnvironmentCustomisationParameters;
import com.jaldator.axs.configuration.startup.SimpleExecutableFileDetector;
import com.jaldator.axs.configuration.startup.StartupAction;
import com.jaldator.axs.configuration.startup.actions.CreateTypicalEnvironmentConfiguration;
import com.jaldator.axs.configuration.startup.actions.CreateTypicalWineLaunchConfiguration;
import com.jaldator.axs.configuration.startup.actions.PrepareGuestImage;
import com.jaldator.axs.configuration.startup.actions.SetUIOverlay;
import com.jaldator.axs.configuration.startup.actions.StartEnvironmentService;
import com.jaldator.axs.configuration.startup.actions.WaitForXClientConnection;
import com.jaldator.axs.environmentService.StartGuestApplication;
import com.jaldator.axs.environmentService.TrayConfiguration;
import com.jaldator.axs.helpers.BitmapLoader;
import com.jaldator.axs.helpers.FileHelpers;
import com.jaldator.axs.xserver.ScreenInfo;
import com.jaldator.es.BasicStrategiesUI;
import com.jaldator.es.ESApplicationState;
import com.jaldator.es.PurchasableComponentsRegistry;
import com.jaldator.es.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains genre- and game-specific part of the "Panzer General 2" support.
 */
public abstract class Panzer2Specific {

	/**
	 * The private constructor on this abstract holder stops instances and outside subclasses; only
	 * the nested static detector is meant to be used.
	 */
	private Panzer2Specific() {}

	/**
	 * Recognises the game by the executable name given to the superclass and turns a match into a
	 * full descriptor through createDescriptor.
	 */
	public static class Panzer2FileDetector extends SimpleExecutableFileDetector<ESApplicationState> {
		/**
		 * Standard home directory for wine instances.
		 */
		private static final String HOME_DIR_FOR_PANZER2 = "/home/xdroid/";

		public Panzer2FileDetector() {
			// The name "panzer2.exe" is what SimpleExecutableFileDetector matches against found
			// files.
			super("panzer2.exe");
		}

		/**
		 * Creates a descriptor for executable file.
		 * 
		 * @param executableDir Executable file directory.
		 * @param executableFileName Executable file name.
		 * @return The descriptor of that executable file.
		 */
		@Override
		public DetectedExecutableFile<ESApplicationState> createDescriptor(File executableDir, String executableFileName) {
			// Prepare list of this application's startup actions - the steps necessary to start a guest application under this host
			List<StartupAction<? super ESApplicationState>> startupActions = new ArrayList<StartupAction<? super ESApplicationState>>();
			// Copy guest image to the internal storage 
				startupActions.add(new PrepareGuestImage("/home/xdroid-640x480/", executableDir));
				// Each resolution has two image directories, plain and muted, so four resolutions
				// give eight copies; each later wine launch configuration must point at one of
				// these same directories.
				startupActions.add(new PrepareGuestImage("/home/xdroid-muted-640x480/", executableDir));
				startupActions.add(new PrepareGuestImage("/home/xdroid-800x600/", executableDir));
				startupActions.add(new PrepareGuestImage("/home/xdroid-muted-800x600/", executableDir));
				startupActions.add(new PrepareGuestImage("/home/xdroid-1024x768/", executableDir));
				startupActions.add(new PrepareGuestImage("/home/xdroid-muted-1024x768/", executableDir));
				startupActions.add(new PrepareGuestImage("/home/xdroid-1280x720/", executableDir));
				startupActions.add(new PrepareGuestImage("/home/xdroid-muted-1280x720/", executableDir));
			
			// Configure the view of X server
			XServerViewConfiguration xServerViewConf = new XServerViewConfiguration();
			// The X server view is told to draw the cursor; this configuration object is handed to
			// CreateTypicalEnvironmentConfiguration below.
			xServerViewConf.setShowCursor(true);
						
			// Setup this application's look in the system's tray
			// The same name resource is passed for both text arguments.
			TrayConfiguration trayConfiguration = new TrayConfiguration(R.drawable.tray, R.string.host_app_name, R.string.host_app_name);

			// Create the environment - cpu, memory and file(s) paths and contents
			startupActions.add(new CreateTypicalEnvironmentConfiguration(9, xServerViewConf, true));
			// Wine launch configurations, one per guest image
			String gameExecutableFile = "/home/xdroid-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			// The command is "wine" plus a path inside the image's dosdevices tree, built as image
			// home + ".wine/dosdevices/d_" + the directory returned by
			// FileHelpers.cutExagearComponentFromPath + "/" + file name. For a returned
			// "games/pg2" it gives
			// "/home/xdroid-640x480/.wine/dosdevices/d_games/pg2/panzer2.exe". HOME is set to the
			// same image so wine uses that image's $HOME/.wine prefix.
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-640x480/",
				new String[] { "wine", gameExecutableFile },
				new String[] { "HOME=/home/xdroid-640x480/" }, "es", true, false));
			
			// Same pattern for the muted 640x480 image; the home directory, the HOME variable and
			// the path prefix must all name the same image, or wine would start in one prefix
			// while looking for the file in another.
			String gameExecutableFile640x480Muted = "/home/xdroid-muted-640x480/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-muted-640x480/",
				new String[] { "wine", gameExecutableFile640x480Muted },
				new String[] { "HOME=/home/xdroid-muted-640x480/" }, "es", true, false));
			
			// 800x600 image, built the same way as the 640x480 one.
			String gameExecutableFile800x600 = "/home/xdroid-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-800x600/",
				new String[] { "wine", gameExecutableFile800x600 },
				new String[] { "HOME=/home/xdroid-800x600/" }, "es", true, false));
			
			// Muted 800x600 image.
			String gameExecutableFile800x600Muted = "/home/xdroid-muted-800x600/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-muted-800x600/",
				new String[] { "wine", gameExecutableFile800x600Muted },
				new String[] { "HOME=/home/xdroid-muted-800x600/" }, "es", true, false));
			
			// 1024x768 image.
			String gameExecutableFile1024x768 = "/home/xdroid-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-1024x768/",
				new String[] { "wine", gameExecutableFile1024x768 },
				new String[] { "HOME=/home/xdroid-1024x768/" }, "es", true, false));
			
			// Muted 1024x768 image.
			String gameExecutableFile1024x768Muted = "/home/xdroid-muted-1024x768/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-muted-1024x768/",
				new String[] { "wine", gameExecutableFile1024x768Muted },
				new String[] { "HOME=/home/xdroid-muted-1024x768/" }, "es", true, false));
			
			// 1280x720 image.
			String gameExecutableFile1280x720 = "/home/xdroid-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-1280x720/",
				new String[] { "wine", gameExecutableFile1280x720 },
				new String[] { "HOME=/home/xdroid-1280x720/" }, "es", true, false));
			
			// Muted 1280x720 image, the last of the eight launch configurations.
			String gameExecutableFile1280x720Muted = "/home/xdroid-muted-1280x720/.wine/dosdevices/d_" + FileHelpers.cutExagearComponentFromPath(executableDir) + "/" + executableFileName;
			startupActions.add(new CreateTypicalWineLaunchConfiguration("/home/xdroid-muted-1280x720/",
				new String[] { "wine", gameExecutableFile1280x720Muted },
				new String[] { "HOME=/home/xdroid-muted-1280x720/" }, "es", true, false));
			

			// Finally, inject the on-screen control panel into the view of X server
			startupActions.add(new SetUIOverlay());
			// The tray configuration built above, with the tray icon and the app name resource, is
			// used only here, when the environment service is started.
			startupActions.add(new StartEnvironmentService(trayConfiguration));
			// The guest start comes after the service action and before the wait for an X client,
			// in the order the actions are added to the list.
			startupActions.add(new StartGuestApplication(true));
			startupActions.add(new WaitForXClientConnection());

			// Create the customisation parameters for environment - screen info, locale, etc...
			EnvironmentCustomisationParameters essentialCustomisationParameters = new EnvironmentCustomisationParameters();
			// 640 and 480 agree with the "640x480" desk resolution set below and with the first
			// image; the other three numbers are passed as given.
			essentialCustomisationParameters.setScreenInfo(new ScreenInfo(640, 480, 64, 48, 16));
			// The mute choice is passed as the string "ON", not as a boolean.
			essentialCustomisationParameters.setMuteOrNot("ON");
			essentialCustomisationParameters.setLocaleName("ru_RU.UTF8");
			essentialCustomisationParameters.setDeskRes("640x480");

			// The descriptor ties together the detected directory and name, the loaded panzer2
			// picture, the display title, the DHEROES_ALIKE component key, a BasicStrategiesUI
			// built from a Panzer2TouchScreenControlsFactory, the default parameters and the full
			// action list.
			return new DetectedExecutableFile<ESApplicationState>(executableDir, executableFileName, BitmapLoader.loadOneBitmap(R.drawable.cp_panzer2), "Panzer General 2", 
					PurchasableComponentsRegistry.DHEROES_ALIKE, new BasicStrategiesUI(new Panzer2TouchScreenControlsFactory()), essentialCustomisationParameters, startupActions);
		}
	}
}

/*
 * Tests the game-file detectors and two startup actions under Robolectric. A cross test asks each
 * detector about every known file name and expects a match only on its own file, with that game's
 * screen, desk resolution, file and purchasable component. The other tests run only one class of a
 * detected game's startup actions through the real runner, then inspect the launch configurations
 * or the disk links that it leaves.
 */
package com.jaldator.es;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.jaldator.axs.configuration.WineLaunchConfiguration;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;
import com.jaldator.axs.configuration.startup.SimpleExecutableFileDetector;
import com.jaldator.axs.configuration.startup.StartupAction;
import com.jaldator.axs.configuration.startup.StartupActionsRunner;
import com.jaldator.axs.configuration.startup.actions.CreateTypicalWineLaunchConfiguration;
import com.jaldator.axs.configuration.startup.actions.PrepareGuestImage;
import com.jaldator.axs.xserver.ScreenInfo;
import com.jaldator.es.heroes.Heroes3Specific;
import com.jaldator.es.panzer_general.Panzer2Specific;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetectorsTest {
	/**
	 * Runs the game's startup actions of the given class, in order, and gives the state they leave.
	 */
	private static ESApplicationState run(DetectedExecutableFile<ESApplicationState> game, Class<?> actionClass) {
		ESApplicationState state = new ESApplicationState(RuntimeEnvironment.getApplication(), game);
		List<StartupAction<? super ESApplicationState>> actions = new ArrayList<>();
		// Filtering by class lets one step be tested without the rest of the startup; isInstance
		// also keeps subclasses.
		for (StartupAction<? super ESApplicationState> action : game.getStartupActions()) {
			if (actionClass.isInstance(action)) {
				actions.add(action);
			}
		}
		new StartupActionsRunner<>(state, actions, new StartupActionsRunner.Listener() {
			@Override
			public void stepStarted(StartupAction<?> action, int number, int count) {
			}

			@Override
			public void startupFinished() {
			}

			@Override
			public void startupFailed(StartupAction<?> action, String reason) {
				// A failing action becomes a test failure that carries its reason.
				fail(reason);
			}
		}).start();
		// Idling the main looper lets the runner's queued work finish before the state is read.
		shadowOf(getMainLooper()).idle();
		return state;
	}

	@Test
	public void eachDetectorKnowsItsExecutableCaseAsideWithItsScreenAndComponent() {
		List<SimpleExecutableFileDetector<ESApplicationState>> detectors = Arrays.asList(
				new Heroes3Specific.Heroes3HDFileDetector(), new Heroes3Specific.Heroes3EraFileDetector(),
				new Heroes3Specific.Heroes3WogFileDetector(), new Heroes3Specific.Heroes3ClassicFileDetector(),
				new Panzer2Specific.Panzer2FileDetector());
		// names[j] belongs to detector j and screens[i] to detector i; the mixed letter case
		// checks that matching ignores case.
		String[] names = { "Heroes3 HD.exe", "H3ERA.EXE", "h3wog.exe", "HeRoEs3.ExE", "PANZER2.exe" };
		int[][] screens = { { 1280, 720 }, { 800, 600 }, { 800, 600 }, { 800, 600 }, { 640, 480 } };
		File dir = new File(Host.gamesFolder(), "Game");
		for (int i = 0; i < detectors.size(); i++) {
			for (int j = 0; j < names.length; j++) {
				DetectedExecutableFile<ESApplicationState> game = detectors.get(i).detect(new File(dir, names[j]));
				// Only the diagonal pairs match, e.g. detector 1 must return null for "h3wog.exe"
				// (j=2).
				if (i != j) {
					assertNull(names[j], game);
					continue;
				}
				ScreenInfo screen = game.getEnvironmentCustomisationParameters().getScreenInfo();
				assertEquals(screens[i][0] + "x" + screens[i][1], screen.getWidth() + "x" + screen.getHeight());
				// The desk resolution is the same WxH text as the screen, e.g. 640x480 for the
				// last detector.
				assertEquals(screens[i][0] + "x" + screens[i][1], game.getEnvironmentCustomisationParameters().getDeskRes());
				assertEquals(new File(dir, names[j]), game.getFile());
				assertEquals(PurchasableComponentsRegistry.DHEROES_ALIKE, game.getPurchasableComponent());
			}
		}
	}

	@Test
	public void eachLaunchConfigurationKeepsTheHDExecutableOneArgumentInItsOwnHome() {
		File exe = new File(Host.gamesFolder(), "Heroes3/heroes3 hd.exe");
		ESApplicationState state = run(new Heroes3Specific.Heroes3HDFileDetector().detect(exe), CreateTypicalWineLaunchConfiguration.class);
		// The action creates eight configurations for this game, and each must run the same
		// executable with exactly one argument.
		assertEquals(8, state.getWineLaunchConfigurations().size());
		for (WineLaunchConfiguration configuration : state.getWineLaunchConfigurations()) {
			String home = configuration.getHomeDir();
			// argv is the launcher program followed by the executable's path through the home's d_
			// dosdevices link, so a name with a space stays one argument.
			assertEquals(Arrays.asList("wine", home + ".wine/dosdevices/d_/Heroes3/heroes3 hd.exe"), Arrays.asList(configuration.getArgv()));
			assertEquals("HOME=" + home, configuration.getEnvironment()[0]);
		}
	}

	@Test
	public void theDiskLinkResolvesTheGameFolderAtAnyDepth() throws Exception {
		File outside = Files.createTempDirectory("games").toFile();
		// The game folders are the games folder itself, one three levels deep inside it, and one
		// in a temporary folder outside it.
		for (File dir : Arrays.asList(Host.gamesFolder(), new File(Host.gamesFolder(), "a/b/c"), new File(outside, "PG2"))) {
			File exe = new File(dir, "panzer2.exe");
			dir.mkdirs();
			assertTrue(exe.createNewFile());
			ESApplicationState state = run(new Panzer2Specific.Panzer2FileDetector().detect(exe), PrepareGuestImage.class);
			// Both homes must reach the executable through their d_ link, followed by the folder's
			// path as the helper cuts it.
			for (String home : Arrays.asList("/home/xdroid-640x480/", "/home/xdroid-muted-1280x720/")) {
				File resolved = new File(PrepareGuestImage.getImageDir(state.getContext()), home + ".wine/dosdevices/d_"
						+ com.jaldator.axs.helpers.FileHelpers.cutExagearComponentFromPath(dir) + "/panzer2.exe");
				// Canonical files follow the links, so the resolved path must lead to the very
				// file created.
				assertEquals(exe.getCanonicalFile(), resolved.getCanonicalFile());
				assertTrue(resolved.isFile());
			}
		}
	}
}

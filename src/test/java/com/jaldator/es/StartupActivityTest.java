/*
 * Drives the launcher end to end under Robolectric, using game files created in the games folder.
 * It covers listing and order, a full launch to the game screen with working touch controls, a
 * step that fails on a bad game folder, and how the desk resolution and sound setting pick the
 * guest home, including one that has no home. Each launch goes through Host.launch, and the
 * service it returns is destroyed after each test.
 */
package com.jaldator.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldator.axs.AxsApplication;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;
import com.jaldator.axs.configuration.startup.EnvironmentCustomisationParameters;
import com.jaldator.axs.environmentService.EnvironmentService;
import com.jaldator.axs.environmentService.Guest;
import com.jaldator.axs.xserver.TouchScreenControls;
import com.jaldator.axs.xserver.XServerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
	private ServiceController<EnvironmentService> service;

	@After
	public void stopService() {
		// A failed launch may return no service, so there may be nothing to destroy.
		if (service != null) {
			service.destroy();
		}
	}

	private static File game(String path) throws IOException {
		File file = new File(Host.gamesFolder(), path);
		file.getParentFile().mkdirs();
		// Each file must be new; a file that already exists fails here.
		assertTrue(file.createNewFile());
		return file;
	}

	private static DetectedExecutableFile<?> listed(StartupActivity launcher, int position) {
		return (DetectedExecutableFile<?>) ((ListView) Host.content(launcher)).getItemAtPosition(position);
	}

	@Test
	public void listsEachGameThatADetectorKnows() throws Exception {
		game("A/HEROES3 HD.EXE");
		game("B/h3era.exe");
		game("C/deeper/still/h3wog.exe");
		game("D/heroes3.exe");
		game("E/Panzer2.exe");
		// The readme.txt and heroes3.exe.bak files are decoys, so only five of the seven files are
		// listed.
		game("E/readme.txt");
		game("F/heroes3.exe.bak");
		StartupActivity launcher = Host.startLauncher();
		ListView list = (ListView) Host.content(launcher);
		assertEquals(5, list.getCount());
		// Folders A to D sort before E, so the four files of one game come first and the other
		// game last; C's file is found three levels down.
		for (int i = 0; i < 4; i++) {
			assertEquals("Heroes 3 of Might and Magic", listed(launcher, i).getTitle());
		}
		assertEquals("Panzer General 2", listed(launcher, 4).getTitle());
		assertEquals(new File(Host.gamesFolder(), "C/deeper/still/h3wog.exe"), listed(launcher, 2).getFile());
		View item = list.getAdapter().getView(4, null, list);
		assertEquals("Panzer General 2", ((TextView) item.findViewById(android.R.id.text1)).getText().toString());
		assertNotNull(listed(launcher, 4).getIcon());
	}

	@Test
	public void launchRunsTheStartupToTheGameScreenWithItsControls() throws Exception {
		File exe = game("Heroes3/heroes3.exe");
		StartupActivity launcher = Host.startLauncher();
		service = Host.launch(launcher, 0, step -> { });
		XServerView view = (XServerView) Host.content(launcher);
		assertEquals(800, view.getLayoutParams().width);
		assertEquals(600, view.getLayoutParams().height);
		assertTrue(new File(exe.getParentFile(), "RANDOM_MAPS").isDirectory());
		assertTrue(new File(exe.getParentFile(), "GAMES").isDirectory());
		assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
		Guest guest = service.get().getGuest();
		assertEquals("/home/xdroid-800x600/", guest.getLaunchConfiguration().getHomeDir());
		assertEquals(exe.getCanonicalFile(), guest.getExecutable().getCanonicalFile());
		assertEquals("/home/xdroid-800x600/", guest.getenv("HOME"));
		assertEquals("ru_RU.UTF8", guest.getenv("LANG"));
		assertTrue(view.getXServer().isClientConnected());

		// The touch-screen controls are the view's first child, added by the overlay's attach.
		TouchScreenControls controls = (TouchScreenControls) view.getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// A tap at (120, 45) must reach the X server as a move and a press of button 1, then a
		// move and a release.
		controls.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 120, 45, 0));
		controls.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, 45, 0));
		assertEquals(Arrays.asList("move 120 45", "press 1", "move 120 45", "release 1"), view.getXServer().getPointerEvents());
	}

	@Test
	public void aFailingStepStopsTheStartupAndTheLauncherShowsWhy() throws Exception {
		File exe = game("Heroes3/heroes3.exe");
		// A plain file named RANDOM_MAPS where the step expects a folder makes that step fail, so
		// GAMES is never created and no service starts.
		assertTrue(new File(exe.getParentFile(), "RANDOM_MAPS").createNewFile());
		StartupActivity launcher = Host.startLauncher();
		service = Host.launch(launcher, 0, step -> { });
		String shown = ((TextView) Host.content(launcher)).getText().toString();
		assertTrue(shown, shown.contains("ConfigureHeroes3Directory") && shown.contains("RANDOM_MAPS"));
		assertFalse(new File(exe.getParentFile(), "GAMES").exists());
		assertNull(service);
	}

	@Test
	public void theDeskResolutionAndTheAudioPickTheGuestHome() throws Exception {
		game("PG2/panzer2.exe");
		StartupActivity launcher = Host.startLauncher();
		EnvironmentCustomisationParameters ecp = listed(launcher, 0).getEnvironmentCustomisationParameters();
		// The listed object is the one that the launch uses, so these changes apply; sound OFF
		// with 1024x768 picks /home/xdroid-muted-1024x768/.
		ecp.setMuteOrNot("OFF");
		ecp.setDeskRes("1024x768");
		service = Host.launch(launcher, 0, step -> { });
		Guest guest = service.get().getGuest();
		assertEquals("/home/xdroid-muted-1024x768/", guest.getLaunchConfiguration().getHomeDir());
		assertEquals("/home/xdroid-muted-1024x768/", guest.getenv("HOME"));
		assertTrue(guest.getExecutable().isFile());
		assertTrue(((AxsApplication) launcher.getApplication()).getApplicationState()
				.getEnvironmentConfiguration().getXServerViewConfiguration().isShowCursor());
	}

	@Test
	public void aDeskResolutionWithoutAHomeStopsTheStartup() throws Exception {
		game("PG2/panzer2.exe");
		StartupActivity launcher = Host.startLauncher();
		// No home exists for 320x200, so the guest start step fails and names the missing home;
		// the service is created but holds no guest.
		listed(launcher, 0).getEnvironmentCustomisationParameters().setDeskRes("320x200");
		service = Host.launch(launcher, 0, step -> { });
		String shown = ((TextView) Host.content(launcher)).getText().toString();
		assertTrue(shown, shown.contains("StartGuestApplication") && shown.contains("/home/xdroid-320x200/"));
		assertNull(service.get().getGuest());
	}
}

package com.jaldator.es;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldator.axs.environmentService.EnvironmentService;
import com.jaldator.axs.helpers.FileHelpers;
import com.jaldator.axs.xserver.XServerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.List;
import java.util.function.Consumer;

/**
 * Does the host's part under Robolectric: builds the launcher, taps a game, builds the service that the app
 * started and idles the main looper until the startup ends.
 */
final class Host {
	private Host() {
	}

	static File gamesFolder() {
		return new File(Environment.getExternalStorageDirectory(), FileHelpers.GAMES_FOLDER_NAME);
	}

	static StartupActivity startLauncher() {
		return Robolectric.buildActivity(StartupActivity.class).setup().get();
	}

	static View content(StartupActivity launcher) {
		return ((ViewGroup) launcher.findViewById(android.R.id.content)).getChildAt(0);
	}

	/**
	 * Taps the game at the position and runs its startup to its end; each step's log line goes to the
	 * consumer. The service that the app started is returned (null if none), to be destroyed.
	 */
	static ServiceController<EnvironmentService> launch(StartupActivity launcher, int position, Consumer<String> steps)
			throws InterruptedException {
		ListView list = (ListView) content(launcher);
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		String failure = launcher.getString(R.string.fail_to_configure);
		failure = failure.substring(0, failure.indexOf('%'));
		ServiceController<EnvironmentService> service = null;
		int logged = 0;
		for (int i = 0; i < 500; i++) {
			shadowOf(getMainLooper()).idle();
			Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
			if (started != null) {
				service = Robolectric.buildService(EnvironmentService.class, started).create().startCommand(0, 1);
			}
			List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("StartupActivity");
			for (; logged < logs.size(); logged++) {
				steps.accept(logs.get(logged).msg);
			}
			View content = content(launcher);
			if (content instanceof XServerView || ((TextView) content).getText().toString().startsWith(failure)) {
				break;
			}
			Thread.sleep(10);
		}
		return service;
	}
}

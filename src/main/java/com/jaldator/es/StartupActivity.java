/*
 * On creation, scans the games folder on external storage recursively and lists each file that a
 * detector accepts, with its icon and title. A tap builds a new application state for that game,
 * stores it on the application object, replaces the list with a text view and runs the game's
 * startup actions through the runner, which calls back here. Each step is logged and shown. On
 * success the game screen replaces the text, sized to the game's screen and with the overlay
 * attached; on failure the text names the failing action and its reason.
 */
package com.jaldator.es;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.jaldator.axs.AxsApplication;
import com.jaldator.axs.configuration.startup.DetectedExecutableFile;
import com.jaldator.axs.configuration.startup.SimpleExecutableFileDetector;
import com.jaldator.axs.configuration.startup.StartupAction;
import com.jaldator.axs.configuration.startup.StartupActionsRunner;
import com.jaldator.axs.helpers.FileHelpers;
import com.jaldator.axs.xserver.ScreenInfo;
import com.jaldator.axs.xserver.XServerView;
import com.jaldator.es.heroes.Heroes3Specific;
import com.jaldator.es.panzer_general.Panzer2Specific;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The launcher: lists the games found in the games folder on the external storage, and on a tap runs the
 * game's startup actions in order, showing each step, then shows the game's screen.
 */
public class StartupActivity extends Activity implements StartupActionsRunner.Listener {
	private static final String TAG = "StartupActivity";
	/**
	 * Every detector is asked about every file, and each match is added, in the order of this
	 * list.
	 */
	private static final List<SimpleExecutableFileDetector<ESApplicationState>> DETECTORS = Arrays.asList(
			new Heroes3Specific.Heroes3HDFileDetector(),
			new Heroes3Specific.Heroes3EraFileDetector(),
			new Heroes3Specific.Heroes3WogFileDetector(),
			new Heroes3Specific.Heroes3ClassicFileDetector(),
			new Panzer2Specific.Panzer2FileDetector());
	private final List<DetectedExecutableFile<ESApplicationState>> games = new ArrayList<>();
	private ESApplicationState state;
	private TextView stepView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A missing or unreadable folder gives listFiles null, so the launcher then shows an empty
		// list.
		findGames(new File(Environment.getExternalStorageDirectory(), FileHelpers.GAMES_FOLDER_NAME));
		ListView list = new ListView(this);
		list.setAdapter(new ArrayAdapter<DetectedExecutableFile<ESApplicationState>>(this, android.R.layout.activity_list_item, android.R.id.text1, games) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View item = super.getView(position, convertView, parent);
				((ImageView) item.findViewById(android.R.id.icon)).setImageBitmap(getItem(position).getIcon());
				((TextView) item.findViewById(android.R.id.text1)).setText(getItem(position).getTitle());
				return item;
			}
		});
		// The position indexes games directly because the adapter is backed by that same list.
		list.setOnItemClickListener((parent, view, position, id) -> launch(games.get(position)));
		setContentView(list);
	}

	/**
	 * Adds the files under the folder that a detector knows, in the order of their names.
	 */
	private void findGames(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return;
		}
		// Sorting by path keeps the listing order stable; a subfolder is scanned at its sorted
		// place, so its games come before those of later siblings.
		Arrays.sort(files);
		for (File file : files) {
			if (file.isDirectory()) {
				findGames(file);
				continue;
			}
			for (SimpleExecutableFileDetector<ESApplicationState> detector : DETECTORS) {
				DetectedExecutableFile<ESApplicationState> game = detector.detect(file);
				if (game != null) {
					games.add(game);
				}
			}
		}
	}

	private void launch(DetectedExecutableFile<ESApplicationState> game) {
		// The state is kept in a field because startupFinished later reads the game's screen, X
		// server and overlay from it.
		state = new ESApplicationState(this, game);
		((AxsApplication) getApplication()).setApplicationState(state);
		stepView = new TextView(this);
		setContentView(stepView);
		new StartupActionsRunner<>(state, game.getStartupActions(), this).start();
	}

	@Override
	public void stepStarted(StartupAction<?> action, int number, int count) {
		// The runner supplies number and count, e.g. step 2 of 5; the action's simple class name
		// identifies the step in the log and on screen.
		String step = getString(R.string.starting_msg, number, count, action.getClass().getSimpleName());
		Log.i(TAG, step);
		stepView.setText(step);
	}

	@Override
	public void startupFinished() {
		ScreenInfo screen = state.getSelectedExecutableFile().getEnvironmentCustomisationParameters().getScreenInfo();
		XServerView view = new XServerView(this, state.getEnvironmentService().getXServer(),
				state.getEnvironmentConfiguration().getXServerViewConfiguration());
		state.getUIOverlay().attach(view);
		// The view takes the game's screen size in pixels rather than filling the window, e.g. 800
		// by 600.
		setContentView(view, new ViewGroup.LayoutParams(screen.getWidth(), screen.getHeight()));
		Log.i(TAG, "The game's screen shows");
	}

	@Override
	public void startupFailed(StartupAction<?> action, String reason) {
		String failure = getString(R.string.fail_to_configure, action.getClass().getSimpleName(), reason);
		Log.i(TAG, failure);
		stepView.setText(failure);
	}
}

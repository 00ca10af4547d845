package com.jaldator.axs.configuration.startup;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * Runs a game's startup actions in order on the main thread: a step that is done starts the next one, and a
 * step that fails stops the startup.
 *
 * @param <S> The application state that the steps share.
 */
public class StartupActionsRunner<S> {
	/**
	 * Hears how the startup goes.
	 */
	public interface Listener {
		void stepStarted(StartupAction<?> action, int number, int count);

		void startupFinished();

		void startupFailed(StartupAction<?> action, String reason);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final S applicationState;
	private final List<? extends StartupAction<? super S>> actions;
	private final Listener listener;
	private int next;

	public StartupActionsRunner(S applicationState, List<? extends StartupAction<? super S>> actions, Listener listener) {
		this.applicationState = applicationState;
		this.actions = actions;
		this.listener = listener;
	}

	public void start() {
		runNext();
	}

	public S getApplicationState() {
		return applicationState;
	}

	/**
	 * Called by a step when it is done: the next one starts.
	 */
	public void actionDone(StartupAction<?> action) {
		handler.post(this::runNext);
	}

	/**
	 * Called by a step that has failed: the startup stops.
	 */
	public void actionFailed(StartupAction<?> action, String reason) {
		handler.post(() -> listener.startupFailed(action, reason));
	}

	private void runNext() {
		if (next == actions.size()) {
			listener.startupFinished();
			return;
		}
		StartupAction<? super S> action = actions.get(next++);
		listener.stepStarted(action, next, actions.size());
		action.attach(this);
		try {
			action.execute();
		} catch (RuntimeException e) {
			listener.startupFailed(action, e.getMessage());
		}
	}
}

package com.jaldator.axs.configuration.startup;

/**
 * One step of a game's startup.
 *
 * @param <S> The application state that the steps share.
 */
public interface StartupAction<S> {
	/**
	 * Hands the step the startup that runs it, before {@link #execute()}.
	 */
	void attach(StartupActionsRunner<? extends S> runner);

	/**
	 * Does the step's work. The step tells the runner when it is done or has failed; it may do so later, from
	 * another thread.
	 */
	void execute();
}

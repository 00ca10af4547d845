/*
 * Shows a dialog asking to rate the app. The rate-now button opens the store page for the app's
 * own package name, and the step finishes only when the dialog is dismissed.
 */
package com.jaldator.axs.configuration.startup.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaldator.axs.ApplicationStateBase;
import com.jaldator.axs.xconnectors.epoll.R;

/**
 * Asks to rate the app now, which opens its store page, or later; done when closed.
 */
public class ShowRateMeDialog<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	@Override
	public void execute() {
		Context context = getApplicationState().getContext();
		// Because sendDone is tied to dismissal rather than to a button, either button, or closing
		// the dialog any other way, hands on to the next step.
		new AlertDialog.Builder(context)
				.setMessage(R.string.rate_me)
				.setPositiveButton(R.string.rate_now, (dialog, which) -> context.startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))))
				.setNegativeButton(R.string.rate_later, null)
				.setOnDismissListener(dialog -> sendDone())
				.show();
	}
}

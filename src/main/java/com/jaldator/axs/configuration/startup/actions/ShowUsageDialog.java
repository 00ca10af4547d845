/*
 * Shows the controls tutorial picture of the game chosen for this launch in a dialog with an OK
 * button, and finishes the step when the dialog is dismissed.
 */
package com.jaldator.axs.configuration.startup.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;

import com.jaldator.axs.ApplicationStateBase;

/**
 * Shows the tutorial picture of the selected component; done when closed.
 */
public class ShowUsageDialog<S extends ApplicationStateBase> extends AbstractStartupAction<S> {
	@Override
	public void execute() {
		S state = getApplicationState();
		Context context = state.getContext();
		ImageView picture = new ImageView(context);
		// The drawable id comes from the purchasable component of the selected executable file.
		picture.setImageResource(state.getSelectedExecutableFile().getPurchasableComponent().getTutorialPicture());
		new AlertDialog.Builder(context)
				.setView(picture)
				.setPositiveButton(android.R.string.ok, null)
				.setOnDismissListener(dialog -> sendDone())
				.show();
	}
}

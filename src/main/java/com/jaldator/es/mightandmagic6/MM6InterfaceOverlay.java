package com.jaldator.es.mightandmagic6;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;
import com.jaldator.axs.xserver.UIOverlay;

/**
 * The UI overlay of the games that this package supports: the plain touch-screen controls.
 */
public class MM6InterfaceOverlay extends UIOverlay {
	public MM6InterfaceOverlay() {
		super(new TouchScreenControlsFactory());
	}
}

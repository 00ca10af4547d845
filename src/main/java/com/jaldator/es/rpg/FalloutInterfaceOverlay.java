package com.jaldator.es.rpg;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;
import com.jaldator.axs.xserver.UIOverlay;

/**
 * The UI overlay of the games that this package supports: the plain touch-screen controls.
 */
public class FalloutInterfaceOverlay extends UIOverlay {
	public FalloutInterfaceOverlay() {
		super(new TouchScreenControlsFactory());
	}
}

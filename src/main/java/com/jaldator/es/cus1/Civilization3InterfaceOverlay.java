package com.jaldator.es.cus1;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;
import com.jaldator.axs.xserver.UIOverlay;

/**
 * The UI overlay of the games that this package supports: the plain touch-screen controls.
 */
public class Civilization3InterfaceOverlay extends UIOverlay {
	public Civilization3InterfaceOverlay() {
		super(new TouchScreenControlsFactory());
	}
}

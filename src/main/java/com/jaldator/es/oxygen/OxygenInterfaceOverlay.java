package com.jaldator.es.oxygen;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;
import com.jaldator.axs.xserver.UIOverlay;

/**
 * The UI overlay of the games that this package supports: the plain touch-screen controls.
 */
public class OxygenInterfaceOverlay extends UIOverlay {
	public OxygenInterfaceOverlay() {
		super(new TouchScreenControlsFactory());
	}
}

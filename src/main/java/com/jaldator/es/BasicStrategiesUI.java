package com.jaldator.es;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;
import com.jaldator.axs.xserver.UIOverlay;

/**
 * The UI overlay of strategy games: the touch-screen controls that the factory makes.
 */
public class BasicStrategiesUI extends UIOverlay {
	public BasicStrategiesUI(TouchScreenControlsFactory touchScreenControlsFactory) {
		super(touchScreenControlsFactory);
	}
}

package com.jaldator.es;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;
import com.jaldator.axs.xserver.UIOverlay;

/**
 * The UI overlay of role-playing games: the touch-screen controls that the factory makes.
 */
public class BasicRolePlayingGamesUI extends UIOverlay {
	public BasicRolePlayingGamesUI(TouchScreenControlsFactory touchScreenControlsFactory) {
		super(touchScreenControlsFactory);
	}
}

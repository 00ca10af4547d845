package com.jaldator.es.arcanum;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;

/**
 * Makes the touch-screen controls of Arcanum.
 */
public class ArcanumTouchScreenControlsFactory extends TouchScreenControlsFactory {
}

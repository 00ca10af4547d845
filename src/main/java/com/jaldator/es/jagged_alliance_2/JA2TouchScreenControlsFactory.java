package com.jaldator.es.jagged_alliance_2;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;

/**
 * Makes the touch-screen controls of Jagged Alliance 2.
 */
public class JA2TouchScreenControlsFactory extends TouchScreenControlsFactory {
}

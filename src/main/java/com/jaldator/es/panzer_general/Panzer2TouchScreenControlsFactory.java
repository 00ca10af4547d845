package com.jaldator.es.panzer_general;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;

/**
 * Makes the touch-screen controls of Panzer General 2.
 */
public class Panzer2TouchScreenControlsFactory extends TouchScreenControlsFactory {
}

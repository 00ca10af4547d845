package com.jaldator.es.heroes;

import com.jaldator.axs.xserver.TouchScreenControlsFactory;

/**
 * Makes the touch-screen controls of Heroes of Might and Magic 3.
 */
public class HoMM3TouchScreenControlsFactory extends TouchScreenControlsFactory {
}

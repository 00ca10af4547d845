package com.jaldator.axs.payments;

import com.jaldator.axs.xserver.UIOverlay;

import java.util.List;

/**
 * A set of controls that can be bought for the games it suits.
 */
public interface PurchasableComponent {
	String getId();

	UIOverlay getUIOverlay();

	/**
	 * @return The drawable id of the picture that teaches the controls.
	 */
	int getTutorialPicture();

	List<PurchasableComponentGroup> getGroups();

	/**
	 * A promo code and the SKU that it buys; a null code stands for a promo without a code.
	 */
	final class PromoPair {
		private final String promoCode;
		private final String sku;

		public PromoPair(String promoCode, String sku) {
			this.promoCode = promoCode;
			this.sku = sku;
		}
	}
}

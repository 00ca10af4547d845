/*
 * Holds one controls component: its id, SKU, overlay, tutorial picture, promo pairs and groups,
 * each set in the constructor and returned as stored by the interface getters. The SKU and the
 * promo pairs are kept but not read here.
 */
package com.jaldator.axs.payments.impl;

import com.jaldator.axs.payments.PurchasableComponent;
import com.jaldator.axs.payments.PurchasableComponentGroup;
import com.jaldator.axs.xserver.UIOverlay;

import java.util.List;

/**
 * A component sold by one SKU, with promo pairs, in the given groups.
 */
public class SimplePurchasableComponent implements PurchasableComponent {
	private final String id;
	private final String sku;
	private final UIOverlay uiOverlay;
	private final int tutorialPicture;
	private final List<PromoPair> promoPairs;
	private final List<PurchasableComponentGroup> groups;

	public SimplePurchasableComponent(String id, String sku, UIOverlay uiOverlay, int tutorialPicture,
			List<PromoPair> promoPairs, List<PurchasableComponentGroup> groups) {
		this.id = id;
		this.sku = sku;
		this.uiOverlay = uiOverlay;
		// A drawable id; the usage dialog shows this picture.
		this.tutorialPicture = tutorialPicture;
		this.promoPairs = promoPairs;
		this.groups = groups;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public UIOverlay getUIOverlay() {
		return uiOverlay;
	}

	@Override
	public int getTutorialPicture() {
		return tutorialPicture;
	}

	@Override
	public List<PurchasableComponentGroup> getGroups() {
		return groups;
	}
}

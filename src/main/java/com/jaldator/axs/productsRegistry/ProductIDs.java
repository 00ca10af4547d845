package com.jaldator.axs.productsRegistry;

import java.util.Collections;
import java.util.Map;

/**
 * The products of the family, by their ids.
 */
public final class ProductIDs {
	private static final Map<Integer, String> PACKAGE_NAMES = Collections.singletonMap(10, "com.jaldator.rpg");

	private ProductIDs() {
	}

	/**
	 * @return The package of the product with the given id, or null for an unknown id.
	 */
	public static String getPackageName(int productId) {
		return PACKAGE_NAMES.get(productId);
	}
}

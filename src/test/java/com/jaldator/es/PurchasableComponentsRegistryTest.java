/*
 * Reflects over the registry's public fields and checks every purchasable component: its id is
 * unique, it has a UI overlay, and its only group is the all-games group. It also expects exactly
 * twelve distinct ids and expects that group's remote subscription to use product 10's package
 * name.
 */
package com.jaldator.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.jaldator.axs.payments.PurchasableComponent;
import com.jaldator.axs.productsRegistry.ProductIDs;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PurchasableComponentsRegistryTest {
	@Test
	public void loadingBuildsEveryComponentWithItsUIAndTheGroupOfProduct10() throws Exception {
		Set<String> ids = new HashSet<>();
		for (Field field : PurchasableComponentsRegistry.class.getFields()) {
			if (field.get(null) instanceof PurchasableComponent) {
				PurchasableComponent component = (PurchasableComponent) field.get(null);
				// Set.add returns false for a repeated id, so the failure names the field.
				assertTrue(field.getName(), ids.add(component.getId()));
				assertNotNull(field.getName(), component.getUIOverlay());
				assertEquals(field.getName(), Collections.singletonList(PurchasableComponentsRegistry.ALL_GROUP), component.getGroups());
			}
		}
		assertEquals(12, ids.size());
		assertNotNull(ProductIDs.getPackageName(10));
		assertEquals(ProductIDs.getPackageName(10), PurchasableComponentsRegistry.ALL_GROUP.getRemoteSubscription().getPackageName());
	}
}

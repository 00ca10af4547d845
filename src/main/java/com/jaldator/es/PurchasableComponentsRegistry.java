/*
 * Builds, at class load, a fixed set of purchasable components, each pairing a string id and a SKU
 * with a UI object, a tutorial drawable, a list of promo pairs and a group list holding ALL_GROUP.
 * Java runs static initializers in textual order, so ALL_GROUP must stay declared above every
 * component; below them, each list would hold null instead. The class offers no lookup, so callers
 * use the fields directly.
 */
package com.jaldator.es;

import com.jaldator.axs.payments.PurchasableComponent;
import com.jaldator.axs.payments.PurchasableComponentGroup;
import com.jaldator.axs.payments.impl.SimplePurchasableComponent;
import com.jaldator.axs.productsRegistry.ProductIDs;
import com.jaldator.es.arcanum.ArcanumTouchScreenControlsFactory;
import com.jaldator.es.civ3.Civilization3InterfaceOverlay;
import com.jaldator.es.diablo.FalloutInterfaceOverlay;
import com.jaldator.es.gen1.MM6InterfaceOverlay;
import com.jaldator.es.heroes.HoMM3TouchScreenControlsFactory;
import com.jaldator.es.jagged_alliance_2.JA2TouchScreenControlsFactory;
import com.jaldator.es.oxygen.OxygenInterfaceOverlay;

import java.util.Arrays;

/**
 * The registry of purchasable components.
 */
public abstract class PurchasableComponentsRegistry {
	/* Standard groups */
	public static final PurchasableComponentGroup ALL_GROUP = new PurchasableComponentGroup(
		"All controls of ES",
		"sku_subs_strategies",
		new PurchasableComponentGroup.RemoteSubscription(ProductIDs.getPackageName(10), "sku_subs_rpg")
	);

	/* Available purchasable components */
	public static final PurchasableComponent DHEROES_ALIKE = new SimplePurchasableComponent(
		"CP2",
		"sku_hmm3_unlim",
		new BasicStrategiesUI(new HoMM3TouchScreenControlsFactory()),
		R.drawable.tutorial_heroes3,
		Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcupb", "sku_hmm3_unlim_promo1"), new PurchasableComponent.PromoPair("clvhjqcupb", "sku_hmm3_unlim_promo2"), new PurchasableComponent.PromoPair(null, "sku_hmm3_unlim_promo3")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * The overlay comes from the imported civ3 package; ES3 and ERA2 below use classes of the same
	 * simple name from other packages, so they are written fully qualified.
	 */
	public static final PurchasableComponent CIVILIZATION_3 = new SimplePurchasableComponent(
		"CP1",
		"sku_civ3_unlim",
		new Civilization3InterfaceOverlay(),
		R.drawable.tutorial_civ3,
		Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcupa", "sku_civ3_unlim_promo1"), new PurchasableComponent.PromoPair("clvhjqcupa", "sku_civ3_unlim_promo2"), new PurchasableComponent.PromoPair(null, "sku_civ3_unlim_promo3")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * ES3 shares its SKU and promo SKUs with ERA2, and its tutorial drawable with CIVILIZATION_3;
	 * only the id, the overlay and the first values of the promo pairs differ.
	 */
	public static final PurchasableComponent ES3 = new SimplePurchasableComponent(
		"CP4",
		"sku_civ3_unlim1",
		new com.jaldator.es.cus1.Civilization3InterfaceOverlay(),
		R.drawable.tutorial_civ3,
		Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcupd", "sku_civ3_unlim1_promo1"), new PurchasableComponent.PromoPair("clvhjqcupd", "sku_civ3_unlim1_promo2"), new PurchasableComponent.PromoPair(null, "sku_civ3_unlim1_promo3")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * Ids do not follow declaration order: CP3 comes after CP4 here, and CP2 before CP1 above, so
	 * a new id cannot be taken from a field's position.
	 */
	public static final PurchasableComponent ERA2 = new SimplePurchasableComponent(
		"CP3",
		"sku_civ3_unlim1",
		new com.jaldator.es.ra2.Civilization3InterfaceOverlay(),
		R.drawable.tutorial_civ3,
		Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcupe", "sku_civ3_unlim1_promo1"), new PurchasableComponent.PromoPair("clvhjqcupe", "sku_civ3_unlim1_promo2"), new PurchasableComponent.PromoPair(null, "sku_civ3_unlim1_promo3")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * This FalloutInterfaceOverlay is the one imported from the diablo package, not the fallout or
	 * rpg class used by RPG1 and RPG6. FDIABLO and GEN1 share one SKU and the same promo SKUs.
	 */
	public static final PurchasableComponent FDIABLO = new SimplePurchasableComponent(
		"CP5",
		"sku_civ3_unlim2",
		new FalloutInterfaceOverlay(),
		R.drawable.tutorial_ferrum,
		Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcupf", "sku_civ3_unlim2_promo1"), new PurchasableComponent.PromoPair("clvhjqcupf", "sku_civ3_unlim2_promo2"), new PurchasableComponent.PromoPair(null, "sku_civ3_unlim2_promo3")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * GEN1 uses MM6InterfaceOverlay from the gen1 package, while RPG2 uses the same-named class
	 * from mightandmagic6.
	 */
	public static final PurchasableComponent GEN1 = new SimplePurchasableComponent(
		"CP6",
		"sku_civ3_unlim2",
		new MM6InterfaceOverlay(),
		R.drawable.tutorial_magnesium,
		Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcupg", "sku_civ3_unlim2_promo1"), new PurchasableComponent.PromoPair("clvhjqcupg", "sku_civ3_unlim2_promo2"), new PurchasableComponent.PromoPair(null, "sku_civ3_unlim2_promo3")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * Arguments are in the same order as the other entries, only kept on one line.
	 */
	public static final PurchasableComponent GEN2 = new SimplePurchasableComponent("CP7", "sku_civ3_unlim3", new OxygenInterfaceOverlay(), R.drawable.tutorial_oxygen, Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcuph", "sku_civ3_unlim3_promo1"), new PurchasableComponent.PromoPair("clvhjqcuph", "sku_civ3_unlim3_promo2"), new PurchasableComponent.PromoPair(null, "sku_civ3_unlim3_promo3")), Arrays.asList(ALL_GROUP));
	/**
	 * RPG1, RPG2, RPG4 and RPG5 carry two promo pairs each, both with non-null first values and
	 * promo SKUs not built from their own SKU. RPG6 returns to three pairs, the last with a null
	 * first value.
	 */
	public static final PurchasableComponent RPG1 = new SimplePurchasableComponent(
		"CP8",
		"sku_rpg1_unlim",
		new com.jaldator.es.fallout.FalloutInterfaceOverlay(),
		R.drawable.tutorial_ferrum,
		Arrays.asList(new PurchasableComponent.PromoPair("fskrbrfera", "sku_unlim_fer_promo1"), new PurchasableComponent.PromoPair("tgkrziferb", "sku_unlim_fer_promo2")),
		Arrays.asList(ALL_GROUP)
	);
	public static final PurchasableComponent RPG2 = new SimplePurchasableComponent(
		"CP9",
		"sku_rpg2_unlim",
		new com.jaldator.es.mightandmagic6.MM6InterfaceOverlay(),
		R.drawable.tutorial_magnesium,
		Arrays.asList(new PurchasableComponent.PromoPair("sciywzmaga", "sku_unlim_mag_promo1"), new PurchasableComponent.PromoPair("ktwisgmagb", "sku_unlim_mag_promo2")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * RPG4 and RPG5 wrap a controls factory in BasicRolePlayingGamesUI, as DHEROES_ALIKE wraps one
	 * in BasicStrategiesUI, instead of passing an overlay directly.
	 */
	public static final PurchasableComponent RPG4 = new SimplePurchasableComponent(
		"CP10",
		"sku_rpg4_unlim",
		new BasicRolePlayingGamesUI(new ArcanumTouchScreenControlsFactory()),
		R.drawable.tutorial_argentum,
		Arrays.asList(new PurchasableComponent.PromoPair("gdrtegarga", "sku_unlim_arg_promo1"), new PurchasableComponent.PromoPair("kldsfrargb", "sku_unlim_arg_promo2")),
		Arrays.asList(ALL_GROUP)
	);
	public static final PurchasableComponent RPG5 = new SimplePurchasableComponent(
		"CP11",
		"sku_rpg5_unlim",
		new BasicRolePlayingGamesUI(new JA2TouchScreenControlsFactory()),
		R.drawable.tutorial_aluminium,
		Arrays.asList(new PurchasableComponent.PromoPair("mdwttgalua", "sku_unlim_alu_promo1"), new PurchasableComponent.PromoPair("yqksflalub", "sku_unlim_alu_promo2")),
		Arrays.asList(ALL_GROUP)
	);
	/**
	 * RPG6 reuses the tutorial_ferrum drawable of FDIABLO and RPG1.
	 */
	public static final PurchasableComponent RPG6 = new SimplePurchasableComponent(
		"CP12",
		"sku_civ3_unlim9",
		new com.jaldator.es.rpg.FalloutInterfaceOverlay(),
		R.drawable.tutorial_ferrum,
		Arrays.asList(new PurchasableComponent.PromoPair("wlrigbcupt", "sku_civ3_unlim9_promo1"), new PurchasableComponent.PromoPair("clvhjqcupt", "sku_civ3_unlim9_promo2"), new PurchasableComponent.PromoPair(null, "sku_civ3_unlim9_promo3")),
		Arrays.asList(ALL_GROUP)
	);
	
	/**
	 * The class is abstract and its only constructor is private, so no code outside it can create
	 * an instance or subclass it.
	 */
	private PurchasableComponentsRegistry() {
	}
}

package com.jaldator.axs.payments;

/**
 * A group of components bought together, by its own SKU or by a subscription to another product.
 */
public class PurchasableComponentGroup {
	private final String name;
	private final String sku;
	private final RemoteSubscription remoteSubscription;

	public PurchasableComponentGroup(String name, String sku, RemoteSubscription remoteSubscription) {
		this.name = name;
		this.sku = sku;
		this.remoteSubscription = remoteSubscription;
	}

	public RemoteSubscription getRemoteSubscription() {
		return remoteSubscription;
	}

	/**
	 * A subscription sold by another product of the family, given by its package.
	 */
	public static class RemoteSubscription {
		private final String packageName;
		private final String sku;

		public RemoteSubscription(String packageName, String sku) {
			this.packageName = packageName;
			this.sku = sku;
		}

		public String getPackageName() {
			return packageName;
		}
	}
}

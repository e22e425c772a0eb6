// Plain stand-in for the billing service (in-app purchases): nothing is ever bought; it answers unpaid, always.
package com.brinomex.artifactfree;

public class IAPWrapper
{
	// Only test code sets this; main code never does.
	static boolean testPurchased=false;

	static IAPWrapper _instance;
	c_PurchaseNotifications _listener;
	String[] _productIds=new String[0];
	// The price the store lists for the unlock product, in the user's currency.
	String _price="$2.99";

	public static IAPWrapper sharedInstance(){
		if(_instance==null) _instance=new IAPWrapper();
		return _instance;
	}

	public static void removeInstance(){
		_instance=null;
	}

	public void setup(c_PurchaseNotifications listener,String[] productIds){
		_listener=listener;
		_productIds=productIds;
		// As a store connection does once it is up.
		queryPurchases();
	}

	// Reports each registered product as not bought, with its price.
	public void queryPurchases(){
		if(_listener==null) return;
		for(String id : _productIds){
			_listener.OnQueryPurchasesDone(id,testPurchased,_price);
		}
	}

	// The flow ends without a purchase (failed or cancelled).
	public void launchPurchaseFlow(String productId){
		android.util.Log.i("IAPWrapper","purchase flow for "+productId+": no billing service");
		if(_listener==null) return;
		_listener.OnPurchaseDone(productId,testPurchased);
	}
}

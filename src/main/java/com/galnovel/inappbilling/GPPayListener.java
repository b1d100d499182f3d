/*
 * Receives the outcome of a direct purchase, keyed by the order's purchase and item ids.
 */
package com.galnovel.inappbilling;

public interface GPPayListener {
	
	public void buySucc(int purchaseId,int buyItemId);//购买商品成功
	public void buyFail(int purchaseId,int buyItemId);//购买商品失败
	
}

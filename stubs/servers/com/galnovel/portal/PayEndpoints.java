// Part of the portal stand-in (PortalServer): the app's portal web server, which can't be had here.
package com.galnovel.portal;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.android.vending.standin.BillingStandInService;

/**
 * The purchase items of the money screen (main_page=purchaselist), orders of the store's in-app purchases
 * and their reward. main_page=pay_addorder (user_id, purchaseid,
 * purchaseitemid, paytype, channel) makes an order of a money item for the user; pay_addorder_buy does the same
 * for an item bought directly (its sub-item purchaseitemid, or the item itself when 0). Both answer the order:
 * order_id, money, points, ordername, orderdetail, total_fee (cents), out_trade_no and gpname (the store's item
 * id); "0" with the reason when refused. main_page=pay_reward (user_id, authcode, order_id, purchasedata,
 * signature) checks the store's signed purchase against the order and gives the user its money and points once.
 */
class PayEndpoints {
	/** A purchase item of the portal; sub-items are the choices of an item bought directly. */
	static class PurchaseItem {
		final int id;
		final String name;
		final String detail;
		final int price;
		final int money;
		final int points;
		final String gpname;
		final boolean direct;
		final List<PurchaseItem> subItems = new ArrayList<PurchaseItem>();

		PurchaseItem(int id, String name, String detail, int price, int money, int points, String gpname,
				boolean direct) {
			this.id = id;
			this.name = name;
			this.detail = detail;
			this.price = price;
			this.money = money;
			this.points = points;
			this.gpname = gpname;
			this.direct = direct;
		}
	}

	static class Order {
		final int id;
		final int userId;
		final PurchaseItem item;
		final String outTradeNo;
		boolean rewarded = false;

		Order(int id, int userId, PurchaseItem item) {
			this.id = id;
			this.userId = userId;
			this.item = item;
			this.outTradeNo = "GP" + userId + "T" + (100000 + id);
		}
	}

	static final List<PurchaseItem> ITEMS = new ArrayList<PurchaseItem>();

	static {
		ITEMS.add(new PurchaseItem(1, "60星币", "60星币，赠送6积分", 600, 60, 6, "xingbi_60", false));
		ITEMS.add(new PurchaseItem(2, "300星币", "300星币，赠送40积分", 2800, 300, 40, "xingbi_300", false));
		PurchaseItem member = new PurchaseItem(3, "会员", "会员去除广告", 1200, 0, 0, "member_month", true);
		member.subItems.add(new PurchaseItem(1, "会员一个月", "一个月内去除广告", 1200, 0, 0, "member_month", true));
		member.subItems.add(new PurchaseItem(2, "会员一年", "一年内去除广告", 9800, 0, 0, "member_year", true));
		ITEMS.add(member);
	}

	static PurchaseItem find(List<PurchaseItem> items, String id) {
		for (PurchaseItem item : items) {
			if (String.valueOf(item.id).equals(id)) {
				return item;
			}
		}
		return null;
	}

	static void register(PortalServer portal) {
		PortalData data = portal.data;
		Map<Integer, Order> orders = new HashMap<Integer, Order>();
		PortalServer.Endpoint addOrder = params -> {
			boolean direct = "pay_addorder_buy".equals(params.get("main_page"));
			PortalData.User user = null;
			for (PortalData.User u : data.users) {
				if (String.valueOf(u.id).equals(params.get("user_id"))) {
					user = u;
				}
			}
			if (user == null) {
				return PortalServer.xml("0", "请先登录再购买");
			}
			PurchaseItem item = find(ITEMS, params.get("purchaseid"));
			if (item == null || item.direct != direct) {
				return PortalServer.xml("0", "没有这个商品");
			}
			String sub = params.getOrDefault("purchaseitemid", "0");
			if (!item.subItems.isEmpty() && !"0".equals(sub)) {
				item = find(item.subItems, sub);
				if (item == null) {
					return PortalServer.xml("0", "没有这个商品");
				}
			}
			synchronized (orders) {
				Order order = new Order(orders.size() + 1, user.id, item);
				orders.put(order.id, order);
				return PortalServer.xml("1", "", "order_id", order.id, "money", item.money, "points", item.points,
						"ordername", item.name, "orderdetail", item.detail, "total_fee", item.price, "out_trade_no",
						order.outTradeNo, "gpname", item.gpname);
			}
		};
		portal.mainPage("purchaselist", params -> {
			StringBuilder sb = new StringBuilder("<root><status>1</status><statusTxt></statusTxt>");
			for (PurchaseItem item : ITEMS) {
				if (!item.direct) {
					sb.append("<item><purchaseid>").append(item.id).append("</purchaseid><name>").append(item.name)
							.append("</name><detail>").append(item.detail).append("</detail></item>");
				}
			}
			return PortalServer.Answer.xml(sb.append("</root>").toString());
		});
		portal.mainPage("pay_addorder", addOrder);
		portal.mainPage("pay_addorder_buy", addOrder);
		portal.mainPage("pay_reward", params -> {
			PortalData.User user = data.user(params.get("user_id"), params.get("authcode"));
			if (user == null) {
				return PortalServer.xml("-1", "请重新登录");
			}
			synchronized (orders) {
				Order order = orders.get(Integer.valueOf(params.getOrDefault("order_id", "0")));
				if (order == null || order.userId != user.id) {
					return PortalServer.xml("-3", "没有这个订单");
				}
				if (!paidFor(order, params.get("purchasedata"), params.get("signature"))) {
					return PortalServer.xml("-4", "购买凭证无效");
				}
				if (order.rewarded) {
					return PortalServer.xml("2", "这个订单已经发放过了");
				}
				order.rewarded = true;
				user.money += order.item.money;
				user.points += order.item.points;
				return PortalServer.xml("1", "购买成功，获得" + order.item.money + "星币", "money", order.item.money,
						"points", order.item.points);
			}
		});
	}

	/** The store signed the purchase data, and it buys this order's item. */
	static boolean paidFor(Order order, String purchaseData, String signature) {
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.getDecoder().decode(BillingStandInService.publicKey())));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			verifier.update(purchaseData.getBytes(StandardCharsets.UTF_8));
			if (!verifier.verify(Base64.getDecoder().decode(signature))) {
				return false;
			}
			JSONObject purchase = new JSONObject(purchaseData);
			return order.outTradeNo.equals(purchase.optString("developerPayload"))
					&& order.item.gpname.equals(purchase.optString("productId"))
					&& purchase.optInt("purchaseState", -1) == 0;
		} catch (Exception e) {
			return false;
		}
	}
}

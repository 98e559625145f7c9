/* Part of the server stand-in (see StubServer). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Db.*;

/**
 * Cart, checkout (retail goods with an address, service goods with a consume code), buyer and
 * seller orders, bills and payment plugins. Money: a balance payment takes the buyer's purse and
 * pays the business shop owner's business purse; a WeChat (or other outside) payment stays
 * unpaid until StubServer.markWxPaid.
 */
final class Orders {
	private Orders() {
	}

	/** One unit line of a checkout: goods, SKU, the shop sold through, count and unit price. */
	static final class Line {
		JsonObject g, sku, cart;
		long shopId;
		int qty;
		double price;
		Long spec;
	}

	static void routes(StubServer s) {
		Db db = s.db;

		// -- cart (one row per user, SKU and shop)
		s.on("GET ucenter/shoppingCart", r -> {
			Map<Long, List<JsonObject>> byShop = new LinkedHashMap<>();
			for (JsonObject c : cart(db, r.uid())) byShop.computeIfAbsent(l(c, "shopId"), k -> new ArrayList<>()).add(c);
			List<JsonObject> shops = new ArrayList<>();
			for (Map.Entry<Long, List<JsonObject>> e : byShop.entrySet()) {
				JsonObject shop = db.get("shops", e.getKey());
				shops.add(obj("shopType", s(shop, "shopType"), "shopId", e.getKey(), "shopName", s(shop, "shopName"), "cartItems", map(e.getValue(), c -> {
					JsonObject[] gs = db.sku(l(c, "skuId"));
					return cartItem(db, gs[0], gs[1], l(c, "shopId"), l(c, "quantity"), b(c, "buy"));
				})));
			}
			return obj("shopCartItems", shops);
		});
		s.on("POST cart/add", r -> {
			long uid = r.uid(), skuId = r.l("skuId"), shopId = r.l("shopId");
			int qty = (int) r.l("quantity");
			JsonObject[] gs = db.sku(skuId);
			if (gs == null) throw new Fail("商品不存在");
			if (db.get("shops", shopId) == null) throw new Fail("店铺不存在");
			// The cart screen sends +1 / -1; the goods screen sends the chosen count.
			JsonObject c = db.first("carts", x -> l(x, "_userId") == uid && l(x, "skuId") == skuId && l(x, "shopId") == shopId);
			long now = (c == null ? 0 : l(c, "quantity")) + qty;
			if (now > l(gs[1], "stock")) throw new Fail("库存不足");
			if (c == null && qty <= 0) throw new Fail("购买数量错误");
			if (c == null) c = db.add("carts", obj("_userId", uid, "skuId", skuId, "shopId", shopId, "buy", false));
			if (now <= 0) db.t("carts").remove(c);
			else c.addProperty("quantity", now);
			return null;
		});
		s.on("POST cart/setIsBuy", r -> {
			long uid = r.uid(), skuId = r.l("skuId"), shopId = r.l("shopId");
			JsonObject c = db.first("carts", x -> l(x, "_userId") == uid && l(x, "skuId") == skuId && l(x, "shopId") == shopId);
			if (c == null) throw new Fail("购物车中没有该商品");
			c.addProperty("buy", r.b("isBuy"));
			return null;
		});
		s.on("POST cart/setShopsIsBuy", r -> {
			List<String> ids = java.util.Arrays.asList(r.need("shopIds").split(","));
			for (JsonObject c : cart(db, r.uid())) if (ids.contains(String.valueOf(l(c, "shopId")))) c.addProperty("buy", r.b("isBuy"));
			return null;
		});
		s.on("POST cart/batchDeleteCartItems", r -> {
			long uid = r.uid();
			for (String id : r.need("ids").split(",")) {
				String[] p = id.trim().split("_");
				if (p.length == 2) db.t("carts").removeIf(c -> l(c, "_userId") == uid && String.valueOf(l(c, "skuId")).equals(p[0]) && String.valueOf(l(c, "shopId")).equals(p[1]));
			}
			return null;
		});

		// -- checkout
		s.on("GET order/toRetailOrder", r -> retailPreview(db, r, r.user()));
		s.on("POST order/calRetailOrder", r -> retailPreview(db, r, r.user()));
		s.on("POST order/subRetailOrder", r -> {
			JsonObject u = r.user();
			List<Line> lines = lines(db, r, u);
			Map<Long, JsonObject> ship = shipping(r.s("orderInfoJson"));
			Long addressId = r.lo("ShippingAddressId");
			if (addressId == null || addressId <= 0) throw new Fail("请选择收货地址");
			JsonObject addr = Accounts.address(db, l(u, "id"), addressId);
			Map<Long, List<Line>> byShop = byShop(lines);
			double total = 0;
			for (Map.Entry<Long, List<Line>> e : byShop.entrySet()) total += shopTotal(db, e.getValue(), ship.get(e.getKey()));
			checkBalance(u, r, money(total));
			List<JsonObject> made = new ArrayList<>();
			for (Map.Entry<Long, List<Line>> e : byShop.entrySet()) {
				JsonObject info = ship.get(e.getKey());
				boolean pickUp = info != null && l(info, "shippingMethodId") == 2;
				JsonObject o = newOrder(db, u, e.getValue(), "geOrd", pickUp ? "ownTake" : "general", freight(db, e.getKey(), info));
				with(o, "consignee", s(addr, "receiver"), "phone", s(addr, "phone"), "zipCode", s(addr, "zipCode"),
						"address", s(db.areaInfo(Long.parseLong(s(addr, "areaId"))), "fullName") + s(addr, "address"), "memo", r.s("content"));
				made.add(o);
			}
			for (Line x : lines) if (x.cart != null) db.t("carts").remove(x.cart);
			return submitted(db, u, made, r.b("isUseBalance"));
		});
		s.on("GET order/toServiceOrder", r -> {
			JsonObject u = r.user();
			Line x = lines(db, r, u).get(0);
			double total = money(x.price * x.qty);
			return obj("goodsId", l(x.g, "id"), "name", s(x.g, "name"), "image", s(x.g, "image"), "price", x.price, "subtotal", total, "pAmount", total,
					"purse", d(u, "purse"), "isHasPayPassword", s(u, "_payPw") != null, "quantity", x.qty, "skuId", l(x.sku, "id"), "skuValue", skuText(x.g, x.sku),
					"shopId", x.shopId, "shopName", s(db.get("shops", x.shopId), "shopName"), "shopAvatar", s(db.get("shops", x.shopId), "avatar"),
					"curCardId", -1, "curIsBalance", false, "speConId", x.spec == null ? -1 : x.spec, "randomCardUsers", new ArrayList<>(),
					"userNickName", s(u, "nickName"), "mobilePhone", s(u, "mobilePhone"), "goodsShopId", l(x.g, "shopId"));
		});
		s.on("POST order/calServiceOrder", r -> {
			JsonObject u = r.user();
			Line x = lines(db, r, u).get(0);
			Long card = r.lo("randomCardUserId");
			double total = shopTotal(db, java.util.Collections.singletonList(x), obj("randomCardUserId", card));
			// The app's missing model is read as payAmount; CartAmount names it pAmount.
			return obj("subtotal", money(x.price * x.qty), "pAmount", total, "payAmount", total, "curCardId", card == null ? -1 : card, "curIsBalance", r.b("isUseBalance"));
		});
		s.on("POST order/subServiceOrder", r -> {
			JsonObject u = r.user();
			List<Line> lines = lines(db, r, u);
			checkBalance(u, r, shopTotal(db, lines, obj("randomCardUserId", r.lo("randomCardUserId"))));
			JsonObject o = newOrder(db, u, lines, "seOrd", "general", 0);
			with(o, "consignee", s(u, "nickName"), "phone", s(u, "mobilePhone"), "memo", r.s("memo"));
			return submitted(db, u, java.util.Collections.singletonList(o), r.b("isUseBalance"));
		});

		// -- buyer orders
		s.on("GET order/userOrders", r -> {
			long uid = r.uid();
			return orderPage(db, db.where("orders", o -> l(o, "_userId") == uid), r, false);
		});
		s.on("GET order/orderDetails", r -> orderJson(db, own(db, r), false));
		s.on("GET order/orderCount", r -> {
			long uid = r.uid();
			List<JsonObject> mine = db.where("orders", o -> l(o, "_userId") == uid);
			return obj("noCon", count(mine, "noCon"), "hasShi", count(mine, "hasShi"), "pePay", count(mine, "pePay"), "peEvaluate", count(mine, "peEvaluate"));
		});
		s.on("POST order/orderCancel", r -> {
			JsonObject o = own(db, r);
			if (!"pePay".equals(s(o, "status"))) throw new Fail("只能取消待付款订单");
			o.addProperty("status", "cancel");
			JsonObject u = db.user(l(o, "_userId"));
			u.addProperty("purse", money(d(u, "purse") + d(o, "useBalance")));
			for (JsonElement e : a(o, "_skus")) {
				JsonObject[] gs = db.sku(l(e.getAsJsonObject(), "skuId"));
				if (gs != null) gs[1].addProperty("stock", l(gs[1], "stock") + l(e.getAsJsonObject(), "quantity"));
			}
			for (JsonObject bill : db.where("bills", bl -> "pePay".equals(s(bl, "status")) && group(db, s(bl, "_orderSn")).stream().noneMatch(x -> "pePay".equals(s(x, "status")))))
				bill.addProperty("status", "close");
			return null;
		});
		s.on("POST order/orderSign", r -> {
			JsonObject o = own(db, r);
			if (!"hasShi".equals(s(o, "status"))) throw new Fail("订单当前状态不能确认收货");
			with(o, "status", "hasRec", "receiverDate", now());
			return null;
		});

		// -- seller orders: business = the goods' shop, sKeeper = the shop sold through
		s.on("GET order/busOrders", r -> {
			JsonObject shop = sellerShop(db, r, "business");
			String q = r.s("searValue") == null ? "" : r.s("searValue").trim();
			List<JsonObject> rows = shopOrders(db, shop);
			rows.removeIf(o -> !q.isEmpty() && !s(o, "sn").contains(q) && !String.valueOf(s(o, "consignee")).contains(q) && !o.get("orderItems").toString().contains(q));
			return orderPage(db, rows, r, true);
		});
		s.on("GET order/sKeeperOrders", r -> orderPage(db, shopOrders(db, sellerShop(db, r, "sKeeper")), r, true));
		s.on("GET order/busDetails", r -> orderJson(db, sold(db, r, "business"), true));
		s.on("GET order/sKeeperDetails", r -> orderJson(db, sold(db, r, "sKeeper"), true));
		s.on("GET order/toShipping", r -> orderJson(db, sold(db, r, "business"), true));
		s.on("GET order/deliveryCorps", r -> {
			r.user();
			return obj("deliveryCorps", map(db.t("deliveryCorps"), Db::pub));
		});
		s.on("POST order/busShipping", r -> {
			JsonObject o = sold(db, r, "business");
			JsonObject corp = db.get("deliveryCorps", r.l("deliveryCorpId"));
			if (corp == null) throw new Fail("物流公司不存在");
			if (!"peShip".equals(s(o, "status"))) throw new Fail("订单当前状态不能发货");
			// The buyer's order list puts expressCom into the kuaidi100 tracking link (com=), like deliveryCorpCode.
			with(o, "status", "hasShi", "trackingNo", r.need("trackingNo"), "deliveryCorpCode", s(corp, "_code"), "expressCom", s(corp, "_code"), "_shipMemo", r.s("memo"));
			return null;
		});
		s.on("POST order/busConsume", r -> {
			JsonObject o = sold(db, r, "business");
			if (!"noCon".equals(s(o, "status"))) throw new Fail("订单当前状态不能消费");
			if (!r.need("consumeCode").equals(s(o, "takenCode"))) throw new Fail("消费码错误");
			o.addProperty("status", "hasCon");
			return null;
		});

		// -- bills and payment
		s.on("GET paymentPlugin/list", r -> {
			r.user();
			return obj("list", map(db.where("paymentPlugins", p -> b(p, "_order")), Db::pub));
		});
		s.on("POST bill/getOrderPay", r -> {
			long uid = r.uid();
			String orderSn = r.need("orderSn");
			List<JsonObject> orders = group(db, orderSn);
			orders.removeIf(o -> l(o, "_userId") != uid);
			if (orders.isEmpty()) throw new Fail("订单不存在");
			double due = 0;
			for (JsonObject o : orders) if ("pePay".equals(s(o, "status"))) due += d(o, "payAmount");
			if (due == 0) throw new Fail(orders.stream().anyMatch(Orders::paid) ? "订单已支付" : "订单已取消");
			JsonObject bill = db.first("bills", bl -> orderSn.equals(s(bl, "_orderSn")) && "pePay".equals(s(bl, "status")));
			if (bill == null) bill = db.add("bills", obj("sn", sn("B"), "_orderSn", orderSn, "_userId", uid, "type", "order", "status", "pePay"));
			with(bill, "totalAmount", money(due), "payAmount", money(due));
			return obj("sn", s(bill, "sn"), "payAmount", money(due));
		});
		s.on("POST bill/toPay", r -> {
			long uid = r.uid();
			String sn = r.need("sn"), plugin = r.need("paymentPlugin");
			JsonObject bill = db.first("bills", bl -> sn.equals(s(bl, "sn")) && l(bl, "_userId") == uid);
			if (bill == null) throw new Fail("账单不存在");
			if (!"pePay".equals(s(bill, "status"))) throw new Fail("complete".equals(s(bill, "status")) ? "该账单已支付" : "该账单已关闭");
			if (db.first("paymentPlugins", p -> plugin.equals(s(p, "sn"))) == null) throw new Fail("不支持的支付方式");
			bill.addProperty("_plugin", plugin);
			if ("businessBailPaymentPlugin".equals(plugin)) {
				JsonObject u = db.user(uid);
				if (d(u, "_bizPurse") < d(bill, "payAmount")) throw new Fail("余额不足");
				u.addProperty("_bizPurse", money(d(u, "_bizPurse") - d(bill, "payAmount")));
				completeBill(db, sn);
				return obj();
			}
			// WeChat and the other outside payments stay unpaid here; StubServer.markWxPaid completes one.
			return obj("resultData", wxParams(sn, "pePay"));
		});
		s.on("POST bill/getBillInfo", r -> {
			long uid = r.uid();
			String sn = r.need("sn");
			JsonObject bill = db.first("bills", bl -> sn.equals(s(bl, "sn")) && l(bl, "_userId") == uid);
			if (bill != null) return obj("bill", obj("totalAmount", d(bill, "totalAmount"), "payAmount", d(bill, "payAmount"), "status", s(bill, "status"), "type", s(bill, "type")));
			// Straight after a full balance checkout the app asks with the order sn.
			List<JsonObject> orders = group(db, sn);
			orders.removeIf(o -> l(o, "_userId") != uid);
			if (orders.isEmpty()) throw new Fail("账单不存在");
			double total = 0, paidAmount = 0;
			boolean all = true;
			for (JsonObject o : orders) {
				total += d(o, "totalPrice");
				paidAmount += paid(o) ? d(o, "totalPrice") : 0;
				all &= paid(o);
			}
			return obj("bill", obj("totalAmount", money(total), "payAmount", money(paidAmount), "status", all ? "complete" : "pePay", "type", "order"));
		});
	}

	static List<JsonObject> cart(Db db, long uid) {
		List<JsonObject> rows = db.where("carts", c -> l(c, "_userId") == uid);
		rows.removeIf(c -> db.sku(l(c, "skuId")) == null);
		return rows;
	}

	/** app.model2.CartItem */
	static JsonObject cartItem(Db db, JsonObject g, JsonObject sku, long shopId, long qty, boolean buy) {
		double price = db.price(g, sku);
		return obj("shopId", shopId, "quantity", qty, "sku", db.shopGoods(g, sku, true), "buy", buy, "price", price, "subtotal", money(price * qty),
				"skuId", l(sku, "id"), "valid", l(sku, "stock") >= qty, "skuGroupValues", skuGroups(g, sku, true));
	}

	/** The lines of a checkout: specialty content, buy-now SKU, or the chosen cart rows. */
	static List<Line> lines(Db db, Req r, JsonObject u) throws Fail {
		List<Line> out = new ArrayList<>();
		Long spec = r.lo("speConId"), skuId = r.lo("skuId"), qty = r.lo("quantity"), shopId = r.lo("shopId");
		if (qty != null && qty <= 0) throw new Fail("购买数量错误");
		if (spec != null) {
			JsonObject c = Catalog.specialtyContent(db, spec);
			if (c == null) throw new Fail("专题商品不存在");
			Line x = line(db, Catalog.goods(db, l(c, "goodsId")), null, l(c, "shopId"), qty == null ? 1 : qty.intValue());
			x.price = d(c, "price");
			x.spec = spec;
			if (l(c, "limitCount") > 0 && boughtFromContent(db, l(u, "id"), spec) + x.qty > l(c, "limitCount")) throw new Fail("超出限购数量");
			out.add(x);
		} else if (skuId != null && skuId > 0) {
			JsonObject[] gs = db.sku(skuId);
			if (gs == null) throw new Fail("商品不存在");
			long shop = shopId != null && db.get("shops", shopId) != null ? shopId : l(gs[0], "shopId");
			out.add(line(db, gs[0], gs[1], shop, qty == null ? 1 : qty.intValue()));
		} else {
			for (JsonObject c : cart(db, l(u, "id"))) {
				if (!b(c, "buy")) continue;
				JsonObject[] gs = db.sku(l(c, "skuId"));
				Line x = line(db, gs[0], gs[1], l(c, "shopId"), (int) l(c, "quantity"));
				x.cart = c;
				out.add(x);
			}
			if (out.isEmpty()) throw new Fail("请选择要结算的商品");
		}
		return out;
	}

	static Line line(Db db, JsonObject g, JsonObject sku, long shopId, int qty) throws Fail {
		Line x = new Line();
		x.g = g;
		x.sku = sku != null ? sku : defaultSku(g);
		x.shopId = shopId;
		x.qty = qty;
		x.price = db.price(g, x.sku);
		if (l(x.sku, "stock") < qty) throw new Fail(s(g, "name") + " 库存不足");
		return x;
	}

	static Map<Long, List<Line>> byShop(List<Line> lines) {
		Map<Long, List<Line>> out = new LinkedHashMap<>();
		for (Line x : lines) out.computeIfAbsent(x.shopId, k -> new ArrayList<>()).add(x);
		return out;
	}

	/** orderInfoJson: [ShippingInfo {shopId, shippingMethodId (1 express, 2 pick-up), randomCardUserId}]. */
	static Map<Long, JsonObject> shipping(String json) {
		Map<Long, JsonObject> out = new LinkedHashMap<>();
		JsonElement e = parse(json);
		if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.put(l(x.getAsJsonObject(), "shopId"), x.getAsJsonObject());
		return out;
	}

	static double freight(Db db, long shopId, JsonObject info) {
		return info != null && l(info, "shippingMethodId") == 2 ? 0 : d(db.get("shops", shopId), "_freight");
	}

	/** No lucky cards (coupons) are ever handed out here, so a chosen one does not exist. */
	static void noCoupon(JsonObject info) throws Fail {
		if (l(info, "randomCardUserId") > 0) throw new Fail("优惠券不可用");
	}

	static double shopTotal(Db db, List<Line> lines, JsonObject info) throws Fail {
		noCoupon(info);
		double goods = 0;
		for (Line x : lines) goods += x.price * x.qty;
		// A service (goods without delivery) has no freight.
		return money(goods + (b(lines.get(0).g, "isDelivery") ? freight(db, lines.get(0).shopId, info) : 0));
	}

	/** app.model3.OrderSubmitRequest; pAmount stays the full amount, purse is shown beside it. */
	static JsonObject retailPreview(Db db, Req r, JsonObject u) throws Fail {
		List<Line> lines = lines(db, r, u);
		Map<Long, JsonObject> ship = shipping(r.s("orderInfoJson"));
		List<JsonObject> carts = new ArrayList<>();
		double total = 0;
		for (Map.Entry<Long, List<Line>> e : byShop(lines).entrySet()) {
			JsonObject info = ship.get(e.getKey());
			double shopTotal = shopTotal(db, e.getValue(), info);
			total += shopTotal;
			List<JsonObject> items = new ArrayList<>();
			for (Line x : e.getValue()) items.add(cartItem(db, x.g, x.sku, x.shopId, x.qty, true));
			carts.add(obj("cartItems", items, "shopId", e.getKey(), "shop", shopJson(db.get("shops", e.getKey())), "paymentPrice", shopTotal,
					"freight", freight(db, e.getKey(), info), "isExpress", info == null || l(info, "shippingMethodId") != 2,
					"isUseCoupon", false, "randomCardUsers", new ArrayList<>()));
		}
		JsonObject addr = db.first("addresses", a -> l(a, "_userId") == l(u, "id") && b(a, "isDefault"));
		Line first = lines.get(0);
		return obj("orderInfos", carts, "skuId", first.cart == null ? l(first.sku, "id") : -1, "shopId", first.cart == null ? first.shopId : -1,
				"quantity", first.qty, "isCurInvoice", false, "isHasInvoice", false, "pAmount", money(total), "purse", d(u, "purse"),
				"shippingAddress", Accounts.addressJson(db, addr), "speConId", first.spec == null ? -1 : first.spec,
				"isHasPayPassword", s(u, "_payPw") != null);
	}

	/**
	 * A balance payment that the purse covers needs the pay password; checked before anything is stored.
	 * A smaller purse is taken as part payment, sent without the password, and the rest is paid on the payment screen.
	 */
	static void checkBalance(JsonObject u, Req r, double total) throws Fail {
		if (!r.b("isUseBalance") || d(u, "purse") < total) return;
		if (s(u, "_payPw") == null) throw new Fail(2002, "请先设置支付密码");
		if (!s(u, "_payPw").equals(r.s("payPassword"))) throw new Fail(2003, "支付密码错误");
	}

	static JsonObject newOrder(Db db, JsonObject u, List<Line> lines, String type, String shipping, double freight) {
		List<JsonObject> items = new ArrayList<>(), skus = new ArrayList<>();
		double goods = 0, tips = 0;
		int qty = 0;
		for (Line x : lines) {
			goods += x.price * x.qty;
			tips += d(x.g, "sellTips") * x.qty;
			qty += x.qty;
			items.add(obj("thumbnail", s(x.g, "image"), "quantity", x.qty, "price", x.price, "name", s(x.g, "name"), "skuValue", skuText(x.g, x.sku),
					"goodsId", l(x.g, "id"), "shopId", x.shopId));
			skus.add(obj("skuId", l(x.sku, "id"), "quantity", x.qty));
			x.sku.addProperty("stock", l(x.sku, "stock") - x.qty);
		}
		double total = money(goods + freight);
		Line first = lines.get(0);
		JsonObject keeper = db.get("shops", first.shopId);
		return db.add("orders", obj("sn", sn(""), "_userId", l(u, "id"), "userId", l(u, "id"), "userNickName", s(u, "nickName"), "mobilePhone", s(u, "mobilePhone"),
				"shopId", first.shopId, "_bizShopId", l(first.g, "shopId"), "type", type, "status", "pePay", "shippingMethod", shipping,
				"orderItems", items, "_skus", skus, "quantity", qty, "freight", freight, "goodsPrice", money(goods), "totalPrice", total, "payAmount", total,
				"useBalance", 0, "returnAmount", 0, "offTime", date(System.currentTimeMillis() + 86400000L), "_specId", first.spec, "_sellTips", "sKeeper".equals(s(keeper, "shopType")) ? money(tips) : 0));
	}

	/** Links the new orders under the first sn and pays them from the purse when asked; what the purse does not cover stays due. */
	static JsonObject submitted(Db db, JsonObject u, List<JsonObject> orders, boolean useBalance) {
		String paySn = s(orders.get(0), "sn");
		for (JsonObject o : orders) o.addProperty("_paySn", paySn);
		List<JsonObject> covered = new ArrayList<>();
		if (useBalance) {
			for (JsonObject o : orders) {
				double part = Math.min(d(u, "purse"), d(o, "totalPrice"));
				u.addProperty("purse", money(d(u, "purse") - part));
				with(o, "useBalance", part, "payAmount", money(d(o, "totalPrice") - part));
				if (d(o, "payAmount") == 0) covered.add(o);
			}
			pay(db, covered);
		}
		return obj("orderSn", paySn, "id", l(orders.get(0), "id"), "status", covered.size() == orders.size() ? "paid" : "pePay");
	}

	/** Marks orders paid: the business shop owner's purse gets the amount, sales and codes are set. */
	static void pay(Db db, List<JsonObject> orders) {
		for (JsonObject o : orders) {
			if (!"pePay".equals(s(o, "status"))) continue;
			boolean service = "seOrd".equals(s(o, "type"));
			with(o, "status", service ? "noCon" : "peShip", "takenCode", service ? digits(8) : null, "_paidDate", now());
			JsonObject owner = db.user(l(db.get("shops", l(o, "_bizShopId")), "_userId"));
			if (owner != null) owner.addProperty("_bizPurse", money(d(owner, "_bizPurse") + d(o, "totalPrice") - d(o, "_sellTips")));
			JsonObject keeper = db.user(l(db.get("shops", l(o, "shopId")), "_userId"));
			if (keeper != null && d(o, "_sellTips") > 0) keeper.addProperty("sumSellTips", money(d(keeper, "sumSellTips") + d(o, "_sellTips")));
			for (JsonElement e : a(o, "orderItems")) {
				JsonObject g = db.goods(l(e.getAsJsonObject(), "goodsId"));
				if (g != null) g.addProperty("sales", l(g, "sales") + l(e.getAsJsonObject(), "quantity"));
			}
		}
	}

	/** Completes a pending bill and pays its orders; false when no pending bill has this sn. */
	static boolean completeBill(Db db, String sn) {
		JsonObject bill = db.first("bills", bl -> sn.equals(s(bl, "sn")) && "pePay".equals(s(bl, "status")));
		if (bill == null) return false;
		bill.addProperty("status", "complete");
		pay(db, group(db, s(bill, "_orderSn")));
		return true;
	}

	static JsonObject wxParams(String sn, String status) {
		return obj("appid", "wx-stand-in", "partnerid", "stand-in", "package", "Sign=WXPay", "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
				"noncestr", UUID.randomUUID().toString().replace("-", ""), "sign", "stand-in", "prepayid", "prepay-" + sn, "status", status, "dealId", sn);
	}

	static boolean paid(JsonObject o) {
		return s(o, "_paidDate") != null;
	}

	/** Orders submitted together share the first one's sn as _paySn. */
	static List<JsonObject> group(Db db, String sn) {
		return db.where("orders", o -> sn != null && (sn.equals(s(o, "sn")) || sn.equals(s(o, "_paySn"))));
	}

	static int boughtFromContent(Db db, long uid, long spec) {
		int n = 0;
		for (JsonObject o : db.where("orders", o -> l(o, "_userId") == uid && l(o, "_specId") == spec && !"cancel".equals(s(o, "status")))) n += l(o, "quantity");
		return n;
	}

	/** Orders a shop sold (not cancelled): the goods' shop for business, the selling shop for sKeeper. */
	static List<JsonObject> shopOrders(Db db, JsonObject shop) {
		String key = "business".equals(s(shop, "shopType")) ? "_bizShopId" : "shopId";
		return db.where("orders", o -> l(o, key) == l(shop, "id") && !"cancel".equals(s(o, "status")));
	}

	static JsonObject sellerShop(Db db, Req r, String type) throws Fail {
		JsonObject shop = db.shopOf(r.user(), type);
		if (shop == null) throw new Fail("店铺不存在");
		return shop;
	}

	static JsonObject own(Db db, Req r) throws Fail {
		JsonObject o = db.get("orders", r.l("orderId"));
		if (o == null || l(o, "_userId") != r.uid()) throw new Fail("订单不存在");
		return o;
	}

	static JsonObject sold(Db db, Req r, String type) throws Fail {
		JsonObject shop = sellerShop(db, r, type);
		JsonObject o = db.get("orders", r.l("orderId"));
		if (o == null || !shopOrders(db, shop).contains(o)) throw new Fail("订单不存在");
		return o;
	}

	/** strStatus: allOrder, a status, or peEvaluate (received or consumed). */
	static boolean matches(JsonObject o, String st) {
		String status = s(o, "status");
		return st == null || st.isEmpty() || "allOrder".equals(st) || st.equals(status) || "peEvaluate".equals(st) && ("hasRec".equals(status) || "hasCon".equals(status));
	}

	static int count(List<JsonObject> orders, String st) {
		int n = 0;
		for (JsonObject o : orders) if (matches(o, st)) n++;
		return n;
	}

	static JsonObject orderPage(Db db, List<JsonObject> rows, Req r, boolean seller) throws Fail {
		String st = r.s("strStatus");
		rows.removeIf(o -> !matches(o, st));
		return obj("page", obj("list", map(page(newestFirst(rows), r.pageNum(), r.pageSize()), o -> orderJson(db, o, seller))));
	}

	/** OrderDetail, OrderInfo and Order in one (each reads its own keys). Sellers do not see the consume code. */
	static JsonObject orderJson(Db db, JsonObject o, boolean seller) {
		JsonObject shop = db.get("shops", l(o, "shopId"));
		JsonObject j = with(pub(o), "orderId", l(o, "id"), "shopName", s(shop, "shopName"), "shopHead", s(shop, "avatar"), "avatar", s(shop, "avatar"));
		if (seller) j.remove("takenCode");
		return j;
	}
}

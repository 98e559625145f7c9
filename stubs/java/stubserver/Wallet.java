/* Part of the server stand-in (see StubServer). */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Db.*;

/**
 * Bank cards, withdrawals, the merchant centre (status, licence, purse, bills) and tool orders
 * (buying extra pushes). A merchant's business purse is the "_bizPurse" of the shop owner.
 */
final class Wallet {
	private Wallet() {
	}

	static void routes(StubServer s) {
		Db db = s.db;

		// -- banks and cards (each bind form value stored under the name it is sent as)
		s.on("GET bankCard/allBanks", r -> {
			r.user();
			return obj("banks", map(db.t("banks"), Db::pub));
		});
		s.on("POST bankCard/save", r -> {
			JsonObject u = r.user();
			JsonObject bank = db.get("banks", r.l("bankId"));
			if (bank == null) throw new Fail("请选择银行");
			String code = r.need("code");
			if (db.first("bankCards", c -> l(c, "_userId") == l(u, "id") && code.equals(s(c, "code"))) != null) throw new Fail("该银行卡已绑定");
			db.add("bankCards", obj("code", code, "status", "pass", "_bankId", l(bank, "id"), "_userId", l(u, "id"), "_person", r.need("bankCardPerson"),
					"_idCard", r.need("personIdCard"), "_phone", r.need("personTelephone"), "_type", db.shopOf(u, "business") != null ? "business" : "member"));
			return null;
		});
		s.on("GET bankCard/list", r -> obj("bankCards", map(cards(db, r.uid()), c -> cardJson(db, c))));
		s.on("GET bankCard/getBcdInfoByPass", r -> {
			// Two declarations share the path: with bankCardType the card comes wrapped.
			JsonObject card = cardJson(db, lastCard(db, r.uid()));
			return r.s("bankCardType") != null ? obj("bankCard", card) : card;
		});
		s.on("GET bankCard/view", r -> cardJson(db, lastCard(db, r.uid())));
		s.on("GET bankCard/getUserInfoByCard", r -> {
			JsonObject c = lastCard(db, r.uid());
			return obj("bankCardPerson", s(c, "_person"), "personIdCard", s(c, "_idCard"), "personTelephone", s(c, "_phone"));
		});
		s.on("GET bankCard/getBankByCode", r -> {
			r.user();
			String code = r.need("code");
			JsonObject bank = db.first("banks", bk -> a(bk, "_bins").toString().contains("\"" + code.substring(0, Math.min(6, code.length())) + "\""));
			if (bank == null) throw new Fail("无法识别该银行卡");
			return pub(bank);
		});

		// -- withdrawals
		s.on("POST cash/saveBusinessCash", r -> withdraw(db, r, "_bizPurse", "business"));
		s.on("POST cash/save", r -> withdraw(db, r, "purse", "member"));
		s.on("GET cash/getCashHistory", r -> {
			long uid = r.uid();
			String type = r.s("cashType");
			List<JsonObject> rows = newestFirst(db.where("cashes", c -> l(c, "_userId") == uid && (type == null || type.equals(s(c, "_type")))));
			return obj("cashList", map(page(rows, r.pageNum(), r.pageSize()), c -> cashJson(db, c)));
		});
		s.on("GET cash/view", r -> {
			JsonObject c = db.get("cashes", r.l("id"));
			if (c == null || l(c, "_userId") != r.uid()) throw new Fail("提现记录不存在");
			return obj("cash", cashJson(db, c));
		});
		s.on("GET cash/getBusinessAmount", r -> {
			JsonObject u = r.user();
			return obj("ableCashAmount", d(u, "_bizPurse"), "businessPurse", d(u, "_bizPurse"));
		});

		// -- merchant centre
		s.on("GET business/toBusinessInfo", r -> {
			JsonObject u = r.user();
			JsonObject shop = db.shopOf(u, "business");
			if (shop == null) return obj();   // no businessStatus: the app opens the application form
			double today = 0;
			int count = 0;
			for (JsonObject o : Orders.shopOrders(db, shop))
				if (Orders.paid(o) && today(s(o, "_paidDate"))) {
					today += d(o, "totalPrice");
					count++;
				}
			return obj("shopName", s(shop, "shopName"), "shopSubtitle", s(shop, "shopSubtitle"), "shopAvatar", s(shop, "avatar"), "businessPurse", d(u, "_bizPurse"),
					"businessStatus", s(shop, "_businessStatus"), "shopStatus", s(shop, "status"), "todayAmount", money(today), "todayOrderCount", count, "browseCount", l(shop, "_browse"));
		});
		s.on("GET business/certificationDetails", r -> {
			JsonObject shop = business(db, r);
			return obj("shopName", s(shop, "shopName"), "shopSubtitle", s(shop, "shopSubtitle"), "licenseImage", s(shop, "_license"), "reason", s(shop, "_reason"));
		});
		s.on("POST business/setLicenseImage", r -> {
			business(db, r).addProperty("_license", r.need("licenseImage"));
			return null;
		});
		s.on("POST business/recertification", r -> {
			JsonObject shop = business(db, r);
			if (s(shop, "_license") == null) throw new Fail("请上传营业执照");
			with(shop, "_businessStatus", "pending", "status", "audit", "_reason", "");
			System.out.println("[stub-server] shop " + l(shop, "id") + " asks for a new audit");
			return null;
		});
		s.on("GET business/toBusinessCash", r -> {
			JsonObject u = r.user();
			business(db, r);
			double sales = 0, tips = 0, cashed = 0;
			int orders = 0;
			for (JsonObject o : Orders.shopOrders(db, db.shopOf(u, "business")))
				if (Orders.paid(o)) {
					sales += d(o, "totalPrice");
					tips += d(o, "_sellTips");
					orders++;
				}
			for (JsonObject c : db.where("cashes", c -> l(c, "_userId") == l(u, "id") && "business".equals(s(c, "_type")) && !"noPass".equals(s(c, "cashStatus")))) cashed += d(c, "cashSums");
			List<JsonObject> cards = cards(db, l(u, "id"));
			return obj("balance", obj("balanceFee", d(u, "_bizPurse"), "billAmount", money(sales), "consumeTips", 0, "sellTips", money(tips), "expandTips", 0,
					"orderAmount", orders, "subsidyamount", 0), "withdrawAmount", money(cashed), "businessPurse", d(u, "_bizPurse"),
					"bankCardStatus", cards.isEmpty() ? "" : s(cards.get(cards.size() - 1), "status"), "hasBankCard", !cards.isEmpty());
		});
		s.on("GET business/businessBills", r -> {
			long uid = r.uid();
			Boolean bills = r.bo("showBillSingle"), push = r.bo("showPushSingle"), news = r.bo("showNewsSingle");
			List<JsonObject> rows = newestFirst(db.where("toolOrders", t -> l(t, "_userId") == uid
					&& (!Boolean.TRUE.equals(bills) || "paid".equals(s(t, "status")))
					&& (!Boolean.TRUE.equals(push) || "businessPush".equals(s(t, "type")))
					&& (!Boolean.TRUE.equals(news) || "cityNews".equals(s(t, "type")))));
			return obj("businessBills", map(page(rows, r.pageNum(), r.pageSize()), t -> obj("id", l(t, "id"), "sn", s(t, "sn"), "type", s(t, "type"),
					"price", d(t, "totalPrice"), "status", s(t, "status"), "createDate", serializedDate(time(s(t, "createDate"))))));
		});

		// -- tool orders: extra pushes bought with the business purse or WeChat
		s.on("GET toolOrder/toolPluginTobuy", r -> {
			business(db, r);
			String type = r.need("type");
			JsonObject p = db.first("toolPlugins", x -> type.equals(s(x, "type")));
			if (p == null) throw new Fail("推送套餐不存在");
			return pub(p);
		});
		s.on("POST toolOrder/calAmount", r -> {
			business(db, r);
			JsonObject p = plugin(db, r.l("toolPluginId"));
			double full = money(d(p, "price") * times(p, r.s("time")));
			return obj("newPrice", full, "discountPrice", money(full * d(p, "_discount")));
		});
		s.on("POST toolOrder/toolPluginBuy", r -> {
			JsonObject u = r.user();
			business(db, r);
			JsonObject p = plugin(db, r.l("toolPluginId"));
			int n = times(p, r.s("number"));
			double full = money(d(p, "price") * n);
			JsonObject t = db.add("toolOrders", obj("sn", sn("T"), "_userId", l(u, "id"), "type", s(p, "type"), "number", n, "totalPrice", money(full * (1 - d(p, "_discount"))),
					"discount", money(full * d(p, "_discount")), "status", "pePay", "offTime", date(System.currentTimeMillis() + 86400000L)));
			return obj("toolOrderId", l(t, "id"));
		});
		s.on("GET toolOrder/toolOrderToPay", r -> {
			JsonObject u = r.user();
			JsonObject t = toolOrder(db, r);
			return obj("toolOrderId", l(t, "id"), "toolOrderSn", s(t, "sn"), "toolOrderPrice", d(t, "totalPrice"), "purseEnough", d(u, "_bizPurse") >= d(t, "totalPrice"),
					"paymentPlugins", map(db.where("paymentPlugins", p -> b(p, "_tool")), Db::pub));
		});
		s.on("POST toolOrder/orderPay", r -> {
			JsonObject u = r.user();
			JsonObject t = toolOrder(db, r);
			String plugin = r.need("paymentPluginSn");
			if (!"pePay".equals(s(t, "status"))) throw new Fail("该订单不是待支付状态");
			JsonObject p = db.first("paymentPlugins", x -> plugin.equals(s(x, "sn")) && b(x, "_tool"));
			if (p == null) throw new Fail("不支持的支付方式");
			with(t, "paymentPluginName", s(p, "name"), "paymentPluginImage", s(p, "logo"));
			JsonObject out = obj("toolOrderSn", s(t, "sn"), "totalPrice", d(t, "totalPrice"), "times", l(t, "number"));
			if ("businessBailPaymentPlugin".equals(plugin)) {
				if (d(u, "_bizPurse") < d(t, "totalPrice")) throw new Fail(2001, "余额不足");
				u.addProperty("_bizPurse", money(d(u, "_bizPurse") - d(t, "totalPrice")));
				completeToolOrder(db, s(t, "sn"));
				return out;
			}
			// WeChat: unpaid until StubServer.markWxPaid(toolOrderSn).
			return with(out, "resultData", Orders.wxParams(s(t, "sn"), "pePay"));
		});
		s.on("GET toolOrder/getToolOrderInfo", r -> {
			long uid = r.uid();
			String sn = r.need("toolOrderSn");
			JsonObject t = db.first("toolOrders", x -> sn.equals(s(x, "sn")) && l(x, "_userId") == uid);
			if (t == null) throw new Fail("订单不存在");
			return obj("toolOrderSn", s(t, "sn"), "number", l(t, "number"), "totalPrice", d(t, "totalPrice"), "status", s(t, "status"));
		});
		s.on("POST toolOrder/cancel", r -> {
			JsonObject t = toolOrder(db, r);
			if (!"pePay".equals(s(t, "status"))) throw new Fail("该订单不能取消");
			t.addProperty("status", "cancel");
			return null;
		});
		s.on("GET business/toolOrderDetail", r -> {
			long uid = r.uid();
			String sn = r.need("sn");
			JsonObject t = db.first("toolOrders", x -> sn.equals(s(x, "sn")) && l(x, "_userId") == uid);
			if (t == null) throw new Fail("订单不存在");
			return with(pub(t), "toolOrderId", l(t, "id"));
		});
	}

	static List<JsonObject> cards(Db db, long uid) {
		return db.where("bankCards", c -> l(c, "_userId") == uid);
	}

	static JsonObject lastCard(Db db, long uid) throws Fail {
		List<JsonObject> cards = cards(db, uid);
		if (cards.isEmpty()) throw new Fail("请先绑定银行卡");
		return cards.get(cards.size() - 1);
	}

	/** app.model2.BankCard */
	static JsonObject cardJson(Db db, JsonObject c) {
		return with(pub(c), "bank", pub(db.get("banks", l(c, "_bankId"))));
	}

	/** app.model2.CashWithdrawal */
	static JsonObject cashJson(Db db, JsonObject c) {
		JsonObject card = db.get("bankCards", l(c, "_cardId"));
		return with(pub(c), "bankCard", card == null ? null : cardJson(db, card), "bank", card == null ? null : pub(db.get("banks", l(card, "_bankId"))));
	}

	static Object withdraw(Db db, Req r, String purse, String type) throws Fail {
		JsonObject u = r.user();
		JsonObject card = db.get("bankCards", r.l("bankCardId"));
		if (card == null || l(card, "_userId") != l(u, "id")) throw new Fail("银行卡不存在");
		double sums = r.d("cashSums");
		if (sums < 10) throw new Fail("提现金额不能少于10元");
		if (d(u, purse) < sums) throw new Fail(2001, "余额不足");
		u.addProperty(purse, money(d(u, purse) - sums));
		db.add("cashes", obj("cashSums", money(sums), "cashFee", 0, "cashStatus", "pending", "reason", "", "_cardId", l(card, "id"), "_userId", l(u, "id"), "_type", type));
		return null;
	}

	static JsonObject business(Db db, Req r) throws Fail {
		JsonObject shop = db.shopOf(r.user(), "business");
		if (shop == null) throw new Fail("请先申请成为商家");
		return shop;
	}

	static JsonObject plugin(Db db, long id) throws Fail {
		JsonObject p = db.first("toolPlugins", x -> l(x, "toolPluginId") == id);
		if (p == null) throw new Fail("推送套餐不存在");
		return p;
	}

	static int times(JsonObject p, String text) throws Fail {
		int n;
		try {
			n = Integer.parseInt(text == null ? "" : text.trim());
		} catch (NumberFormatException e) {
			throw new Fail("请输入购买次数");
		}
		if (n < l(p, "minBuyTime") || n > l(p, "maxBuyTime")) throw new Fail("购买次数需在" + l(p, "minBuyTime") + "到" + l(p, "maxBuyTime") + "之间");
		return n;
	}

	static JsonObject toolOrder(Db db, Req r) throws Fail {
		JsonObject t = db.get("toolOrders", r.l("toolOrderId"));
		if (t == null || l(t, "_userId") != r.uid()) throw new Fail("订单不存在");
		return t;
	}

	static boolean completeToolOrder(Db db, String sn) {
		JsonObject t = db.first("toolOrders", x -> sn.equals(s(x, "sn")) && "pePay".equals(s(x, "status")));
		if (t == null) return false;
		with(t, "status", "paid", "_paidDate", now());
		return true;
	}

	/** The audit an admin would do: business shop and merchant status pass, or fail with a reason. */
	static boolean audit(Db db, long shopId, boolean pass, String reason) {
		JsonObject shop = db.get("shops", shopId);
		if (shop == null || !"business".equals(s(shop, "shopType"))) return false;
		with(shop, "status", pass ? "pass" : "Failure", "_businessStatus", pass ? "pass" : "nopass", "_reason", pass ? "" : reason);
		Pushes.notify(db, l(shop, "_userId"), "business", "audit", pass ? "店铺审核通过" : "店铺审核未通过", pass ? s(shop, "shopName") : reason, s(shop, "avatar"), "{}");
		return true;
	}

	/** java.util.Date as Gson writes it (app.model2.SerializedDate). */
	static JsonObject serializedDate(long ms) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(ms);
		return obj("date", c.get(Calendar.DAY_OF_MONTH), "day", c.get(Calendar.DAY_OF_WEEK) - 1, "hours", c.get(Calendar.HOUR_OF_DAY),
				"minutes", c.get(Calendar.MINUTE), "month", c.get(Calendar.MONTH), "seconds", c.get(Calendar.SECOND), "time", ms,
				"timezoneOffset", -(c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 60000, "nanos", 0, "year", c.get(Calendar.YEAR) - 1900);
	}
}

/* Part of the server stand-in (see StubServer). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Db.*;

/**
 * Areas, home promotions, specialty displays, goods and SKUs, shop pages and settings, the
 * shopkeeper's shelf, and the app version check.
 */
final class Catalog {
	private Catalog() {
	}

	static void routes(StubServer s) {
		Db db = s.db;

		// -- areas and home
		s.on("GET area/openCitys", r -> obj("openCitys", map(db.where("areas", a -> db.city(a) && b(a, "isOpening")), Db::pub)));
		s.on("POST area/location", r -> {
			// Home needs an area for any city name, so an unknown name gets the first open city.
			String name = r.s("cityName") == null ? "" : r.s("cityName").replace("市", "");
			JsonObject a = db.first("areas", x -> db.city(x) && !name.isEmpty() && s(x, "name").contains(name));
			return obj("area", pub(a != null ? a : db.first("areas", x -> db.city(x) && b(x, "isOpening"))));
		});
		s.on("GET area/findAreas", r -> {
			long parent = r.l("parentId");
			return obj("areaList", map(db.where("areas", a -> l(a, "parentId") == parent), Db::pub));
		});
		s.on("POST common/promotion", r -> {
			long areaId = r.l("areaId"), type = r.l("promotionType");
			return obj("promotions", map(db.where("promotions", p -> l(p, "promotionType") == type && (db.inArea(l(p, "areaId"), areaId) || db.inArea(areaId, l(p, "areaId")))), Db::pub));
		});
		s.on("GET specialtyContent/specialtyContents", r -> {
			JsonObject sp = db.get("specialties", r.l("specialtyDisplayId"));
			if (sp == null) throw new Fail("专题不存在");
			List<JsonObject> rows = new ArrayList<>();
			for (JsonElement e : a(sp, "_contents")) {
				JsonObject c = e.getAsJsonObject(), g = db.goods(l(c, "goodsId"));
				if (g != null) rows.add(obj("id", l(c, "id"), "goods", db.goodsJson(g, l(c, "shopId")), "shop", shopJson(db.get("shops", l(c, "shopId"))),
						"goodsId", l(g, "id"), "price", d(c, "price"), "consumeTips", d(g, "consumeTips")));
			}
			return obj("specialtyDisplay", pub(sp), "specialtyContentList", page(rows, r.pageNum(), r.pageSize()));
		});
		s.on("GET common/updateApp", r -> {
			JsonObject v = db.config.getAsJsonObject("version");
			return obj("platform", s(v, "platform"), "url", StubServer.absolute(r, s(v, "url")), "versionCode", l(v, "versionCode"),
					"isForce", b(v, "isForce"), "isUpdate", l(v, "versionCode") > r.l("versionCode"));
		});
		s.on("GET index/addAppLog", r -> {
			db.add("appLogs", with(obj("_userId", l(r.userOrNull(), "id")), "clientName", r.s("clientName"), "network", r.s("network"),
					"appVersion", r.s("appVersion"), "phoneModel", r.s("phoneModel"), "device", r.s("device")));
			return null;
		});

		// -- goods
		s.on("GET goods/info", r -> goodsInfo(db, r));
		s.on("GET goods/goodsParameters", r -> obj("goodsParameters", a(goods(db, r.l("goodsId")), "_params")));
		s.on("POST goods/getChooseSku", r -> {
			JsonObject g = goods(db, r.l("goodsId"));
			Set<String> wanted = new HashSet<>(Arrays.asList(r.need("itemArray").split(",")));
			for (JsonElement e : a(g, "_skus")) {
				Set<String> values = new HashSet<>();
				for (JsonElement v : a(e.getAsJsonObject(), "values")) values.add(v.getAsString());
				if (values.equals(wanted)) return obj("sku", db.shopGoods(g, e.getAsJsonObject(), true));
			}
			throw new Fail("该规格不存在");
		});

		// -- shop pages
		s.on("GET shop/sInfo", r -> shopHome(db, shop(db, r.l("shopId"), null), true));
		s.on("GET shop/bInfo", r -> shopHome(db, shop(db, r.l("shopId"), null), true));
		s.on("GET shop/personalShop", r -> {
			JsonObject shop = db.shopOf(r.user(), r.need("type"));
			if (shop == null) throw new Fail("店铺不存在");
			return shopHome(db, shop, false);
		});
		s.on("GET shop/aboutBusinessShop", r -> {
			JsonObject shop = shop(db, r.l("shopId"), null);
			List<JsonObject> goods = shopGoods(db, shop);
			long month = System.currentTimeMillis() - 30L * 86400000L;
			return obj("newGoodsCount", db.where("goods", g -> l(g, "shopId") == l(shop, "id") && time(s(g, "createDate")) > month).size(),
					"sellingGoodsCount", goods.size(), "attentionPeoples", followers(db, l(shop, "id")));
		});
		s.on("GET shop/shopAllGoods", r -> goodsList(db, shopGoods(db, shop(db, r.l("shopId"), null)), r.s("orders"), r.pageNum(), r.pageSize(), 0));
		s.on("GET shop/shopRecommendGoods", r -> goodsList(db, filter(shopGoods(db, shop(db, r.l("shopId"), null)), g -> b(g, "_recommend")), null, 1, 100, 0));
		s.on("GET shop/sKeeperAllGoods", r -> keeperGoods(db, shop(db, r.l("shopId"), "sKeeper"), r.s("orders"), r.pageNum(), r.pageSize(), false));
		s.on("GET shop/sKeeperNewGoods", r -> keeperGoods(db, shop(db, r.l("shopId"), "sKeeper"), "marketerDate", 1, 20, false));
		s.on("GET shop/sKeeperRecommendGoods", r -> keeperGoods(db, shop(db, r.l("shopId"), "sKeeper"), "marketerDate", 1, 100, true));
		s.on("GET shop/shopActivitys", r -> {
			long shopId = r.l("shopId");
			List<JsonObject> acts = newestFirst(db.where("activities", a -> l(a, "shopId") == shopId && b(a, "isPush") && !"over".equals(activityStatus(a))));
			return obj("list", map(acts, a -> obj("id", l(a, "id"), "title", s(a, "title"), "imageSrcs", imageItems(db.activityImages(a)))));
		});
		s.on("POST shop/getShopkeepShop", r -> {
			String kw = r.s("keyword") == null ? "" : r.s("keyword").trim();
			List<JsonObject> shops = db.where("shops", x -> "sKeeper".equals(s(x, "shopType")) && "pass".equals(s(x, "status")) && s(x, "shopName").contains(kw));
			String order = r.s("orderType") == null ? "" : r.s("orderType");
			shops.sort(Comparator.comparing((JsonObject x) -> order.contains("sumSellTips") ? -d(db.user(l(x, "_userId")), "sumSellTips")
					: order.contains("ordersCount") ? -Orders.shopOrders(db, x).size() : order.contains("Rank") ? -l(x.getAsJsonObject("shopRank"), "id") : l(x, "id")));
			return obj("shopList", map(page(shops, r.pageNum(), r.pageSize()), x -> obj("id", l(x, "id"), "shopName", s(x, "shopName"), "avatar", s(x, "avatar"),
					"shopRank", x.get("shopRank"), "ordersCount", Orders.shopOrders(db, x).size(), "user", userJson(db.user(l(x, "_userId"))),
					"goodsList", map(shelf(db, x, true), m -> db.goodsJson(db.goods(l(m, "goodsId")), l(x, "id"))))));
		});
		s.on("GET shop/toShopkeepShop", r -> {
			JsonObject u = r.userOrNull();
			JsonObject shop = u == null ? null : db.shopOf(u, "sKeeper");
			return obj("isLogin", u != null, "shopId", shop == null ? -1 : l(shop, "id"));
		});
		s.on("POST shop/setShopName", r -> set(myShop(db, r), "shopName", r.need("shopName")));
		// An empty subtitle is kept (the app's subtitle update has no error path).
		s.on("POST shop/setShopSubtitle", r -> set(myShop(db, r), "shopSubtitle", r.s("shopSubtitle") == null ? r.need("shopSubtitle") : r.s("shopSubtitle").trim()));
		s.on("POST shop/setBshopAvatar", r -> {
			JsonObject shop = myShop(db, r);
			shop.addProperty("shopImage", r.need("avatar"));
			return set(shop, "avatar", r.need("avatar"));
		});

		s.on("GET shopKeeper/goodsCategory", r -> {
			List<JsonObject> orders = Orders.shopOrders(db, keeper(db, r));
			return obj("category", map(db.t("categories"), c -> {
				int n = 0;
				for (JsonObject o : orders) if (category(db, o) == l(c, "id")) n++;
				return with(pub(c), "orders", n);
			}));
		});
		s.on("GET content/info", r -> obj());

		// -- the shopkeeper's shelf: cowrie goods ("pass") that a sKeeper shop may sell
		s.on("GET shopKeeper/toShopKeeperInfo", r -> {
			JsonObject shop = db.shopOf(r.user(), "sKeeper");
			if (shop == null) return obj("noKeeper", true, "shopTopList", new ArrayList<>());
			List<JsonObject> orders = Orders.shopOrders(db, shop);
			double today = 0, tips = 0;
			for (JsonObject o : orders) {
				if (Orders.paid(o) && today(s(o, "_paidDate"))) today += d(o, "totalPrice");
				if (Orders.paid(o)) tips += d(o, "_sellTips");
			}
			return obj("shopId", l(shop, "id"), "shopName", s(shop, "shopName"), "shopAvatar", s(shop, "avatar"), "browseCount", l(shop, "_browse"),
					"ordersCount", orders.size(), "todayAmount", money(today), "sumTips", money(tips), "noKeeper", false,
					"shopTopList", map(db.t("announcements"), Db::pub));
		});
		s.on("GET shopKeeper/getOwnGoods", r -> {
			JsonObject shop = keeper(db, r);
			Boolean marketer = r.bo("isMarketer");
			Long type = r.lo("goodsTypeId");
			List<JsonObject> rows = new ArrayList<>();
			for (JsonObject g : db.where("goods", g -> "pass".equals(s(g, "cowrieStatus")))) {
				JsonObject m = shelfRow(db, shop, l(g, "id"));
				if (b(m, "_deleted") || marketer != null && marketer != b(m, "isMarketer") || type != null && type != 0 && type != l(g, "goodsTypeId")) continue;
				rows.add(m);
			}
			String orders = r.s("orders");
			rows.sort("marketerDate".equals(orders) ? Comparator.comparing((JsonObject m) -> String.valueOf(s(m, "marketerDate"))).reversed()
					: Comparator.comparing((JsonObject m) -> db.goods(l(m, "goodsId")), goodsOrder(orders)));
			return obj("goodsTypeId", type == null ? null : String.valueOf(type), "orders", orders, "isMarketer", marketer == null ? null : String.valueOf(marketer),
					"isHave", !rows.isEmpty(), "ownGoods", obj("list", map(page(rows, r.pageNum(), r.pageSize()), m -> marketerGoods(db, shop, m))));
		});
		s.on("POST shopKeeper/addOwnGoods", r -> {
			JsonObject m = shelfRow(db, keeper(db, r), cowrie(db, r.l("goodsId")));
			m.remove("_deleted");
			return set(m, "isMarketer", String.valueOf(r.b("isMarketer")));
		});
		s.on("POST shopKeeper/changeShopKeeperGoods", r -> {
			JsonObject shop = keeper(db, r);
			Boolean marketer = r.bo("isMarketer");
			for (String id : r.need("goodsIds").split(",")) {
				JsonObject m = shelfRow(db, shop, cowrie(db, Long.parseLong(id.trim())));
				if ("delete".equals(r.s("type"))) with(m, "_deleted", true, "isMarketer", false, "isRecommend", false);
				else if (marketer != null) with(m, "isMarketer", marketer, "marketerDate", now(), "_deleted", null);
			}
			return null;
		});
		s.on("POST shopKeeper/recommendShopKeeperGoods", r -> {
			JsonObject shop = keeper(db, r);
			JsonObject m = shelfRow(db, shop, cowrie(db, r.l("goodsId")));
			if (!b(m, "isMarketer")) return obj("flag", false, "content", "请先上架该商品");
			if (b(m, "isRecommend")) {
				m.addProperty("isRecommend", false);
				return obj("flag", true, "content", "已取消推荐");
			}
			if (shelf(db, shop, true).stream().filter(x -> b(x, "isRecommend")).count() >= 5) return obj("flag", false, "content", "最多推荐5件商品");
			m.addProperty("isRecommend", true);
			return obj("flag", true, "content", "推荐成功");
		});
	}

	/** The category of an order's first goods. */
	static long category(Db db, JsonObject order) {
		JsonElement first = a(order, "orderItems").size() > 0 ? a(order, "orderItems").get(0) : null;
		return first == null ? 0 : l(db.goods(l(first.getAsJsonObject(), "goodsId")), "_categoryId");
	}

	static Object set(JsonObject o, String key, String value) {
		if ("true".equals(value) || "false".equals(value)) o.addProperty(key, Boolean.parseBoolean(value));
		else o.addProperty(key, value);
		return null;
	}

	static JsonObject goods(Db db, long id) throws Fail {
		JsonObject g = db.goods(id);
		if (g == null) throw new Fail("商品不存在");
		return g;
	}

	static long cowrie(Db db, long goodsId) throws Fail {
		if (!"pass".equals(s(goods(db, goodsId), "cowrieStatus"))) throw new Fail("该商品不能推广");
		return goodsId;
	}

	/** A shop by id (of a type when given). */
	static JsonObject shop(Db db, long id, String type) throws Fail {
		JsonObject shop = db.get("shops", id);
		if (shop == null || type != null && !type.equals(s(shop, "shopType"))) throw new Fail("店铺不存在");
		return shop;
	}

	/** The caller's shop of the "type" parameter (sKeeper or business). */
	static JsonObject myShop(Db db, Req r) throws Fail {
		JsonObject shop = db.shopOf(r.user(), r.need("type"));
		if (shop == null) throw new Fail("店铺不存在");
		return shop;
	}

	static JsonObject keeper(Db db, Req r) throws Fail {
		JsonObject shop = db.shopOf(r.user(), "sKeeper");
		if (shop == null) throw new Fail("请先开通推广店铺");
		return shop;
	}

	static int followers(Db db, long shopId) {
		return db.where("shopFavorites", f -> l(f, "shopId") == shopId).size();
	}

	static List<JsonObject> filter(List<JsonObject> rows, java.util.function.Predicate<JsonObject> p) {
		rows.removeIf(p.negate());
		return rows;
	}

	/** Goods a business shop sells. */
	static List<JsonObject> shopGoods(Db db, JsonObject shop) {
		return db.where("goods", g -> l(g, "shopId") == l(shop, "id"));
	}

	static JsonObject goodsList(Db db, List<JsonObject> goods, String orders, int pageNum, int pageSize, long shopId) {
		goods.sort(goodsOrder(orders));
		return obj("goodsList", map(page(goods, pageNum, pageSize), g -> db.goodsJson(g, shopId)));
	}

	/** The shelf row of a keeper shop for a goods (made, not yet on sale, when missing). */
	static JsonObject shelfRow(Db db, JsonObject shop, long goodsId) {
		JsonObject m = db.first("shelf", x -> l(x, "shopId") == l(shop, "id") && l(x, "goodsId") == goodsId);
		return m != null ? m : db.add("shelf", obj("shopId", l(shop, "id"), "goodsId", goodsId, "isMarketer", false, "isRecommend", false));
	}

	static List<JsonObject> shelf(Db db, JsonObject shop, boolean onSale) {
		return db.where("shelf", x -> l(x, "shopId") == l(shop, "id") && !b(x, "_deleted") && (!onSale || b(x, "isMarketer")) && db.goods(l(x, "goodsId")) != null);
	}

	/** app.model2.MarketerGoods; the row id is the goods id, as the app sends goods ids back. */
	static JsonObject marketerGoods(Db db, JsonObject shop, JsonObject m) {
		return obj("id", l(m, "goodsId"), "goodsId", l(m, "goodsId"), "shopId", l(shop, "id"), "marketerDate", s(m, "marketerDate"),
				"isRecommend", b(m, "isRecommend"), "isMarketer", b(m, "isMarketer"), "goods", db.goodsJson(db.goods(l(m, "goodsId")), l(shop, "id")), "shop", shopJson(shop));
	}

	static JsonObject keeperGoods(Db db, JsonObject shop, String orders, int pageNum, int pageSize, boolean recommended) {
		List<JsonObject> rows = shelf(db, shop, true);
		if (recommended) rows.removeIf(m -> !b(m, "isRecommend"));
		rows.sort("marketerDate".equals(orders) ? Comparator.comparing((JsonObject m) -> String.valueOf(s(m, "marketerDate"))).reversed()
				: Comparator.comparing((JsonObject m) -> db.goods(l(m, "goodsId")), goodsOrder(orders)));
		return obj("goodsList", map(page(rows, pageNum, pageSize), m -> db.goodsJson(db.goods(l(m, "goodsId")), l(shop, "id"))));
	}

	/** app.model3.ShopHome; a visit from outside counts as a browse. */
	static JsonObject shopHome(Db db, JsonObject shop, boolean visit) {
		if (visit) shop.addProperty("_browse", l(shop, "_browse") + 1);
		boolean keeper = "sKeeper".equals(s(shop, "shopType"));
		List<JsonObject> goods = keeper ? shelf(db, shop, true) : shopGoods(db, shop);
		return obj("shop", shopJson(shop), "countAboutShopActivity", db.where("activities", a -> l(a, "shopId") == l(shop, "id") && b(a, "isPush")).size(),
				"evaluateQuantity", 0, "recommendGoodsQuantity", goods.stream().filter(g -> b(g, keeper ? "isRecommend" : "_recommend")).count(),
				"allGoodsQuantity", goods.size(), "attentionPeoples", followers(db, l(shop, "id")));
	}

	/** app.model2.GoodsInfo for goods/info (goodsId, shopId?, specialtyContentId?). */
	static JsonObject goodsInfo(Db db, Req r) throws Fail {
		JsonObject g = goods(db, r.l("goodsId"));
		JsonObject u = r.userOrNull();
		long gid = l(g, "id");
		Long shopParam = r.lo("shopId");
		long sellShop = shopParam != null && shopParam > 0 && db.get("shops", shopParam) != null ? shopParam : l(g, "shopId");
		JsonObject def = defaultSku(g);
		JsonObject o = obj("goodsShowImages", map(strings(a(g, "_images")), x -> obj("src", s(x, "v"))),
				"goodsDetailImages", map(strings(a(g, "_detailImages")), x -> obj("src", s(x, "v"))),
				"goods", db.goodsJson(g, sellShop), "skuGroupList", skuGroups(g, def, false), "defSkuItemList", skuValues(g, def),
				"evaluateQuantity", 0, "sellCount", l(g, "sales"), "parameters", a(g, "_params"), "shop", shopJson(db.get("shops", l(g, "shopId"))),
				"shopId", sellShop, "limitCount", 0, "specialtyContentId", -1, "ableBuy", true, "actStatus", "none", "countDown", 0, "minPrice", d(g, "price"));
		JsonObject keeper = u == null ? null : db.shopOf(u, "sKeeper");
		o.addProperty("isAddCowrie", keeper != null && db.first("shelf", m -> l(m, "shopId") == l(keeper, "id") && l(m, "goodsId") == gid && !b(m, "_deleted")) != null);
		o.addProperty("sKeeperSellingCount", db.where("shelf", m -> l(m, "goodsId") == gid && b(m, "isMarketer")).size());
		Long spec = r.lo("specialtyContentId");
		JsonObject content = spec == null ? null : specialtyContent(db, spec);
		if (content != null && l(content, "goodsId") == gid) {
			int bought = u == null ? 0 : Orders.boughtFromContent(db, l(u, "id"), spec);
			with(o, "specialtyContentId", spec, "shopId", l(content, "shopId"), "minPrice", d(content, "price"), "limitCount", l(content, "limitCount"),
					"ableBuy", l(content, "limitCount") <= 0 || bought < l(content, "limitCount"));
		}
		JsonObject act = db.salesActivity(gid);
		if (act != null) {
			long now = System.currentTimeMillis(), begin = time(s(act, "beginDate")), end = time(s(act, "endDate"));
			with(o, "actStatus", now < begin ? "before" : "after", "countDown", (int) ((now < begin ? begin - now : end - now) / 1000),
					"minPrice", activityPrice(act, gid, 0));
		}
		return o;
	}

	static List<JsonObject> strings(com.google.gson.JsonArray arr) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : arr) out.add(obj("v", e.getAsString()));
		return out;
	}

	/** A specialty-display content row {id, goodsId, shopId, price, limitCount}, or null. */
	static JsonObject specialtyContent(Db db, long id) {
		for (JsonObject sp : db.t("specialties"))
			for (JsonElement e : a(sp, "_contents")) if (l(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
		return null;
	}
}

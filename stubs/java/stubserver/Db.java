package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The stand-in server's memory: every table is a list of JSON objects, filled from stubs/seed.json
 * and changed by the calls. Keys that start with "_" are the server's own (owner ids, passwords,
 * counters) and are never sent; pub() strips them. Also holds the JSON helpers and the builders
 * that turn held rows into the shapes the app's models read (see app.model2 / app.model3).
 */
final class Db {
	static final Gson GSON = new Gson();
	static final Random RND = new Random();

	final Map<String, List<JsonObject>> tables = new HashMap<>();
	final Map<String, Long> seqs = new HashMap<>();
	final Map<String, Long> tokens = new HashMap<>();        // accessToken -> user id
	final Map<String, String> sms = new HashMap<>();         // phone|smsType -> code
	final Map<String, byte[]> files = new HashMap<>();       // "/path" -> stored bytes (uploads, app update)
	final Map<String, String> fileTypes = new HashMap<>();
	JsonObject config;                                       // seed "config": version, quotas, ...
	Function<String, String> encoder;
	String lastSms;

	Db(JsonObject seed, Function<String, String> encoder) {
		this.encoder = encoder;
		config = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
		for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
			if (!e.getValue().isJsonArray()) continue;
			List<JsonObject> rows = t(e.getKey());
			for (JsonElement el : e.getValue().getAsJsonArray()) rows.add(days(el.getAsJsonObject()));
		}
		for (JsonObject u : t("users")) {
			// Seed passwords are plain; the app sends PasswordEncoder.encode(...) of what is typed.
			if (u.has("_password")) u.addProperty("_pw", enc(s(u, "_password")));
		}
	}

	/** Replaces every "xxxDays": n (also nested) by "xxx": the date n days from now. */
	static JsonObject days(JsonObject o) {
		for (String k : new ArrayList<>(o.keySet())) {
			JsonElement v = o.get(k);
			if (k.endsWith("Days") && v.isJsonPrimitive()) {
				o.remove(k);
				o.addProperty(k.substring(0, k.length() - 4), date(System.currentTimeMillis() + (long) (v.getAsDouble() * 86400000L)));
			} else if (v.isJsonObject()) days(v.getAsJsonObject());
			else if (v.isJsonArray()) for (JsonElement x : v.getAsJsonArray()) if (x.isJsonObject()) days(x.getAsJsonObject());
		}
		return o;
	}

	String enc(String plain) {
		return plain == null ? null : encoder.apply(plain);
	}

	// ---- tables

	List<JsonObject> t(String name) {
		return tables.computeIfAbsent(name, k -> new ArrayList<>());
	}

	JsonObject get(String table, long id) {
		for (JsonObject o : t(table)) if (l(o, "id") == id) return o;
		return null;
	}

	JsonObject add(String table, JsonObject o) {
		if (!o.has("id")) o.addProperty("id", nextId(table));
		if (!o.has("createDate")) o.addProperty("createDate", now());
		t(table).add(o);
		return o;
	}

	long nextId(String table) {
		long max = seqs.getOrDefault(table, 0L);
		for (JsonObject o : t(table)) max = Math.max(max, l(o, "id"));
		seqs.put(table, max + 1);
		return max + 1;
	}

	List<JsonObject> where(String table, Predicate<JsonObject> p) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject o : t(table)) if (p.test(o)) out.add(o);
		return out;
	}

	JsonObject first(String table, Predicate<JsonObject> p) {
		for (JsonObject o : t(table)) if (p.test(o)) return o;
		return null;
	}

	// ---- JSON helpers

	static String s(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static long l(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || !e.isJsonPrimitive() ? 0 : (long) e.getAsDouble();
	}

	static double d(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
	}

	static boolean b(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
	}

	static JsonArray a(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}

	static JsonElement json(Object v) {
		if (v == null) return JsonNull.INSTANCE;
		if (v instanceof JsonElement) return (JsonElement) v;
		if (v instanceof String) return new JsonPrimitive((String) v);
		if (v instanceof Number) return new JsonPrimitive((Number) v);
		if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
		if (v instanceof Collection) {
			JsonArray arr = new JsonArray();
			for (Object x : (Collection<?>) v) arr.add(json(x));
			return arr;
		}
		return GSON.toJsonTree(v);
	}

	/** obj("k1", v1, "k2", v2, ...); null values are left out. */
	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i + 1 < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], json(kv[i + 1]));
		return o;
	}

	/** A copy without the server's own "_" keys (one level deep into objects and arrays). */
	static JsonObject pub(JsonObject o) {
		if (o == null) return null;
		JsonObject c = new JsonObject();
		for (Map.Entry<String, JsonElement> e : o.entrySet()) if (!e.getKey().startsWith("_")) c.add(e.getKey(), e.getValue().deepCopy());
		return c;
	}

	static JsonObject with(JsonObject o, Object... kv) {
		for (Map.Entry<String, JsonElement> e : obj(kv).entrySet()) o.add(e.getKey(), e.getValue());
		return o;
	}

	static JsonElement parse(String text) {
		try {
			return text == null || text.isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(text);
		} catch (RuntimeException e) {
			return JsonNull.INSTANCE;
		}
	}

	static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
		int from = Math.max(0, (pageNum - 1) * pageSize);
		return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
	}

	static <T> List<T> map(Collection<JsonObject> in, Function<JsonObject, T> f) {
		List<T> out = new ArrayList<>();
		for (JsonObject o : in) out.add(f.apply(o));
		return out;
	}

	static List<JsonObject> newestFirst(List<JsonObject> rows) {
		rows.sort(Comparator.comparing((JsonObject o) -> l(o, "id")).reversed());
		return rows;
	}

	static double money(double v) {
		return Math.round(v * 100) / 100.0;
	}

	static String now() {
		return date(System.currentTimeMillis());
	}

	static String date(long ms) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
	}

	static long time(String date) {
		if (date == null || date.isEmpty()) return 0;
		try {
			return new SimpleDateFormat(date.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(date).getTime();
		} catch (ParseException e) {
			return 0;
		}
	}

	static boolean today(String date) {
		return date != null && date.startsWith(now().substring(0, 10));
	}

	static String digits(int n) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < n; i++) sb.append(RND.nextInt(10));
		return sb.toString();
	}

	static String sn(String prefix) {
		return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + digits(4);
	}

	// ---- users and shops

	JsonObject user(long id) {
		return get("users", id);
	}

	JsonObject userByName(String username) {
		return username == null ? null : first("users", u -> username.equals(s(u, "username")));
	}

	/** app.model2.User */
	static JsonObject userJson(JsonObject u) {
		return pub(u);
	}

	/** The user's shop of a type ("business" or "sKeeper"), or null. */
	JsonObject shopOf(JsonObject user, String type) {
		long uid = l(user, "id");
		return first("shops", s -> l(s, "_userId") == uid && type.equals(s(s, "shopType")));
	}

	JsonObject area(long id) {
		return get("areas", id);
	}

	/** app.model2.AreaInfo: full name with parents. */
	JsonObject areaInfo(long id) {
		JsonObject a = area(id);
		String name = "";
		for (JsonObject x = a; x != null; x = area(l(x, "parentId"))) name = s(x, "name") + name;
		return obj("isOpening", a == null ? "false" : String.valueOf(b(a, "isOpening")), "fullName", name);
	}

	/** A city: an area right under a province (an area without a parent). */
	boolean city(JsonObject a) {
		JsonObject p = area(l(a, "parentId"));
		return p != null && l(p, "parentId") == 0;
	}

	/** The area and its children (a city id covers its districts). */
	boolean inArea(long areaId, long rowArea) {
		if (areaId == rowArea) return true;
		JsonObject a = area(rowArea);
		return a != null && l(a, "parentId") == areaId;
	}

	/** app.model2.Shop2 */
	static JsonObject shopJson(JsonObject shop) {
		return pub(shop);
	}

	/** app.model2.Shop (favourite shop rows). */
	static JsonObject shopRow(JsonObject s) {
		return obj("status", s(s, "status"), "shopId", l(s, "id"), "shopType", s(s, "shopType"), "shopSubtitle", s(s, "shopSubtitle"),
				"shopImage", s(s, "shopImage"), "shopAddress", s(s, "shopAddress"), "avatar", s(s, "avatar"), "shopName", s(s, "shopName"),
				"shopKeywords", s(s, "_keywords"));
	}

	// ---- goods and SKUs

	JsonObject goods(long id) {
		return get("goods", id);
	}

	/** [goods, sku] for a SKU id, or null. */
	JsonObject[] sku(long skuId) {
		for (JsonObject g : t("goods"))
			for (JsonElement e : a(g, "_skus")) if (l(e.getAsJsonObject(), "id") == skuId) return new JsonObject[]{g, e.getAsJsonObject()};
		return null;
	}

	static JsonObject defaultSku(JsonObject g) {
		JsonArray skus = a(g, "_skus");
		for (JsonElement e : skus) if (b(e.getAsJsonObject(), "isDefault")) return e.getAsJsonObject();
		return skus.size() > 0 ? skus.get(0).getAsJsonObject() : null;
	}

	/** The SKU's values as app.model2.SkuValue rows. */
	static List<JsonObject> skuValues(JsonObject g, JsonObject sku) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement ge : a(g, "_groups"))
			for (JsonElement ve : a(ge.getAsJsonObject(), "values")) {
				JsonObject v = ve.getAsJsonObject();
				if (sku != null && a(sku, "values").contains(v.get("id")))
					out.add(obj("id", l(v, "id"), "groupId", l(ge.getAsJsonObject(), "id"), "isChoose", true, "value", s(v, "value")));
			}
		return out;
	}

	static String skuText(JsonObject g, JsonObject sku) {
		StringBuilder sb = new StringBuilder();
		for (JsonObject v : skuValues(g, sku)) sb.append(sb.length() > 0 ? " " : "").append(s(v, "value"));
		return sb.toString();
	}

	/** app.model2.SkuGroup list; values of the given SKU are marked chosen, and only they are listed when own (a cart item). */
	static List<JsonObject> skuGroups(JsonObject g, JsonObject chosen, boolean own) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement ge : a(g, "_groups")) {
			JsonObject grp = ge.getAsJsonObject();
			List<JsonObject> values = new ArrayList<>();
			for (JsonElement ve : a(grp, "values")) {
				JsonObject v = ve.getAsJsonObject();
				boolean choose = chosen != null && a(chosen, "values").contains(v.get("id"));
				if (choose || !own) values.add(obj("id", l(v, "id"), "groupId", l(grp, "id"), "isChoose", choose, "value", s(v, "value")));
			}
			out.add(obj("name", s(grp, "name"), "skuItemValues", values));
		}
		return out;
	}

	/** A running pushed sales activity that holds the goods, or null. */
	JsonObject salesActivity(long goodsId) {
		long now = System.currentTimeMillis();
		for (JsonObject act : t("activities")) {
			if (!"sales".equals(s(act, "activityType")) || !b(act, "isPush") || time(s(act, "endDate")) < now) continue;
			for (JsonElement e : parse(s(act, "_goods")).isJsonArray() ? parse(s(act, "_goods")).getAsJsonArray() : new JsonArray())
				if (e.isJsonObject() && l(e.getAsJsonObject(), "goodsId") == goodsId) return act;
		}
		return null;
	}

	/** The activity price of a SKU in a sales activity, or -1. */
	static double activityPrice(JsonObject act, long goodsId, long skuId) {
		double min = -1;
		JsonElement goods = parse(s(act, "_goods"));
		if (!goods.isJsonArray()) return -1;
		for (JsonElement e : goods.getAsJsonArray()) {
			if (!e.isJsonObject() || l(e.getAsJsonObject(), "goodsId") != goodsId) continue;
			for (JsonElement se : a(e.getAsJsonObject(), "skus")) {
				JsonObject sk = se.getAsJsonObject();
				if (skuId == 0 || l(sk, "skuId") == skuId) min = min < 0 ? d(sk, "price") : Math.min(min, d(sk, "price"));
			}
		}
		return min;
	}

	/** What one unit of the SKU costs now (the sales-activity price while one runs). */
	double price(JsonObject g, JsonObject sku) {
		JsonObject act = salesActivity(l(g, "id"));
		double p = act == null || time(s(act, "beginDate")) > System.currentTimeMillis() ? -1 : activityPrice(act, l(g, "id"), l(sku, "id"));
		return p >= 0 ? p : d(sku, "price");
	}

	/** app.model2.GoodsDetail; shopId is the shop it is shown for. */
	JsonObject goodsJson(JsonObject g, long shopId) {
		JsonObject o = pub(g);
		JsonObject shop = get("shops", l(g, "shopId"));
		long gid = l(g, "id");
		o.add("area", pub(area(l(shop, "_areaId"))));
		JsonObject def = defaultSku(g);
		if (def != null) o.add("defaultSku", shopGoods(g, def, false));
		o.addProperty("shopId", shopId > 0 ? shopId : l(g, "shopId"));
		o.addProperty("sKeeperSellingCount", where("shelf", x -> l(x, "goodsId") == gid && b(x, "isMarketer")).size());
		return o;
	}

	/** app.model2.ShopGoods for a SKU; with the goods when full. */
	JsonObject shopGoods(JsonObject g, JsonObject sku, boolean full) {
		JsonObject o = obj("id", l(sku, "id"), "goodsId", l(g, "id"), "status", l(sku, "stock") > 0 ? "pass" : "soldOut",
				"price", price(g, sku), "stock", l(sku, "stock"), "image", s(g, "image"));
		if (full) o.add("goods", goodsJson(g, 0));
		return o;
	}

	/** app.model2.GoodsSummary (favourite and footprint rows). */
	JsonObject goodsSummary(long shopId, long skuId, String status) {
		JsonObject[] gs = sku(skuId);
		if (gs == null) return null;
		JsonObject g = gs[0];
		return obj("shopId", shopId, "goodsId", l(g, "id"), "goodsName", s(g, "name"), "goodsCaption", s(g, "caption"),
				"goodsCategoryId", l(g, "_categoryId"), "price", price(g, gs[1]), "skuId", skuId, "originalPrice", d(gs[1], "originalPrice"),
				"image", s(g, "image"), "consumeTips", d(g, "consumeTips"), "status", status);
	}

	static Comparator<JsonObject> goodsOrder(String orders) {
		if (orders == null) orders = "";
		switch (orders) {
			case "sales": return Comparator.comparing((JsonObject g) -> -d(g, "sales"));
			case "score": return Comparator.comparing((JsonObject g) -> -d(g, "score"));
			case "priceAsc": return Comparator.comparing((JsonObject g) -> d(g, "price"));
			case "priceDesc": return Comparator.comparing((JsonObject g) -> -d(g, "price"));
			case "consumeTips": return Comparator.comparing((JsonObject g) -> -d(g, "consumeTips"));
			case "createDate": case "new": return Comparator.comparing((JsonObject g) -> s(g, "createDate")).reversed();
			default: return Comparator.comparing((JsonObject g) -> l(g, "id"));
		}
	}

	// ---- pushes (activities)

	JsonObject activityShop(JsonObject act) {
		return get("shops", l(act, "shopId"));
	}

	/** Status as shown: a pushed activity past its end is "over". */
	static String activityStatus(JsonObject act) {
		String st = s(act, "status");
		return "pass".equals(st) && time(s(act, "endDate")) < System.currentTimeMillis() ? "over" : st;
	}

	/** app.model2.GoodsBrief list of a sales activity. */
	List<JsonObject> activityGoods(JsonObject act) {
		List<JsonObject> out = new ArrayList<>();
		JsonElement goods = parse(s(act, "_goods"));
		if (goods.isJsonArray()) for (JsonElement e : goods.getAsJsonArray()) {
			JsonObject g = e.isJsonObject() ? goods(l(e.getAsJsonObject(), "goodsId")) : null;
			if (g != null) out.add(obj("goodsId", l(g, "id"), "goodsImage", s(g, "image"), "goodsCowrieStatus", s(g, "cowrieStatus")));
		}
		return out;
	}

	String activityImage(JsonObject act) {
		JsonArray images = a(act, "_images");
		if (images.size() > 0) return images.get(0).getAsString();
		List<JsonObject> goods = activityGoods(act);
		if (!goods.isEmpty()) return s(goods.get(0), "goodsImage");
		JsonObject gift = get("gifts", l(act, "_giftId"));
		return gift != null && a(gift, "imageSrcs").size() > 0 ? s(a(gift, "imageSrcs").get(0).getAsJsonObject(), "src") : s(act, "image");
	}

	JsonArray activityImages(JsonObject act) {
		JsonArray images = a(act, "_images").deepCopy();
		if (images.size() == 0 && activityImage(act) != null) images.add(activityImage(act));
		return images;
	}

	int praises(long activityId) {
		return where("praises", p -> l(p, "activityId") == activityId).size();
	}

	int evaluations(long activityId) {
		return where("evaluations", p -> l(p, "activityId") == activityId).size();
	}

	/** app.model2.Activity2 */
	JsonObject activityJson(JsonObject act) {
		return with(pub(act), "status", activityStatus(act), "image", activityImage(act), "dataIds", act.has("_giftId") ? String.valueOf(l(act, "_giftId")) : null);
	}

	/** app.model2.ImageItem list of an activity. */
	static List<JsonObject> imageItems(JsonArray srcs) {
		List<JsonObject> out = new ArrayList<>();
		int i = 1;
		for (JsonElement e : srcs) out.add(obj("id", i++, "src", e.getAsString(), "title", ""));
		return out;
	}

	/** Common fields of PushActivity, NearbyActivity, ShopActivity and ActivitySummary. */
	JsonObject activityCard(JsonObject act) {
		JsonObject shop = activityShop(act);
		long id = l(act, "id");
		return obj("activityId", id, "activityDataId", act.has("_giftId") ? l(act, "_giftId") : id, "title", s(act, "title"), "description", s(act, "description"),
				"shopId", l(act, "shopId"), "shopName", s(shop, "shopName"), "shopAvatar", s(shop, "avatar"), "image", activityImage(act),
				"activityViewCount", l(act, "_views"), "activityPraiseCount", praises(id), "activityEvluationCount", evaluations(id),
				"pushDate", s(act, "pushDate"), "createDate", s(act, "createDate"), "activityType", s(act, "activityType"),
				"goodsList", activityGoods(act), "forwardId", l(act, "_giftId"));
	}

	// ---- gifts

	/** nostart / online / end from the gift's dates. */
	static String giftStatus(JsonObject gift) {
		long now = System.currentTimeMillis();
		return now < time(s(gift, "beginDate")) ? "nostart" : now > time(s(gift, "endDate")) ? "end" : "online";
	}

	/** app.model2.GiftActivity / GiftTask */
	JsonObject giftJson(JsonObject gift) {
		return with(pub(gift), "status", giftStatus(gift), "shop", shopJson(get("shops", l(gift, "shopId"))));
	}
}

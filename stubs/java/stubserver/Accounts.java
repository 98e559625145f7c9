/* Part of the server stand-in (see StubServer). */
package stubserver;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Db.*;

/**
 * Passport (SMS codes, register, login, passwords), the user centre (profile, favourites,
 * footprints, referrals, applying for a shop) and shipping addresses.
 */
final class Accounts {
	private Accounts() {
	}

	static void routes(StubServer s) {
		Db db = s.db;

		// -- passport
		s.on("GET passport/verify", r -> {
			String phone = r.need("telephone"), type = r.need("smsType");
			checkSign(r.s("sign"), r.s("tid"));
			JsonObject u = db.userByName(phone);
			if ("register".equals(type) && u != null) throw new Fail("该手机号已注册");
			if (("login".equals(type) || "forgetPw".equals(type)) && u == null) throw new Fail("该手机号未注册");
			String code = digits(6);
			db.sms.put(phone + "|" + type, code);
			db.lastSms = code;
			System.out.println("[stub-server] SMS to " + phone + " (" + type + "): verify code " + code);
			// The register screen compares PasswordEncoder.encode(typed code) with this value.
			return "register".equals(type) ? obj("verifyCode", db.enc(code)) : obj();
		});
		s.on("POST passport/verify", r -> obj());
		s.on("POST passport/register", r -> {
			String phone = r.need("username");
			if (db.userByName(phone) != null) throw new Fail("该手机号已注册");
			checkCode(db, phone, "register", r.s("verifyCode"));
			return login(db, newUser(db, phone, r.need("password")));
		});
		s.on("POST passport/userLogin", r -> {
			JsonObject u = db.userByName(r.need("username"));
			if (u == null || s(u, "_pw") == null || !s(u, "_pw").equals(r.s("password"))) throw new Fail(1001, "用户名或密码错误");
			return login(db, u);
		});
		s.on("POST passport/telephoneLogin", r -> {
			String phone = r.need("username");
			JsonObject u = db.userByName(phone);
			if (u == null) throw new Fail("该手机号未注册");
			checkCode(db, phone, "login", r.s("verifyCode"));
			return login(db, u);
		});
		s.on("POST passport/resetPassword", r -> {
			String phone = r.need("username");
			JsonObject u = db.userByName(phone);
			if (u == null) throw new Fail("该手机号未注册");
			checkCode(db, phone, "forgetPw", r.s("verifyCode"));
			u.addProperty("_pw", r.need("password"));
			return null;
		});
		s.on("POST passport/signOut", r -> {
			r.user();
			db.tokens.remove(r.s("accessToken"));
			return null;
		});

		// -- profile
		s.on("POST ucenter/updatePassword", r -> {
			JsonObject u = r.user();
			if (!r.need("dbPassword").equals(s(u, "_pw"))) throw new Fail("原密码错误");
			u.addProperty("_pw", r.need("newPassword"));
			return null;
		});
		s.on("POST ucenter/updatePayPassword", r -> {
			JsonObject u = r.user();
			checkCode(db, s(u, "mobilePhone"), "changePayPassword", r.s("verifyCode"));
			u.addProperty("_payPw", r.need("payPassword"));
			return null;
		});
		s.on("POST ucenter/updateSex", r -> set(r.user(), "sex", r.need("sex")));
		s.on("POST ucenter/updateNickName", r -> set(r.user(), "nickName", r.need("nickName")));
		s.on("POST ucenter/updateIcon", r -> set(r.user(), "icon", r.need("iconSrc")));

		// -- goods favourites and footprints (rows keyed by skuId + shopId)
		// The goods screen asks this signed out too: then nothing is a favourite.
		s.on("GET goods/favorite", r -> obj("isFavorite", r.userOrNull() != null && findMark(db, "favorites", r.uid(), r.l("shopId"), r.l("skuId")) != null));
		s.on("POST goods/favorite", r -> {
			long uid = r.uid(), shopId = r.l("shopId"), skuId = r.l("skuId");
			if (db.sku(skuId) == null) throw new Fail("商品不存在");
			if (findMark(db, "favorites", uid, shopId, skuId) != null) throw new Fail("已收藏");
			db.add("favorites", obj("_userId", uid, "shopId", shopId, "skuId", skuId));
			return null;
		});
		s.on("DELETE goods/favorite", r -> {
			JsonObject f = findMark(db, "favorites", r.uid(), r.l("shopId"), r.l("skuId"));
			if (f == null) throw new Fail("未收藏该商品");
			db.t("favorites").remove(f);
			return null;
		});
		s.on("GET ucenter/collect", r -> obj("items", marks(db, "favorites", r.uid())));
		s.on("DELETE ucenter/collect", r -> {
			removeMarks(db, "favorites", r.uid(), r.need("ids"));
			return new ArrayList<>();
		});
		s.on("POST goods/browse", r -> {
			long uid = r.uid(), shopId = r.l("shopId"), skuId = r.l("skuId");
			if (db.sku(skuId) == null) throw new Fail("商品不存在");
			JsonObject f = findMark(db, "footprints", uid, shopId, skuId);
			if (f != null) db.t("footprints").remove(f);
			db.add("footprints", obj("_userId", uid, "shopId", shopId, "skuId", skuId));
			return null;
		});
		// The app reverses this list, so the oldest row goes first.
		s.on("GET ucenter/footprint", r -> obj("goodsMaps", marks(db, "footprints", r.uid())));
		s.on("DELETE ucenter/footprint", r -> {
			removeMarks(db, "footprints", r.uid(), r.need("ids"));
			return null;
		});

		// -- shop favourites
		s.on("GET shop/favorite", r -> {
			long uid = r.uid(), shopId = r.l("shopId");
			return obj("isFavorite", db.first("shopFavorites", f -> l(f, "_userId") == uid && l(f, "shopId") == shopId) != null);
		});
		s.on("POST shop/favorite", r -> {
			long uid = r.uid(), shopId = r.l("shopId");
			if (db.get("shops", shopId) == null) throw new Fail("店铺不存在");
			if (db.first("shopFavorites", f -> l(f, "_userId") == uid && l(f, "shopId") == shopId) != null) throw new Fail("已关注");
			db.add("shopFavorites", obj("_userId", uid, "shopId", shopId));
			return null;
		});
		Handler unfollow = r -> {
			long uid = r.uid(), shopId = r.l("shopId");
			if (!db.t("shopFavorites").removeIf(f -> l(f, "_userId") == uid && l(f, "shopId") == shopId)) throw new Fail("未关注该店铺");
			return null;
		};
		s.on("DELETE shop/favorite", unfollow);
		s.on("DELETE ucenter/shopCollection", unfollow);
		s.on("GET ucenter/shopCollection", r -> {
			long uid = r.uid();
			String t = r.s("shopType") == null ? "" : r.s("shopType").toLowerCase();
			String type = t.contains("keep") ? "sKeeper" : t.contains("bus") ? "business" : null;
			List<JsonObject> items = new ArrayList<>();
			for (JsonObject f : db.where("shopFavorites", f -> l(f, "_userId") == uid)) {
				JsonObject shop = db.get("shops", l(f, "shopId"));
				if (shop != null && (type == null || type.equals(s(shop, "shopType")))) items.add(shopRow(shop));
			}
			return obj("items", items);
		});
		s.on("GET ucenter/favoriteCount", r -> {
			long uid = r.uid();
			return obj("goodsAttentionCount", db.where("favorites", f -> l(f, "_userId") == uid).size(),
					"shopAttentionCount", db.where("shopFavorites", f -> l(f, "_userId") == uid).size());
		});

		// -- referrals
		s.on("GET ucenter/myRecommend", r -> {
			long uid = r.uid();
			List<JsonObject> rows = map(db.where("users", u -> l(u, "recommendationId") == uid), u ->
					obj("icon", s(u, "icon"), "username", s(u, "username"), "type", s(u, "type"), "createDate", s(u, "createDate")));
			return obj("recommendList", page(rows, r.pageNum(), r.pageSize()));
		});
		s.on("GET ucenter/myExpand", r -> {
			JsonObject u = r.user();
			return obj("recommendCount", db.where("users", x -> l(x, "recommendationId") == l(u, "id")).size(), "expandAcount", d(u, "_expand"));
		});
		s.on("GET specialtyContent/expandRank", r -> {
			List<JsonObject> users = db.where("users", u -> d(u, "_expand") > 0);
			users.sort(Comparator.comparing((JsonObject u) -> -d(u, "_expand")));
			return obj("list", page(map(users, u -> obj("expandAcount", d(u, "_expand"), "username", s(u, "nickName"))), r.pageNum(), 10));
		});
		s.on("POST ucenter/aboutQrcode", r -> {
			JsonObject u = r.user();
			long areaId = r.l("areaId"), type = r.l("promotionType");
			JsonObject banner = db.first("promotions", p -> l(p, "promotionType") == type && db.inArea(areaId, l(p, "areaId")));
			String tj = "U" + l(u, "id");
			return obj("specialtyDisplayId", banner == null ? 0 : l(banner, "specialtyId"), "tjrxx", tj, "recommenderInfo", tj);
		});

		// -- applying for a shop
		s.on("POST ucenter/applyShopKeeper", r -> {
			JsonObject u = r.user();
			if (db.shopOf(u, "sKeeper") != null) throw new Fail("已开通推广店铺");
			JsonObject shop = newShop(db, u, "sKeeper", r, "pass");
			role(u, "shopKeep");
			return obj("shopKeeperId", l(shop, "id"));
		});
		s.on("POST ucenter/applyBusiness", r -> {
			JsonObject u = r.user();
			JsonObject old = db.shopOf(u, "business");
			if (old != null && !"nopass".equals(s(old, "_businessStatus"))) throw new Fail("已提交商家申请");
			if (old != null) db.t("shops").remove(old);
			JsonObject shop = newShop(db, u, "business", r, "audit");
			shop.addProperty("_license", r.need("license"));
			shop.addProperty("_businessStatus", "pending");
			role(u, "business");
			System.out.println("[stub-server] business application: shop " + l(shop, "id") + " (" + s(shop, "shopName") + ") is pending audit");
			return obj("businessId", l(shop, "id"));
		});

		// -- shipping addresses
		s.on("GET shippingAddress/addressList", r -> {
			List<JsonObject> list = addresses(db, r.uid());
			return obj("isAdd", list.size() < 20, "addressList", map(list, a -> addressJson(db, a)));
		});
		s.on("POST shippingAddress/address", r -> {
			long uid = r.uid();
			if (addresses(db, uid).size() >= 20) throw new Fail("收货地址最多20个");
			JsonObject a = obj("_userId", uid, "isDefault", addresses(db, uid).isEmpty());
			fillAddress(db, a, r);
			db.add("addresses", a);
			return null;
		});
		s.on("PUT shippingAddress/address", r -> fillAddress(db, address(db, r.uid(), r.l("id")), r));
		s.on("DELETE shippingAddress/address", r -> {
			long uid = r.uid();
			JsonObject a = address(db, uid, r.l("shippingAddressId"));
			db.t("addresses").remove(a);
			List<JsonObject> rest = addresses(db, uid);
			if (b(a, "isDefault") && !rest.isEmpty()) rest.get(0).addProperty("isDefault", true);
			return null;
		});
		s.on("POST shippingAddress/setDefaultAddress", r -> {
			long uid = r.uid();
			JsonObject a = address(db, uid, r.l("shippingAddressId"));
			for (JsonObject x : addresses(db, uid)) x.addProperty("isDefault", x == a);
			return null;
		});
	}

	/** A new member account; pw as the app sends it (encoded). */
	static JsonObject newUser(Db db, String phone, String pw) {
		JsonObject area = db.first("areas", a -> b(a, "isOpening"));
		return db.add("users", obj("username", phone, "mobilePhone", phone, "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
				"type", "member", "sex", "other", "status", 1, "purse", 0, "point", 0, "growth", 0, "sumSellTips", 0, "icon", "",
				"areaId", l(area, "id"), "userRank", obj("icon", "/img/rank/1.png", "name", "普通会员"), "userRankId", 1, "_pw", pw));
	}

	static JsonObject login(Db db, JsonObject u) {
		String token = UUID.randomUUID().toString().replace("-", "");
		db.tokens.put(token, l(u, "id"));
		return obj("accessToken", token, "user", userJson(u));
	}

	/**
	 * The app signs the SMS request (adapters.ApiClient.sendVerifyCode): sign = Base64 of the first
	 * 32 hex digits of the MD5 of its assets/icon.png, the salt and tid (the timestamp it also sends).
	 * The stand-in reads the same icon (-Dstub.icon, default src/main/assets/icon.png).
	 */
	static void checkSign(String sign, String tid) throws Fail {
		String md5;
		try {
			byte[] icon = Files.readAllBytes(Paths.get(System.getProperty("stub.icon", "src/main/assets/icon.png")));
			md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(icon)));
		} catch (IOException | NoSuchAlgorithmException e) {
			throw new Fail("签名校验失败");
		}
		String want = Base64.getEncoder().encodeToString((md5.substring(0, 32) + "YOUR_SIGN_SALT" + tid).getBytes(StandardCharsets.UTF_8));
		if (sign == null || tid == null || !want.equals(sign)) throw new Fail("签名错误");
	}

	/** The code must be the last one made for this phone and purpose, as the app encodes it. */
	static void checkCode(Db db, String phone, String type, String sent) throws Fail {
		String code = db.sms.get(phone + "|" + type);
		if (code == null) throw new Fail("请先获取验证码");
		if (sent == null || !sent.equals(db.enc(code))) throw new Fail("验证码错误");
		db.sms.remove(phone + "|" + type);
	}

	static Object set(JsonObject o, String key, String value) {
		o.addProperty(key, value);
		return null;
	}

	/** member -> shopKeep / business; both kinds -> SandB. */
	static void role(JsonObject u, String add) {
		String t = s(u, "type");
		u.addProperty("type", t == null || "member".equals(t) || add.equals(t) ? add : "SandB");
	}

	static JsonObject newShop(Db db, JsonObject u, String type, Req r, String status) throws Fail {
		return db.add("shops", obj("shopType", type, "status", status, "shopName", r.need("shopName"), "shopSubtitle", r.s("shopSubTitle"),
				"shopIntroduction", r.s("shopDescription"), "avatar", r.need("avatar"), "shopImage", r.s("avatar"), "imageSrcs", new ArrayList<>(),
				"shopPhone", s(u, "mobilePhone"), "shopContacts", s(u, "nickName"), "shopAddress", "", "officeTime", "09:00-21:00",
				"description", 5, "logistics", 5, "service", 5, "level", 1, "shopRank", obj("id", 1, "icon", "/img/rank/1.png", "name", "新店"),
				"_userId", l(u, "id"), "_areaId", l(u, "areaId"), "_browse", 0));
	}

	static JsonObject findMark(Db db, String table, long uid, long shopId, long skuId) {
		return db.first(table, f -> l(f, "_userId") == uid && l(f, "shopId") == shopId && l(f, "skuId") == skuId);
	}

	static List<JsonObject> marks(Db db, String table, long uid) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject f : db.where(table, f -> l(f, "_userId") == uid)) {
			JsonObject row = db.goodsSummary(l(f, "shopId"), l(f, "skuId"), "pass");
			if (row != null) out.add(row);
		}
		return out;
	}

	/** ids: "skuId_shopId,skuId_shopId". */
	static void removeMarks(Db db, String table, long uid, String ids) {
		for (String id : ids.split(",")) {
			String[] p = id.trim().split("_");
			if (p.length == 2) db.t(table).removeIf(f -> l(f, "_userId") == uid && String.valueOf(l(f, "skuId")).equals(p[0]) && String.valueOf(l(f, "shopId")).equals(p[1]));
		}
	}

	static List<JsonObject> addresses(Db db, long uid) {
		return db.where("addresses", a -> l(a, "_userId") == uid);
	}

	static JsonObject address(Db db, long uid, long id) throws Fail {
		JsonObject a = db.get("addresses", id);
		if (a == null || l(a, "_userId") != uid) throw new Fail("收货地址不存在");
		return a;
	}

	static Object fillAddress(Db db, JsonObject a, Req r) throws Fail {
		String areaId = r.need("areaId");
		try {
			if (db.area(Long.parseLong(areaId)) == null) throw new Fail("地区不存在");
		} catch (NumberFormatException e) {
			throw new Fail("地区不存在");
		}
		with(a, "receiver", r.need("receiver"), "phone", r.need("phone"), "address", r.need("address"), "zipCode", r.s("zipCode"), "areaId", areaId);
		return null;
	}

	/** app.model2.ShippingAddress */
	static JsonObject addressJson(Db db, JsonObject a) {
		return a == null ? null : with(pub(a), "area", db.areaInfo(Long.parseLong(s(a, "areaId"))));
	}
}

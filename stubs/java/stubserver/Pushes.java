/* Part of the server stand-in (see StubServer). */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Handler;
import stubserver.StubServer.Req;

import static stubserver.Db.*;

/**
 * Merchant pushes ("activity/*" = businessPush, "cityNews/*" = city news): editing, quotas,
 * pushing to members (which writes their system messages), the member-side lists and details,
 * praises, views and comments; system messages, chat identities and forwarding gifts.
 */
final class Pushes {
	private Pushes() {
	}

	static void routes(StubServer s) {
		Db db = s.db;
		channel(s, db, "activity", "businessPush", 1111);
		channel(s, db, "cityNews", "cityNews", 1112);

		s.on("GET activity/getActivityDate", r -> {
			r.user();
			long start = (System.currentTimeMillis() / 3600000L + 25) * 3600000L;
			return obj("beginDate", date(start), "endDate", date(start + 7 * 86400000L));
		});
		s.on("POST activity/getActivityInfo", r -> {
			JsonObject act = own(db, r, r.l("id"), null);
			// The app sends only ids, images and SKUs of the goods; the editor reads their names back.
			JsonElement goods = parse(s(act, "_goods"));
			if (goods.isJsonArray()) for (JsonElement e : goods.getAsJsonArray()) {
				JsonObject g = db.goods(l(e.getAsJsonObject(), "goodsId"));
				with(e.getAsJsonObject(), "name", s(g, "name"), "cowrieStatus", s(g, "cowrieStatus"));
			}
			return obj("activity", db.activityJson(act), "minBeginDate", date(System.currentTimeMillis() + 86400000L), "selectGoods", goods.isJsonNull() ? null : goods.toString(),
					"forwardingGifts", act.has("_giftId") ? db.giftJson(db.get("gifts", l(act, "_giftId"))) : null, "imageList", imageItems(a(act, "_images")));
		});
		s.on("POST activity/delete", r -> {
			for (String id : r.need("ids").split(",")) db.t("activities").remove(own(db, r, Long.parseLong(id.trim()), null));
			return null;
		});
		// A member removes a pushed activity from their own list only.
		s.on("POST activity/deleteActivity", r -> {
			long uid = r.uid(), id = l(activity(db, r.l("activityId")), "id");
			db.add("hiddenActivities", obj("_userId", uid, "activityId", id));
			return null;
		});
		s.on("POST activity/loadShopGoods", r -> {
			JsonObject shop = Wallet.business(db, r);
			Boolean cowrie = r.bo("isCowrie");
			String min = r.s("minPrice"), max = r.s("maxPrice");
			List<JsonObject> goods = Catalog.shopGoods(db, shop);
			goods.removeIf(g -> cowrie != null && cowrie != "pass".equals(s(g, "cowrieStatus"))
					|| min != null && !min.isEmpty() && d(g, "price") < Double.parseDouble(min) || max != null && !max.isEmpty() && d(g, "price") > Double.parseDouble(max));
			goods.sort(goodsOrder(r.s("order")));
			return obj("goodsList", map(page(goods, r.pageNum(), r.pageSize()), Db::pub));
		});
		s.on("POST activity/getGoodsSku", r -> {
			JsonObject shop = Wallet.business(db, r);
			JsonObject g = Catalog.goods(db, r.l("goodsId"));
			if (l(g, "shopId") != l(shop, "id")) throw new Fail("只能选择本店商品");
			List<JsonObject> skus = new ArrayList<>();
			for (JsonElement e : a(g, "_skus")) {
				JsonObject sku = e.getAsJsonObject();
				skus.add(obj("id", l(sku, "id"), "goodsId", l(g, "id"), "isDefault", b(sku, "isDefault"), "stock", l(sku, "stock"), "price", d(sku, "price"),
						"originalPrice", d(sku, "originalPrice"), "consumeTips", d(g, "consumeTips"), "skuItemValuesStr", json(skuValues(g, sku)).toString()));
			}
			return obj("skuList", skus);
		});

		// -- member side
		s.on("GET activity/getSalesActivityPage", r -> pushed(db, r, true));
		s.on("GET activity/getShopActivityPage", r -> pushed(db, r, false));
		Handler detail = r -> {
			JsonObject act = db.get("activities", r.l("activityId"));
			if (act == null) throw new Fail("活动不存在");
			JsonObject shop = db.activityShop(act);
			List<JsonObject> goods = new ArrayList<>();
			for (JsonObject brief : db.activityGoods(act)) {
				JsonObject g = db.goods(l(brief, "goodsId"));
				goods.add(obj("goodsId", l(g, "id"), "goodsName", s(g, "name"), "goodsImage", s(g, "image"), "originalPrice", d(g, "originalPrice"),
						"activityPrice", activityPrice(act, l(g, "id"), 0), "price", d(g, "price"), "consumeTips", d(g, "consumeTips"), "goodsCowrieStatus", s(g, "cowrieStatus")));
			}
			return with(db.activityCard(act), "shopAddress", s(shop, "shopAddress"), "shopPhone", s(shop, "shopPhone"), "address", s(act, "address"),
					"beginDate", s(act, "beginDate"), "endDate", s(act, "endDate"), "activityImageList", imageItems(db.activityImages(act)), "goodsList", goods);
		};
		s.on("GET index/toActivityDetail", detail);
		s.on("GET activity/toActivityDetail", detail);
		s.on("POST common/addView", r -> {
			JsonObject act = activity(db, r.l("activityId"));
			act.addProperty("_views", l(act, "_views") + 1);
			return null;
		});
		s.on("GET common/getPraise", r -> obj("praiseCount", db.praises(activity(db, r.l("activityId")).get("id").getAsLong())));
		s.on("POST common/addPraise", r -> {
			long uid = r.uid(), id = l(activity(db, r.l("activityId")), "id");
			if (db.first("praises", p -> l(p, "_userId") == uid && l(p, "activityId") == id) != null) throw new Fail("已经赞过了");
			db.add("praises", obj("_userId", uid, "activityId", id));
			return null;
		});
		s.on("DELETE common/cancelPraise", r -> {
			long uid = r.uid(), id = r.l("activityId");
			if (!db.t("praises").removeIf(p -> l(p, "_userId") == uid && l(p, "activityId") == id)) throw new Fail("还没有赞过");
			return null;
		});
		s.on("GET activity/toEvaluationPage", r -> {
			long id = l(activity(db, r.l("activityId")), "id");
			return obj("evaluateList", map(newestFirst(db.where("evaluations", e -> l(e, "activityId") == id)), e -> {
				JsonObject u = db.user(l(e, "userId"));
				return with(pub(e), "username", s(u, "nickName"), "userIcon", s(u, "icon"));
			}));
		});
		s.on("POST activity/sendEvaluate", r -> {
			long uid = r.uid(), id = l(activity(db, r.l("activityId")), "id");
			JsonObject e = db.add("evaluations", obj("activityId", id, "userId", uid, "content", r.need("content"), "status", "pass"));
			e.addProperty("evaluateId", l(e, "id"));
			return null;
		});

		// -- city news feeds (pushed cityNews activities)
		s.on("GET index/getHomePageCityNews", r -> {
			long areaId = r.l("areaId");
			List<JsonObject> rows = map(page(news(db, a -> db.inArea(areaId, l(a, "_areaId"))), r.pageNum(), r.pageSize()), a -> {
				JsonObject c = db.activityCard(a);
				return obj("activityId", l(a, "id"), "title", s(a, "title"), "shopId", l(a, "shopId"), "shopName", s(c, "shopName"),
						"activityType", s(a, "activityType"), "forwardId", l(a, "_giftId"));
			});
			return obj("activityList", rows, "activities", rows);
		});
		s.on("GET index/cityNewsList", r -> {
			double[] at = position(r.s("position"));
			List<JsonObject> rows = map(news(db, a -> true), a -> nearby(db, a, at));
			rows.sort(Comparator.comparing((JsonObject a) -> d(a, "distance")));
			return obj("activityList", page(rows, r.pageNum(), r.pageSize()));
		});
		s.on("GET index/cityNewsListByArea", r -> {
			Long areaId = r.lo("areaId"), parent = r.lo("parentAreaId");
			List<JsonObject> acts = news(db, a -> areaId != null ? l(a, "_areaId") == areaId : parent == null || db.inArea(parent, l(a, "_areaId")));
			return obj("activityList", map(page(acts, r.pageNum(), r.pageSize()), a -> nearby(db, a, null)));
		});

		// -- system messages
		s.on("GET localInfo/infoList", r -> {
			long uid = r.uid();
			String type = r.s("userType");
			List<JsonObject> rows = newestFirst(db.where("localInfos", i -> l(i, "_userId") == uid && (type == null || type.equals(s(i, "_userType")))));
			return obj("localInfoList", map(page(rows, r.pageNum(), r.pageSize()), Db::pub));
		});
		s.on("POST localInfo/readLocalInfo", r -> {
			info(db, r).addProperty("isRead", true);
			return null;
		});
		s.on("POST localInfo/deleteLocalInfo", r -> {
			db.t("localInfos").remove(info(db, r));
			return null;
		});

		// -- chat identities (RongCloud itself is outside)
		s.on("GET message/messageLists", r -> {
			JsonObject u = r.user();
			String type = r.s("userType") == null ? "member" : r.s("userType");
			List<JsonObject> acts = newestFirst(db.where("activities", a -> b(a, "isPush")));
			List<JsonObject> infos = newestFirst(db.where("localInfos", i -> l(i, "_userId") == l(u, "id") && type.equals(s(i, "_userType"))));
			// currentRyToken is not issued by RongCloud, whose server API hands out user tokens;
			// it is made here from "ry-" and the user id, and message/toChitchat below builds it
			// the same way.
			return obj("userId", l(u, "id"), "userType", type, "activityCreateDate", acts.isEmpty() ? null : s(acts.get(0), "pushDate"),
					"activityTitle", acts.isEmpty() ? null : s(acts.get(0), "title"), "localInfoCreateDate", infos.isEmpty() ? null : s(infos.get(0), "createDate"),
					"localInfoTitle", infos.isEmpty() ? null : s(infos.get(0), "title"), "rongYunKey", db.config.get("rongYunKey").getAsString(), "currentRyToken", "ry-" + l(u, "id"));
		});
		s.on("GET message/toChitchat", r -> {
			JsonObject u = r.user();
			Long targetId = r.lo("targetId"), goodsId = r.lo("goodsId"), shopId = r.lo("shopId");
			JsonObject g = goodsId == null ? null : db.goods(goodsId);
			JsonObject shop = db.get("shops", shopId != null ? shopId : l(g, "shopId"));
			JsonObject target = db.user(targetId != null ? targetId : l(shop, "_userId"));
			if (target == null) throw new Fail("联系人不存在");
			return obj("userId", l(u, "id"), "userIcon", s(u, "icon"), "username", s(u, "nickName"), "targetId", l(target, "id"), "targetIcon", s(target, "icon"),
					"targetName", s(target, "username"), "targetNickName", shop != null ? s(shop, "shopName") : s(target, "nickName"), "targetShopName", s(shop, "shopName"),
					"shopId", l(shop, "id"), "goodsImage", s(g, "image"), "goodsName", s(g, "name"), "goodsId", l(g, "id"), "specialtyContentId", -1,
					"rongYunKey", db.config.get("rongYunKey").getAsString(), "currentRyToken", "ry-" + l(u, "id"));
		});
		s.on("GET message/getInfoByTargetId", r -> {
			r.user();
			JsonObject t = db.user(r.l("targetId"));
			if (t == null) throw new Fail("用户不存在");
			JsonObject shop = db.first("shops", x -> l(x, "_userId") == l(t, "id"));
			return obj("targetShopName", s(shop, "shopName"), "targetShopId", l(shop, "id"), "targetName", shop != null ? s(shop, "shopName") : s(t, "nickName"), "targetIcon", s(t, "icon"));
		});

		// -- forwarding gifts: share a gift task taskNumber times to get the gift
		s.on("GET forwardingGifts/count", r -> {
			long areaId = r.l("areaId");
			List<JsonObject> gifts = db.where("gifts", g -> db.inArea(areaId, l(g, "_areaId")));
			return obj("startCount", gifts.stream().filter(g -> "online".equals(giftStatus(g))).count(),
					"nostartCount", gifts.stream().filter(g -> "nostart".equals(giftStatus(g))).count(), "endCount", gifts.stream().filter(g -> "end".equals(giftStatus(g))).count());
		});
		s.on("GET forwardingGifts/list", r -> {
			long areaId = r.l("areaId");
			String st = r.s("status");
			List<JsonObject> gifts = db.where("gifts", g -> db.inArea(areaId, l(g, "_areaId")) && (st == null || st.equals(giftStatus(g))));
			return obj("list", map(page(gifts, r.pageNum(), r.pageSize()), db::giftJson));
		});
		s.on("GET forwardingGifts/detail", r -> {
			JsonObject gift = gift(db, r.l("forwardingGiftsId"));
			JsonObject u = r.userOrNull();
			JsonObject share = u == null ? null : share(db, u, gift);
			// leftTime: seconds the caller must still wait before sharing again (the app shows a
			// countdown instead of sharing while it runs).
			return obj("forwardingGifts", db.giftJson(gift), "key", l(share, "id"), "secret", s(share, "secret"), "count", l(share, "count"),
					"mobilePhone", s(u, "mobilePhone"), "shop", shopJson(db.get("shops", l(gift, "shopId"))), "leftTime", leftTime(gift, share), "complate", b(share, "complate"));
		});
		s.on("POST forwardingGifts/activity", r -> {
			JsonObject u = r.user();
			JsonObject gift = gift(db, r.l("forwardingGiftsId"));
			JsonObject share = db.get("shares", r.l("key"));
			if (share == null || l(share, "_userId") != l(u, "id") || l(share, "giftId") != l(gift, "id") || !String.valueOf(r.s("secret")).equals(s(share, "secret")))
				throw new Fail("分享校验失败");
			if (!"online".equals(giftStatus(gift))) throw new Fail("活动未开始或已结束");
			if (leftTime(gift, share) > 0) throw new Fail("请稍后再分享");
			share.addProperty("count", l(share, "count") + 1);
			share.addProperty("_sharedAt", System.currentTimeMillis());
			share.addProperty("_path", r.s("path"));
			String content = "已分享" + l(share, "count") + "次，还需" + Math.max(0, l(gift, "taskNumber") - l(share, "count")) + "次";
			if (!b(share, "complate") && l(share, "count") >= l(gift, "taskNumber")) {
				if (l(gift, "leftGiftNumber") <= 0) content = "礼品已领完";
				else {
					gift.addProperty("leftGiftNumber", l(gift, "leftGiftNumber") - 1);
					with(share, "complate", true, "completeDate", now());
					content = "任务完成，获得" + s(gift, "giftName");
				}
			}
			return obj("success", true, "count", l(share, "count"), "content", content, "complate", b(share, "complate"));
		});
		s.on("GET forwardingGifts/getActivityPerson", r -> {
			long id = l(gift(db, r.l("forwardingGiftsId")), "id");
			List<String> list = new ArrayList<>();
			for (JsonObject sh : db.where("shares", x -> l(x, "giftId") == id && b(x, "complate"))) {
				String phone = String.valueOf(s(db.user(l(sh, "_userId")), "mobilePhone"));
				list.add((phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone) + " " + s(sh, "completeDate"));
			}
			return obj("list", list);
		});
	}

	/** The routes one push channel has under its prefix. */
	static void channel(StubServer s, Db db, String prefix, String ch, int editCode) {
		s.on("POST " + prefix + "/addSalesActivity", r -> save(db, r, ch, "sales", null));
		s.on("POST " + prefix + "/editSalesActivity", r -> save(db, r, ch, "sales", own(db, r, r.l("id"), ch)));
		s.on("POST " + prefix + "/addShopActivity", r -> save(db, r, ch, "shop", null));
		s.on("POST " + prefix + "/updateShopActivity", r -> save(db, r, ch, "shop", own(db, r, r.l("id"), ch)));
		s.on("POST " + prefix + "/saveForwardingGiftsActivity", r -> save(db, r, ch, "forward", null));
		s.on("POST " + prefix + "/updateForwardingGiftsActivity", r -> save(db, r, ch, "forward", own(db, r, r.l("id"), ch)));
		s.on("POST " + prefix + "/getForwardingList", r -> {
			JsonObject shop = Wallet.business(db, r);
			return obj("list", map(db.where("gifts", g -> l(g, "shopId") == l(shop, "id") && !"end".equals(giftStatus(g))), db::giftJson));
		});
		s.on("GET " + prefix + "/list", r -> {
			JsonObject shop = Wallet.business(db, r);
			List<JsonObject> acts = newestFirst(db.where("activities", a -> l(a, "shopId") == l(shop, "id") && ch.equals(s(a, "_channel"))));
			return obj("list", map(page(acts, r.pageNum(), r.pageSize()), db::activityJson));
		});
		s.on("GET " + prefix + "/pushCountItem", r -> quota(db, r.uid(), ch));
		s.on("POST " + prefix + ("cityNews".equals(ch) ? "/push" : "/pushToUser"), r -> {
			JsonObject act = own(db, r, r.l("activityId"), ch);
			if (b(act, "isPush")) throw new Fail(1113, "该活动已推送");
			if (time(s(act, "beginDate")) < System.currentTimeMillis()) throw new Fail(editCode, "活动开始时间已过，请修改后再推送");
			JsonObject q = quota(db, r.uid(), ch);
			if (l(q, "curDayPushCount") >= l(q, "curDayPushMaxCount")) throw new Fail(1113, "今日推送次数已用完");
			if (l(q, "curMonthPushCount") >= l(q, "curMonPushMaxCount")) throw new Fail(1113, "本月推送次数已用完");
			boolean free = l(q, "leftFreePushCount") > 0;
			if (!free && l(q, "leftBuyPushCount") <= 0) throw new Fail(1113, "推送次数不足，请先购买");
			db.add("pushLog", obj("_userId", r.uid(), "channel", ch, "free", free, "activityId", l(act, "id")));
			with(act, "isPush", true, "pushDate", now(), "status", "pass");
			String kind = "sales".equals(s(act, "activityType")) ? "Sale" : "shop".equals(s(act, "activityType")) ? "Shop" : "Forw";
			String param = "Forw".equals(kind) ? obj("shopId", l(act, "shopId"), "forwardingGiftsId", l(act, "_giftId")).toString() : obj("activityId", l(act, "id")).toString();
			for (JsonObject u : db.where("users", u -> l(u, "id") != l(db.activityShop(act), "_userId")))
				notify(db, l(u, "id"), "member", ("cityNews".equals(ch) ? "cityNews" : "activity") + kind, s(act, "title"), s(act, "description"), db.activityImage(act), param);
			return null;
		});
	}

	/** Adds or edits an activity of the caller's (audited) business shop. */
	static Object save(Db db, Req r, String ch, String type, JsonObject act) throws Fail {
		JsonObject shop = Wallet.business(db, r);
		if (!"pass".equals(s(shop, "status"))) throw new Fail("店铺未通过审核，不能发布活动");
		if (act != null && !type.equals(s(act, "activityType"))) throw new Fail("活动不存在");
		if (act != null && b(act, "isPush")) throw new Fail("已推送的活动不能修改");
		if (act == null) act = obj("shopId", l(shop, "id"), "_channel", ch, "activityType", type, "status", "create", "isPush", false, "isFree", true,
				"type", "cityNews".equals(ch) ? 2 : 1, "_areaId", l(shop, "_areaId"), "_views", 0);
		if ("forward".equals(type)) {
			JsonObject gift = gift(db, r.l("forwardingGiftsId"));
			if (l(gift, "shopId") != l(shop, "id")) throw new Fail("只能选择本店的转发有礼活动");
			with(act, "_giftId", l(gift, "id"), "title", s(gift, "title"), "description", s(gift, "requirements"), "beginDate", s(gift, "beginDate"), "endDate", s(gift, "endDate"));
		} else {
			String begin = r.need("beginDate"), end = r.need("endDate");
			if (time(begin) == 0 || time(end) <= time(begin)) throw new Fail("结束时间必须晚于开始时间");
			with(act, "title", r.need("title"), "description", r.s("description"), "beginDate", begin, "endDate", end);
			if ("sales".equals(type)) {
				JsonElement goods = parse(r.need("goods"));
				if (!goods.isJsonArray() || goods.getAsJsonArray().size() == 0) throw new Fail("请选择活动商品");
				for (JsonElement e : goods.getAsJsonArray()) {
					JsonObject g = e.isJsonObject() ? db.goods(l(e.getAsJsonObject(), "goodsId")) : null;
					if (g == null || l(g, "shopId") != l(shop, "id")) throw new Fail("只能选择本店商品");
				}
				act.addProperty("_goods", r.s("goods"));
			} else {
				act.addProperty("address", r.s("address"));
				act.add("_images", json(r.s("images") == null || r.s("images").isEmpty() ? new ArrayList<>() : java.util.Arrays.asList(r.s("images").split(","))));
			}
		}
		if (!act.has("id")) db.add("activities", act);
		return null;
	}

	static JsonObject activity(Db db, long id) throws Fail {
		JsonObject act = db.get("activities", id);
		if (act == null) throw new Fail("活动不存在");
		return act;
	}

	/** An activity of the caller's business shop (of a channel when given). */
	static JsonObject own(Db db, Req r, long id, String ch) throws Fail {
		JsonObject shop = Wallet.business(db, r);
		JsonObject act = db.get("activities", id);
		if (act == null || l(act, "shopId") != l(shop, "id") || ch != null && !ch.equals(s(act, "_channel"))) throw new Fail("活动不存在");
		return act;
	}

	/** app.model2.PushQuota from this month's pushes and the paid tool orders. */
	static JsonObject quota(Db db, long uid, String ch) {
		JsonObject cfg = db.config.getAsJsonObject("pushQuota");
		String month = now().substring(0, 7);
		List<JsonObject> logs = db.where("pushLog", p -> l(p, "_userId") == uid && ch.equals(s(p, "channel")));
		int monthCount = 0, dayCount = 0, freeUsed = 0, boughtUsed = 0, bought = 0;
		for (JsonObject p : logs) {
			boolean thisMonth = s(p, "createDate").startsWith(month);
			monthCount += thisMonth ? 1 : 0;
			dayCount += today(s(p, "createDate")) ? 1 : 0;
			freeUsed += thisMonth && b(p, "free") ? 1 : 0;
			boughtUsed += b(p, "free") ? 0 : 1;
		}
		for (JsonObject t : db.where("toolOrders", t -> l(t, "_userId") == uid && ch.equals(s(t, "type")) && "paid".equals(s(t, "status")))) bought += l(t, "number");
		return obj("curMonthPushCount", monthCount, "curDayPushCount", dayCount, "curMonPushMaxCount", l(cfg, "curMonPushMaxCount"),
				"curDayPushMaxCount", l(cfg, "curDayPushMaxCount"), "leftFreePushCount", Math.max(0, l(cfg, "freeCount") - freeUsed),
				"leftBuyPushCount", bought - boughtUsed, "freeCount", l(cfg, "freeCount"));
	}

	/** Pushed businessPush activities for members, less those the member removed: the sales tab or the shop/forward tab. */
	static JsonObject pushed(Db db, Req r, boolean sales) throws Fail {
		long uid = r.uid();
		List<JsonObject> acts = db.where("activities", a -> b(a, "isPush") && "businessPush".equals(s(a, "_channel")) && sales == "sales".equals(s(a, "activityType"))
				&& db.first("hiddenActivities", h -> l(h, "_userId") == uid && l(h, "activityId") == l(a, "id")) == null);
		acts.sort(Comparator.comparing((JsonObject a) -> s(a, "pushDate")).reversed());
		return obj("activityDatas", map(page(acts, r.pageNum(), r.pageSize()), db::activityCard));
	}

	/** Pushed city news that is not over, newest first. */
	static List<JsonObject> news(Db db, java.util.function.Predicate<JsonObject> p) {
		List<JsonObject> acts = db.where("activities", a -> b(a, "isPush") && "cityNews".equals(s(a, "_channel")) && !"over".equals(activityStatus(a)) && p.test(a));
		acts.sort(Comparator.comparing((JsonObject a) -> s(a, "pushDate")).reversed());
		return acts;
	}

	static double[] position(String text) {
		try {
			String[] p = text.split(",");
			return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** app.model2.NearbyActivity; distance in metres (StringUtils.formatDistance reads metres) from "lat,lng" when given. */
	static JsonObject nearby(Db db, JsonObject act, double[] at) {
		JsonObject shop = db.activityShop(act);
		double m = 0;
		if (at != null && shop.has("_lat")) {
			double dLat = Math.toRadians(d(shop, "_lat") - at[0]), dLng = Math.toRadians(d(shop, "_lng") - at[1]);
			double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(at[0])) * Math.cos(Math.toRadians(d(shop, "_lat"))) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
			m = Math.round(6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
		}
		JsonObject area = db.area(l(act, "_areaId"));
		return with(db.activityCard(act), "distance", m, "shopArea", s(area, "name"), "gaodeId", "0");
	}

	/** Adds a system message (app.model2.LocalInfo) for a user. */
	static void notify(Db db, long uid, String userType, String pushType, String title, String content, String image, String parameter) {
		db.add("localInfos", obj("_userId", uid, "_userType", userType, "pushType", pushType, "parameter", parameter, "title", title,
				"content", content, "image", image, "isRead", false));
	}

	static JsonObject info(Db db, Req r) throws Fail {
		JsonObject i = db.get("localInfos", r.l("infoId"));
		if (i == null || l(i, "_userId") != r.uid()) throw new Fail("消息不存在");
		return i;
	}

	static JsonObject gift(Db db, long id) throws Fail {
		JsonObject g = db.get("gifts", id);
		if (g == null) throw new Fail("活动不存在");
		return g;
	}

	/** Seconds until the caller's next share of a gift counts: the campaign's _shareInterval after the last counted one, at most until it ends. */
	static long leftTime(JsonObject gift, JsonObject share) {
		long until = Math.min(l(share, "_sharedAt") + l(gift, "_shareInterval") * 1000, time(s(gift, "endDate")));
		return Math.max(0, (until - System.currentTimeMillis() + 999) / 1000);
	}

	/** The caller's share record (key = id, secret) for a gift, made on first view. */
	static JsonObject share(Db db, JsonObject u, JsonObject gift) {
		JsonObject sh = db.first("shares", x -> l(x, "_userId") == l(u, "id") && l(x, "giftId") == l(gift, "id"));
		return sh != null ? sh : db.add("shares", obj("_userId", l(u, "id"), "giftId", l(gift, "id"), "secret", digits(12), "count", 0, "complate", false));
	}
}

package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stands in for the app's backend server (the "*.shtml" JSON API that adapters.RetrofitFactory
 * points at, the UpYun upload host and the app-update download host) so the app can run against
 * loopback. Data lives in memory for the life of the process, starting from stubs/seed.json.
 * Every reply is HTTP 200 with the envelope {"status":1|0, "errorCode", "errorMsg", "data"} that
 * adapters.ApiResponse reads. Handlers are grouped by area in Accounts, Catalog, Orders, Wallet and
 * Pushes.
 */
public class StubServer {
	static final int NOT_LOGGED_IN = 401;

	interface Handler {
		Object handle(Req r) throws Fail;
	}

	/** A refusal: answered as status 0 with this code and message. */
	static final class Fail extends Exception {
		final int code;

		Fail(int code, String message) {
			super(message);
			this.code = code;
		}

		Fail(String message) {
			this(1, message);
		}
	}

	/** One call: its parameters from the query string and the form or multipart body. */
	final class Req {
		final String host;
		final Map<String, String> p;

		Req(String host, Map<String, String> p) {
			this.host = host;
			this.p = p;
		}

		String s(String k) {
			return p.get(k);
		}

		String need(String k) throws Fail {
			String v = p.get(k);
			if (v == null || v.trim().isEmpty()) throw new Fail("缺少参数 " + k);
			return v.trim();
		}

		Long lo(String k) throws Fail {
			String v = p.get(k);
			if (v == null || v.isEmpty() || "null".equals(v)) return null;
			try {
				return (long) Double.parseDouble(v);
			} catch (NumberFormatException e) {
				throw new Fail("参数格式错误 " + k);
			}
		}

		long l(String k) throws Fail {
			Long v = lo(k);
			return v == null ? 0 : v;
		}

		double d(String k) throws Fail {
			try {
				return Double.parseDouble(need(k));
			} catch (NumberFormatException e) {
				throw new Fail("参数格式错误 " + k);
			}
		}

		boolean b(String k) {
			return "true".equals(p.get(k));
		}

		Boolean bo(String k) {
			String v = p.get(k);
			return v == null || v.isEmpty() ? null : "true".equals(v);
		}

		int pageNum() throws Fail {
			return (int) Math.max(1, l("pageNum"));
		}

		int pageSize() throws Fail {
			Long v = lo("pageSize");
			return v == null || v <= 0 ? 10 : v.intValue();
		}

		/** The caller, or null without a known accessToken. */
		JsonObject userOrNull() {
			String token = p.get("accessToken");
			Long id = token == null ? null : db.tokens.get(token);
			return id == null ? null : db.user(id);
		}

		JsonObject user() throws Fail {
			JsonObject u = userOrNull();
			if (u == null) throw new Fail(NOT_LOGGED_IN, p.get("accessToken") == null || p.get("accessToken").isEmpty() ? "请先登录" : "登录已失效，请重新登录");
			return u;
		}

		long uid() throws Fail {
			return Db.l(user(), "id");
		}
	}

	final Db db;
	final Map<String, Handler> routes = new HashMap<>();
	private final HttpServer http;
	private final ExecutorService pool;

	StubServer(HttpServer http, Db db) {
		this.http = http;
		this.db = db;
		Accounts.routes(this);
		Catalog.routes(this);
		Orders.routes(this);
		Wallet.routes(this);
		Pushes.routes(this);
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stub-server");
			t.setDaemon(true);
			return t;
		});
		http.setExecutor(pool);
		http.createContext("/", this::serve);
	}

	/** Registers a handler for "METHOD path" (path without the ".shtml"). */
	void on(String key, Handler h) {
		routes.put(key, h);
	}

	// ---- start / stop

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
		StubServer s = start(port);
		System.out.println("[stub-server] listening on http://127.0.0.1:" + s.port() + "/");
	}

	/** Starts on 127.0.0.1; port 0 takes a free port. */
	public static StubServer start(int port) throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		StubServer s = new StubServer(http, new Db(loadSeed(), findEncoder()));
		http.start();
		return s;
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** stubs/seed.json from the file system (or -Dstub.seed), else "seed.json" on the class path. */
	static JsonObject loadSeed() throws IOException {
		File f = new File(System.getProperty("stub.seed", "stubs/seed.json"));
		InputStream in = f.isFile() ? Files.newInputStream(f.toPath()) : StubServer.class.getResourceAsStream("/seed.json");
		if (in == null) throw new IOException("seed not found: " + f.getAbsolutePath());
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return Db.GSON.fromJson(r, JsonObject.class);
		}
	}

	/**
	 * The app sends passwords and SMS codes through app.kdl.util.PasswordEncoder.encode, and
	 * checks the register code against the encoded form; use that class when it is on the class
	 * path and works here, else keep values as they are (setEncoder can change it).
	 */
	static Function<String, String> findEncoder() {
		try {
			Method m = Class.forName("app.kdl.util.PasswordEncoder").getMethod("encode", String.class);
			Function<String, String> f = v -> {
				try {
					return (String) m.invoke(null, v);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(e);
				}
			};
			f.apply("0");
			return f;
		} catch (Throwable e) {
			return v -> v;
		}
	}

	// ---- test hooks

	/** The last SMS code made for a phone and smsType (register, login, forgetPw, changePayPassword). */
	public String lastSmsCode(String phone, String smsType) {
		synchronized (db) {
			return db.sms.get(phone + "|" + smsType);
		}
	}

	/** The last SMS code made for any phone. */
	public String lastSmsCode() {
		synchronized (db) {
			return db.lastSms;
		}
	}

	/** Marks a pending WeChat payment paid: a bill sn or a tool order sn. False if none is pending. */
	public boolean markWxPaid(String sn) {
		synchronized (db) {
			return sn != null && (Orders.completeBill(db, sn) || Wallet.completeToolOrder(db, sn));
		}
	}

	/** Sets the app version the update check answers; apk (may be null) is served at its url. */
	public void setAppVersion(int versionCode, boolean force, byte[] apk) {
		synchronized (db) {
			JsonObject v = db.config.getAsJsonObject("version");
			v.addProperty("versionCode", versionCode);
			v.addProperty("isForce", force);
			if (apk != null) db.files.put(Db.s(v, "url"), apk);
		}
	}

	/** Passes or fails a merchant's shop application (there is no admin screen in the app). */
	public boolean auditShop(long shopId, boolean pass, String reason) {
		synchronized (db) {
			return Wallet.audit(db, shopId, pass, reason);
		}
	}

	/** Sets a user's purse (member balance) and business purse, e.g. to test balance payments. */
	public boolean setPurse(String username, double purse, double businessPurse) {
		synchronized (db) {
			JsonObject u = db.userByName(username);
			if (u == null) return false;
			u.addProperty("purse", purse);
			u.addProperty("_bizPurse", businessPurse);
			return true;
		}
	}

	/** Sets a user's payment password (stored as the app sends it), e.g. to test balance payments. */
	public boolean setPayPassword(String username, String payPassword) {
		synchronized (db) {
			JsonObject u = db.userByName(username);
			if (u == null) return false;
			u.addProperty("_payPw", db.enc(payPassword));
			return true;
		}
	}

	/** Sets the push limits of config pushQuota (a month, a day, free a month), e.g. to reach the buy-quota dialog. */
	public void setPushQuota(int monthMax, int dayMax, int freeCount) {
		synchronized (db) {
			JsonObject q = db.config.getAsJsonObject("pushQuota");
			q.addProperty("curMonPushMaxCount", monthMax);
			q.addProperty("curDayPushMaxCount", dayMax);
			q.addProperty("freeCount", freeCount);
		}
	}

	/** Signs a user in without a password (e.g. a seeded shop owner) and answers the accessToken; null if unknown. */
	public String tokenFor(String username) {
		synchronized (db) {
			JsonObject u = db.userByName(username);
			return u == null ? null : Db.s(Accounts.login(db, u), "accessToken");
		}
	}

	/** Sets a user's login password (stored as the app sends it), first making a member account of that name if none exists. */
	public void setPassword(String username, String password) {
		synchronized (db) {
			JsonObject u = db.userByName(username);
			if (u == null) Accounts.newUser(db, username, db.enc(password));
			else u.addProperty("_pw", db.enc(password));
		}
	}

	/** Uses this in place of PasswordEncoder.encode for codes and seed passwords set from now on. */
	public void setEncoder(Function<String, String> encoder) {
		synchronized (db) {
			db.encoder = encoder;
		}
	}

	// ---- HTTP

	private void serve(HttpExchange ex) throws IOException {
		try {
			String method = ex.getRequestMethod();
			String path = URLDecoder.decode(ex.getRequestURI().getRawPath(), "UTF-8");
			byte[] body = read(ex.getRequestBody());
			String type = ex.getRequestHeaders().getFirst("Content-Type");
			Map<String, String> params = new HashMap<>();
			Map<String, byte[]> fileParts = new HashMap<>();
			form(ex.getRequestURI().getRawQuery(), params);
			if (type != null && type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8), params);
			if (type != null && type.startsWith("multipart/form-data")) multipart(body, type, params, fileParts);
			if (path.startsWith("/upload/") && "POST".equals(method)) {
				upload(ex, path.substring("/upload".length()), fileParts.get("file"), params.get("file#type"));
			} else if (path.endsWith(".shtml")) {
				api(ex, method, path.substring(1, path.length() - ".shtml".length()), params);
			} else if ("GET".equals(method) || "HEAD".equals(method)) {
				file(ex, path);
			} else {
				send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private void api(HttpExchange ex, String method, String path, Map<String, String> params) throws IOException {
		Handler h = routes.get(method + " " + path);
		JsonObject env = new JsonObject();
		try {
			if (h == null) throw new Fail(404, "unknown endpoint " + method + " " + path);
			Object data;
			synchronized (db) {
				data = h.handle(new Req(ex.getRequestHeaders().getFirst("Host"), params));
			}
			env.addProperty("status", 1);
			env.addProperty("errorCode", 0);
			env.addProperty("errorMsg", "");
			env.add("data", Db.json(data));
		} catch (Fail f) {
			env.addProperty("status", 0);
			env.addProperty("errorCode", f.code);
			env.addProperty("errorMsg", f.getMessage());
		} catch (RuntimeException e) {
			// Still HTTP 200 with the envelope: the app stalls on anything else.
			e.printStackTrace();
			env.addProperty("status", 0);
			env.addProperty("errorCode", 500);
			env.addProperty("errorMsg", "服务器错误 " + e);
		}
		if (Boolean.getBoolean("stub.verbose")) System.out.println("[stub-server] " + method + " " + path + " " + params + " -> " + env);
		send(ex, 200, "application/json; charset=utf-8", new GsonBuilder().disableHtmlEscaping().create().toJson(env).getBytes(StandardCharsets.UTF_8));
	}

	/** The UpYun stand-in posts multipart field "file" to /upload/<path>; the file is then served at /<path>. */
	private void upload(HttpExchange ex, String path, byte[] file, String type) throws IOException {
		if (file == null) {
			send(ex, 400, "application/json; charset=utf-8", "{\"code\":400,\"message\":\"no file\"}".getBytes(StandardCharsets.UTF_8));
			return;
		}
		synchronized (db) {
			db.files.put(path, file);
			db.fileTypes.put(path, type != null ? type : "application/octet-stream");
		}
		JsonObject o = Db.obj("code", 200, "url", path);
		send(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** 1x1 grey PNG for seed image paths that were never uploaded. */
	private static final byte[] PLACEHOLDER_PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGO4BwAA0wDSq7bMuQAAAABJRU5ErkJggg==");

	private void file(HttpExchange ex, String path) throws IOException {
		byte[] bytes;
		String type;
		synchronized (db) {
			bytes = db.files.get(path);
			type = db.fileTypes.get(path);
		}
		String lower = path.toLowerCase();
		if (bytes == null && lower.matches(".*\\.(png|jpe?g|gif|webp)$")) {
			bytes = PLACEHOLDER_PNG;
			type = "image/png";
		} else if (bytes == null && path.equals(Db.s(db.config.getAsJsonObject("version"), "url"))) {
			bytes = ("stand-in update package, version " + Db.l(db.config.getAsJsonObject("version"), "versionCode")).getBytes(StandardCharsets.UTF_8);
		}
		if (bytes == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
		else send(ex, 200, type != null ? type : lower.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", bytes);
	}

	private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		boolean head = "HEAD".equals(ex.getRequestMethod());
		ex.sendResponseHeaders(code, head ? -1 : bytes.length);
		if (!head) try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static byte[] read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
		return out.toByteArray();
	}

	private static void form(String text, Map<String, String> params) throws IOException {
		if (text == null || text.isEmpty()) return;
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (pair.isEmpty()) continue;
			params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
	}

	/** Text fields go to params, files to files (their content type to params as "name#type"). */
	private static void multipart(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
		int bi = type.indexOf("boundary=");
		if (bi < 0) return;
		String boundary = type.substring(bi + 9).replace("\"", "").split(";")[0].trim();
		byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, sep, 0);
		while (pos >= 0) {
			int start = pos + sep.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
			int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			int next = indexOf(body, sep, start);
			if (headEnd < 0 || next < 0) break;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
			String name = attr(head, "name");
			if (name != null) {
				if (attr(head, "filename") != null) {
					files.put(name, content);
					for (String line : head.split("\r\n"))
						if (line.toLowerCase().startsWith("content-type:")) params.put(name + "#type", line.substring(13).trim());
				} else params.put(name, new String(content, StandardCharsets.UTF_8));
			}
			pos = next;
		}
	}

	private static String attr(String head, String key) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
		return m.find() ? m.group(1) : null;
	}

	private static int indexOf(byte[] data, byte[] pat, int from) {
		outer:
		for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
			for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
			return i;
		}
		return -1;
	}

	/** Absolute http URL on this server for a path. */
	static String absolute(Req r, String path) {
		return path == null || path.startsWith("http") ? path : "http://" + (r.host != null ? r.host : "127.0.0.1") + path;
	}
}

package adapters;

import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;

import com.google.gson.Gson;
import com.zenrevio.android.AppConfig;
import com.zenrevio.android.R;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class RetrofitFactory {

    /**
     * Built on the first getRetrofit call and reused for the rest of the process.
     */
    private static dy.m_2 retrofit = null;

    private RetrofitFactory() {
    }

    /**
     * Synchronized, so concurrent first callers cannot each build a client; later calls return the
     * cached one.
     */
    public static synchronized dy.m_2 getRetrofit() {
        if (retrofit == null) {
            Gson gson = JsonUtils.getGson();

            dp.y_2 client;
            dp.v_2 interceptor = UserAgentInterceptor.getInstance();
            dp.y_2.a_2 builder = new dp.y_2.a_2();
            // Both timeout resources are read as seconds, so a value of 30 means 30 seconds.
            builder.b(ResourceUtils.getInteger(R.integer.retrofit_read_timeout), TimeUnit.SECONDS)
                    .a(ResourceUtils.getInteger(R.integer.retrofit_connect_timeout), TimeUnit.SECONDS)
                    .a(interceptor);

            // BODY logs full request and response bodies, so it is added only when AppConfig.DEBUG
            // is true.
            if (AppConfig.DEBUG) {
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.a(httpLoggingInterceptor);
            }

            client = builder.c();
            retrofit = new dy.m_2.a_2()
                    .a("https://api.shop.example/")
                    .a(client)
                    .a(ea.a_2.a(gson))
                    .a(dz.e_2.a())
                    .a();
        }
        return retrofit;
    }

    /**
     * Declares IOException, which UserAgentInterceptor rethrows unchecked; the User-Agent value is
     * always "android".
     */
    static dp.ad_2 addUserAgent(dp.v_2.a_2 chain) throws IOException {
        return chain.a(chain.a()
                .f()
                .b("User-Agent", "android")
                .d());
    }

    public static class ApiException extends Exception {
        public int code;
        public String message;

        public ApiException(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            // Locale.CHINA keeps the output the same on any device; code 401 with "expired" gives
            // "[401]expired".
            return String.format(Locale.CHINA, "[%d]%s", code, message);
        }
    }
}

/*
 * Lazily builds and caches one Retrofit client for the app, behind a synchronized getter so
 * concurrent first calls create only one. Its OkHttp client applies timeouts read from resources,
 * the User-Agent interceptor and, in debug builds, full-body logging; Gson parses bodies and
 * results come back as RxJava types. UserAgentInterceptor calls addUserAgent for each request, and
 * ApiException carries a numeric code with a message.
 */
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
     * Null until the first getRetrofit call, then reused; it is read and written only inside that
     * synchronized method.
     */
    private static retrofit2.Retrofit retrofit = null;

    private RetrofitFactory() {
    }

    public static synchronized retrofit2.Retrofit getRetrofit() {
        if (retrofit == null) {
            Gson gson = JsonUtils.getGson();

            okhttp3.OkHttpClient client;
            okhttp3.Interceptor interceptor = UserAgentInterceptor.getInstance();
            okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
            // Resource integers are taken as seconds, so a value of 30 gives a 30-second timeout.
            builder.readTimeout(ResourceUtils.getInteger(R.integer.retrofit_read_timeout), TimeUnit.SECONDS)
                    .connectTimeout(ResourceUtils.getInteger(R.integer.retrofit_connect_timeout), TimeUnit.SECONDS)
                    .addInterceptor(interceptor);

            // Added after the User-Agent interceptor, so application-interceptor order means the
            // logged request already carries that header.
            if (AppConfig.DEBUG) {
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(httpLoggingInterceptor);
            }

            client = builder.build();
            retrofit = new retrofit2.Retrofit.Builder()
                    .baseUrl(AppConfig.SERVER_URL)
                    .client(client)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(retrofit2.adapter.rxjava.RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * addHeader appends, so a request that already has a User-Agent ends up with two such headers.
     */
    static okhttp3.Response addUserAgent(okhttp3.Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request()
                .newBuilder()
                .addHeader("User-Agent", "android")
                .build());
    }

    /**
     * The code and message live in public fields; no super constructor sets Exception's message,
     * so getMessage builds it from them.
     */
    public static class ApiException extends Exception {
        public int code;
        public String message;

        public ApiException(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public String getMessage() {
            // Code 1001 with message "busy" formats as "[1001]busy"; the fixed locale keeps digit
            // formatting the same on every device.
            return String.format(Locale.CHINA, "[%d]%s", code, message);
        }
    }
}

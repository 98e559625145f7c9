/*
 * Single shared OkHttp interceptor that adds the User-Agent header through
 * RetrofitFactory.addUserAgent; intercept here declares no checked exception, so an IOException
 * from the chain is rethrown unchanged via sneakyThrow.
 */
package adapters;

final class UserAgentInterceptor implements okhttp3.Interceptor {

    private static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    private UserAgentInterceptor() {
    }

    public static okhttp3.Interceptor getInstance() {
        return INSTANCE;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) {
        try {
            return RetrofitFactory.addUserAgent(chain);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; writing throw only satisfies the compiler's need for a
            // throw or return on this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package adapters;

final class UserAgentInterceptor implements dp.v_2 {

    private static final UserAgentInterceptor INSTANCE = new UserAgentInterceptor();

    private UserAgentInterceptor() {
    }

    public static dp.v_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public dp.ad_2 intercept(dp.v_2.a_2 chain) {
        try {
            return RetrofitFactory.addUserAgent(chain);
        } catch (Throwable thrown) {
            // The IOException escapes unwrapped; this throw only satisfies the compiler, since
            // sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

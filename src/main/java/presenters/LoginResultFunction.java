package presenters;

import app.model3.LoginResult;

import ei.o_2;

/**
 * Stateless, so one shared instance serves every login request.
 */
final class LoginResultFunction implements o_2 {
    private static final LoginResultFunction INSTANCE = new LoginResultFunction();

    private LoginResultFunction() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object _argument) {
        // The response must be a LoginResult, or the cast throws.
        return LoginPresenterImpl.saveLoginResult((LoginResult) _argument);
    }
}

package presenters;

import app.model3.LoginResult;

import ei.o_2;

/**
 * Stateless, so one shared instance is reused for every registration.
 */
final class RegisterResultFunction implements o_2 {
    private static final RegisterResultFunction INSTANCE = new RegisterResultFunction();

    private RegisterResultFunction() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object _argument) {
        // The response must be a LoginResult, or the cast throws.
        return RegisterPresenterImpl.saveRegisterResult((LoginResult) _argument);
    }
}

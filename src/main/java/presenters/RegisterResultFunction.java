/*
 * Turns each LoginResult from registration into a Boolean by delegating to saveRegisterResult,
 * through one shared, stateless instance used as an RxJava map function.
 */
package presenters;

import app.model3.LoginResult;

import rx.functions.Func1;

final class RegisterResultFunction implements Func1 {
    private static final RegisterResultFunction INSTANCE = new RegisterResultFunction();

    private RegisterResultFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object _argument) {
        return RegisterPresenterImpl.saveRegisterResult((LoginResult) _argument);
    }
}

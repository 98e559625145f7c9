/*
 * Wraps saveLoginResult as a shared, stateless RxJava map function; each emitted LoginResult is
 * saved and turned into a Boolean success flag.
 */
package presenters;

import app.model3.LoginResult;

import rx.functions.Func1;

final class LoginResultFunction implements Func1 {
    private static final LoginResultFunction INSTANCE = new LoginResultFunction();

    private LoginResultFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object _argument) {
        return LoginPresenterImpl.saveLoginResult((LoginResult) _argument);
    }
}

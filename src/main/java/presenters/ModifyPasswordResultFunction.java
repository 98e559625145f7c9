/*
 * Exposes saveModifyResult as one shared RxJava map function. Each LoginResult is cast, saved
 * through the user manager when non-null, and reported as a Boolean.
 */
package presenters;

import app.model3.LoginResult;

import rx.functions.Func1;

final class ModifyPasswordResultFunction implements Func1 {
    private static final ModifyPasswordResultFunction INSTANCE = new ModifyPasswordResultFunction();

    private ModifyPasswordResultFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ModifyPasswordPresenterImpl.saveModifyResult((LoginResult) o);
    }
}

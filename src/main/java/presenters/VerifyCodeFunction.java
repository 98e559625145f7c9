/*
 * Shares one stateless RxJava map function that turns a verify-code response into the code string
 * through extractVerifyCode, or into null.
 */
package presenters;

import rx.functions.Func1;

final class VerifyCodeFunction implements Func1 {
    private static final VerifyCodeFunction INSTANCE = new VerifyCodeFunction();

    private VerifyCodeFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object _argument) {
        return RegisterPresenterImpl.extractVerifyCode(_argument);
    }
}

package presenters;

import ei.o_2;

/**
 * Stateless shared instance that passes each code response to extractVerifyCode.
 */
final class VerifyCodeFunction implements o_2 {
    private static final VerifyCodeFunction INSTANCE = new VerifyCodeFunction();

    private VerifyCodeFunction() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object _argument) {
        return RegisterPresenterImpl.extractVerifyCode(_argument);
    }
}

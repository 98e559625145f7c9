/*
 * Wraps extractBusinessId as an RxJava map function shared through one stateless instance; it
 * turns an update response into a business id, or into -1.
 */
package presenters;

import rx.functions.Func1;

final class BusinessIdFunction implements Func1 {
    private static final BusinessIdFunction INSTANCE = new BusinessIdFunction();

    private BusinessIdFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object _argument) {
        return BusinessPresenterImpl.extractBusinessId(_argument);
    }
}

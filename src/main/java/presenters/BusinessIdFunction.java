package presenters;

import ei.o_2;

/**
 * Stateless shared instance that passes each update response to extractBusinessId.
 */
final class BusinessIdFunction implements o_2 {
    private static final BusinessIdFunction INSTANCE = new BusinessIdFunction();

    private BusinessIdFunction() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object _argument) {
        return BusinessPresenterImpl.extractBusinessId(_argument);
    }
}

/*
 * Wraps extractShopKeeperId as a shared RxJava map function, converting a save response map to its
 * shopKeeperId as a Long, or to -1 for other data.
 */
package presenters;

import rx.functions.Func1;

final class ShopKeeperIdFunction implements Func1 {
    private static final ShopKeeperIdFunction INSTANCE = new ShopKeeperIdFunction();

    private ShopKeeperIdFunction() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object _argument) {
        return BusinessPresenterImpl.extractShopKeeperId(_argument);
    }
}

package presenters;

import ei.o_2;

/**
 * Stateless shared instance that passes each save response to extractShopKeeperId.
 */
final class ShopKeeperIdFunction implements o_2 {
    private static final ShopKeeperIdFunction INSTANCE = new ShopKeeperIdFunction();

    private ShopKeeperIdFunction() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object _argument) {
        return BusinessPresenterImpl.extractShopKeeperId(_argument);
    }
}

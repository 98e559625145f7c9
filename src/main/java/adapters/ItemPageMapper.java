/*
 * One shared stateless instance whose call casts its input to SpecialtyList and delegates to
 * ApiClient.convertSpecialtyList for the result.
 */
package adapters;

import app.model3.SpecialtyList;
import rx.functions.Func1;

final class ItemPageMapper implements Func1 {

    private static final ItemPageMapper INSTANCE = new ItemPageMapper();

    private ItemPageMapper() {
    }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return ApiClient.convertSpecialtyList((SpecialtyList) response);
    }
}

package presenters;

import app.model3.LoginResult;

import ei.o_2;

/**
 * Stateless, so one shared instance is reused for every password change.
 */
final class ModifyPasswordResultFunction implements o_2 {
    private static final ModifyPasswordResultFunction INSTANCE = new ModifyPasswordResultFunction();

    private ModifyPasswordResultFunction() {
    }

    public static o_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) {
        // The response must be a LoginResult, or the cast throws.
        return ModifyPasswordPresenterImpl.saveModifyResult((LoginResult) o);
    }
}

package adapters;

import ec.c_2;

final class ResultCallbackAdapter implements c_2.i_2 {
    private final ApiClient api;

    private ResultCallbackAdapter(ApiClient api) {
        this.api = api;
    }

    /**
     * Not a singleton: each call builds a new adapter bound to the given client.
     */
    public static c_2.i_2 create(ApiClient api) {
        return new ResultCallbackAdapter(api);
    }

    @Override
    public Object a(Object observable) {
        return ApiClient.applyResultCallback(api, (c_2) observable);
    }
}

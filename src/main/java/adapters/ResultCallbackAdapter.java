/*
 * Observable transformer bound to one ApiClient, meant for compose: call casts the incoming stream
 * to raw Observable and returns ApiClient.applyResultCallback's wrapped result.
 */
package adapters;

import rx.Observable;

final class ResultCallbackAdapter implements Observable.Transformer {
    private final ApiClient api;

    private ResultCallbackAdapter(ApiClient api) {
        this.api = api;
    }

    public static Observable.Transformer create(ApiClient api) {
        return new ResultCallbackAdapter(api);
    }

    @Override
    public Object call(Object observable) {
        return ApiClient.applyResultCallback(api, (Observable) observable);
    }
}

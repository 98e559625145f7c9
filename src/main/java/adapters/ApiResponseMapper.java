/*
 * Map step bound to one ApiClient: each create call wraps the client it is given, and call casts a
 * response to raw ApiResponse and passes both to ApiClient.handleApiResponse.
 */
package adapters;

import rx.functions.Func1;

final class ApiResponseMapper implements Func1 {
    private final ApiClient api;

    private ApiResponseMapper(ApiClient api) {
        this.api = api;
    }

    public static Func1 create(ApiClient api) {
        return new ApiResponseMapper(api);
    }

    @Override
    public Object call(Object response) {
        return ApiClient.handleApiResponse(api, (ApiResponse) response);
    }
}

package adapters;

import ei.o_2;

final class ApiResponseMapper implements o_2 {
    private final ApiClient api;

    private ApiResponseMapper(ApiClient api) {
        this.api = api;
    }

    public static o_2 create(ApiClient api) {
        return new ApiResponseMapper(api);
    }

    /**
     * The cast is raw, so the data type argument is never checked here.
     */
    @Override
    public Object a(Object response) {
        return ApiClient.handleApiResponse(api, (ApiResponse) response);
    }
}

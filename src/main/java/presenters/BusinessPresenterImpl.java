/*
 * Sends business forms to the API client and maps the responses to numeric ids. Selection events
 * go straight to the view. saveBusiness calls applyShopKeeper and updateBusiness calls
 * applyBusiness, each with the current user's access token. Each then maps the response through a
 * stateless function that reads the id from the parsed JSON map.
 */
package presenters;

import adapters.ApiClient;

import app.kdl.util.UserManager;

import com.google.gson.internal.LinkedTreeMap;

import contracts.BusinessContract;

import rx.Observable;

public class BusinessPresenterImpl implements BusinessContract.BusinessPresenter {
    private BusinessContract.BusinessView view;

    public BusinessPresenterImpl(BusinessContract.BusinessView view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void onSelectType() {
        view.showTypes();
    }

    @Override
    public void onSelectArea() {
        view.showAreas();
    }

    @Override
    public Observable<Long> saveBusiness(String shopKeepName, String shopKeepType, String shopKeepArea,
                                  String shopKeepAddress) {
        // The access token is read when saveBusiness is called, because arguments are evaluated
        // before the Observable is returned.
        return ApiClient.getInstance().applyShopKeeper(shopKeepName, shopKeepType,
                shopKeepArea, shopKeepAddress, UserManager.getInstance().getAccessToken())
                .map(ShopKeeperIdFunction.getInstance());
    }

    // numbers in the parsed JSON map arrive as Double; -1 when the response is not a map
    static Long extractShopKeeperId(Object data) {
        if (data instanceof LinkedTreeMap) {
            // For a response map {"shopKeeperId": 12.0}, the cast gives 12.0 and longValue returns
            // 12; the key is expected to hold a number.
            Double result = (Double) ((LinkedTreeMap) data).get("shopKeeperId");
            return result.longValue();
        }
        return -1L;
    }

    @Override
    public Observable<Long> updateBusiness(String shopKeepId, String shopKeepName, String shopKeepType,
                                    String shopKeepArea, String shopKeepAddress) {
        return ApiClient.getInstance().applyBusiness(shopKeepId, shopKeepName, shopKeepType,
                shopKeepArea, shopKeepAddress, UserManager.getInstance().getAccessToken())
                .map(BusinessIdFunction.getInstance());
    }

    /**
     * Follows the same rule as extractShopKeeperId but reads the businessId key. Any data that is
     * not a LinkedTreeMap, including null, yields -1.
     */
    static Long extractBusinessId(Object data) {
        if (data instanceof LinkedTreeMap) {
            Double result = (Double) ((LinkedTreeMap) data).get("businessId");
            return result.longValue();
        }
        return -1L;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }
}

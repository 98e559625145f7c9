/*
 * Implements DetailViewer by loading shop data for a goods id from the shared ApiClient instance,
 * and its lifecycle callbacks do nothing.
 */
package presenter;

import adapters.ApiClient;

import app.model3.ShopHome;

import contract.DetailContract;

import rx.Observable;

public class DetailViewImpl implements DetailContract.DetailViewer {

    private DetailContract.DetailPresenter presenter;

    public DetailViewImpl(DetailContract.DetailPresenter presenter){
        this.presenter = presenter;
        // Hands itself to the presenter through setPresenter during construction, so the presenter
        // holds this object as soon as it is built.
        this.presenter.setPresenter(this);
    }

    @Override
    public Observable<ShopHome> fetchDetail(long goodsId) {
        return ApiClient.getInstance().getShopInfo(goodsId);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}

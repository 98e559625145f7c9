/*
 * Shows a paged list of activities in one of three modes: nearby (by the user's coordinates), the
 * user's parent area, or one area picked from a dropdown popup. Each mode sends a paged ApiClient
 * request and appends the results to the shared SalesAdapter. The load-more listener and the
 * shared page counter decide which request runs next. In the two area modes, each returned item's
 * location is then looked up with AMap CloudSearch, and its formatted distance is pushed into the
 * adapter when the callback arrives. A nearby first page that comes back empty switches once to
 * the parent-area mode.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.cloud.CloudResult;
import com.amap.api.services.cloud.CloudSearch;
import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.main.ForwardGiftsDetailActivity;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.zenrevio.android.widget.ListDividerDecoration;

import java.util.List;

import adapter.AreaAdapter;
import adapter.SalesAdapter;
import adapters.ApiClient;
import app.databinding.BusinessCityNewsBinding;
import app.model2.Area;
import app.model2.NearbyActivity;
import app.kdl.util.DisplayUtils;
import app.kdl.util.StringUtils;
import app.kdl.util.UserManager;

public class ShopListFragment extends BaseFragment3
{
    IRecyclerView recyclerView;
    SalesAdapter goodsAdapter;
    /**
     * One page counter is shared by all three modes. Mode switches reset it to 1, and each
     * load-more increments it before the request, so the second request in any mode asks for page
     * 2.
     */
    int page = 1;
    private AreaAdapter areaAdapter;
    private View emptyView;
    PopupWindow areaPopup;
    TextView areaText;
    /**
     * Makes sure the fallback from an empty nearby page to the parent area runs at most once per
     * fragment instance, even if later nearby first pages are also empty.
     */
    private boolean areaEmptyHandled = false;
    /**
     * Bumped by each popup mode switch. loadGoods captures it per request so that nearby responses
     * started before the switch are dropped instead of appended to the new list.
     */
    private int loadGeneration;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        BusinessCityNewsBinding binding = BusinessCityNewsBinding.inflate(inflater, container, false);
        recyclerView = binding.businessList;
        emptyView = binding.emptyText;
        areaText = binding.headerText;
        // The binding's click listener opens the area dropdown anchored under the header text.
        binding.setClickListener(view -> showAreaPopup(view));
        return binding.getRoot();
    }

    private void showAreaPopup(View view)
    {
        // The popup exists only after the area list has arrived, which needs auth info. Until then
        // a tap on the header does nothing.
        if(areaPopup != null)
        {
            areaPopup.showAsDropDown(areaText, 0, 0);
        }
    }

    /**
     * Runs after onCreateView has bound the views. The adapter and its listeners must be in place
     * before loadGoods, because the response appends straight into goodsAdapter.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        goodsAdapter = new SalesAdapter();
        goodsAdapter.setClickListener(shopId -> openShop(shopId));
        goodsAdapter.setItemClickListener((p, i, v) -> onItemClick(p, i, v));
        goodsAdapter.setSelectListener(new SalesAdapter.SelectListener()
        {
            @Override
            public void onItemSelected(long goodsId)
            {
                Intent intent = new Intent(getActivity(), GoodsActivity.class);
                intent.putExtra(getString(R.string.goods_id), goodsId);
                startActivity(intent);
            }

            @Override
            public void onSelect(NearbyActivity activiy, int position)
            {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                intent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL_FULL);
                intent.putExtra(getString(R.string.id), activiy.activityId);
                startActivity(intent);
                // The count is raised locally and the row redrawn, so the list shows the new view
                // count without reloading the page.
                activiy.viewCount++;
                goodsAdapter.updateItem(activiy, position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setIAdapter(goodsAdapter);
        recyclerView.setOnLoadMoreListener(view -> loadMoreNearby(view));
        page = 1;
        // The nearby list and the area list for the popup are requested at the same time, and
        // either may arrive first.
        loadGoods();
        loadUserInfo();
    }

    private void openShop(long shopId)
    {
        Intent intent = new Intent(getActivity(), ShopBusinessActivity.class);
        intent.putExtra(getString(R.string.shop_id), shopId);
        startActivity(intent);
    }

    /**
     * Opens a detail screen chosen by activityType. Types other than the three listed open nothing
     * but still get the local view-count bump below.
     */
    final void onItemClick(int position, Object item, View view)
    {
        NearbyActivity activity = (NearbyActivity) item;
        switch(activity.activityType)
        {
            case "sales":
            {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                intent.putExtra(getString(R.string.type), MessageActivity.TYPE_SALES_DETAIL_FULL);
                intent.putExtra(getString(R.string.id), activity.activityId);
                startActivity(intent);
            }
            break;
            case "shop":
            {
                Intent intent = new Intent(getActivity(), MessageActivity.class);
                intent.putExtra(getString(R.string.type), MessageActivity.TYPE_ACTIVITY_DETAIL_FULL);
                intent.putExtra(getString(R.string.id), activity.activityId);
                startActivity(intent);
            }
            break;
            case "forward":
            {
                Intent intent = new Intent(getActivity(), ForwardGiftsDetailActivity.class);
                intent.putExtra(getString(R.string.id), Long.valueOf(activity.activityDataId));
                intent.putExtra(getString(R.string.shop_id), activity.shopId);
                intent.putExtra(getString(R.string.type), "online");
                intent.putExtra(getString(R.string.title), activity.shopName);
                startActivity(intent);
                // Sends activityId to addView and ignores the result. Only the forward branch
                // reports the view to the server this way.
                refreshItem(activity.activityId);
            }
            break;
        }
        activity.viewCount++;
        goodsAdapter.updateItem(activity, position);
    }

    private void loadMoreNearby(View footerView)
    {
        // Called by the list footer. Nearby mode fetches the next page, and onListLoaded appends
        // it.
        page++;
        loadGoods();
    }

    final void loadGoods()
    {
        // Coordinates are sent as "latitude,longitude", for example 31.2 and 121.4 become
        // "31.2,121.4".
        String location = UserManager.getInstance().getLatitude() + "," + UserManager.getInstance()
                .getLongitude();
        final int generation = loadGeneration;
        ApiClient.getInstance()
                .getCityNewsList(location, page)
                .subscribe(createSubscriber(result -> {
                    // Compares the generation captured when the request started with the current
                    // one. After a popup switch they differ and the stale page is discarded.
                    if(generation == loadGeneration)
                    {
                        onListLoaded(result);
                    }
                }));
    }

    final void onListLoaded(List<NearbyActivity> list)
    {
        // Items are appended before the page check, so later pages simply extend the list.
        goodsAdapter.addItems(list);
        if(page == 1)
        {
            // Prices stay hidden in nearby mode. The area modes set this back to false on their
            // first page.
            goodsAdapter.setHidePrice(true);
            if(list.size() == 0)
            {
                emptyView.setVisibility(View.VISIBLE);
                // nothing nearby on the first page: switch once to the parent area
                if(!areaEmptyHandled)
                {
                    loadAreas();
                    // Later load-more events now page through the parent area, matching the
                    // request just started by loadAreas.
                    recyclerView.setOnLoadMoreListener(view -> loadMoreParentArea(view));
                    areaText.setText(R.string.area_parent);
                    // Whichever arrives first, the fallback or the area list, the popup ends up
                    // with position 1 selected. This branch covers a popup that already exists,
                    // and initAreaPopup covers one built afterwards.
                    if(areaAdapter != null)
                    {
                        areaAdapter.setSelectedPosition(1);
                    }
                    areaEmptyHandled = true;
                }
            }
            else
            {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    private void loadMoreParentArea(View view)
    {
        page++;
        loadAreas();
    }

    private void refreshItem(int position)
    {
        // The integer is passed to addView as it stands. The response is handed to discard, so
        // nothing on screen changes.
        ApiClient.getInstance().addView(position)
                .subscribe(createSubscriber(item -> discard(item)));
    }

    private static void discard(Object t)
    {
    }

    private void loadUserInfo()
    {
        // Without auth info no area list is requested, so the popup is never built for this
        // fragment.
        if(UserManager.getInstance().getAuthInfo() != null)
        {
            ApiClient.getInstance()
                    .getAreas(UserManager.getInstance().getAuthInfo().areaId)
                    .subscribe(createSubscriber(result -> initAreaPopup(result)));
        }
    }

    private void initAreaPopup(List<Area> list)
    {
        // The popup and its list are built only once. Later getAreas results are ignored
        // and the area list is not refreshed.
        if(areaPopup == null)
        {
            // This local list is shadowed inside the listener below, which is why the listener
            // uses ShopListFragment.this.recyclerView for the main list.
            RecyclerView recyclerView = new RecyclerView(getContext());
            // Integer division runs first, so with a screen height of 1000 the popup is 333 * 2 =
            // 666 pixels tall.
            areaPopup = new PopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils
                    .screenHeight / 3 * 2, true);
            areaPopup.setOutsideTouchable(true);
            // Gives the popup a background, which PopupWindow needs on older platform versions
            // before outside touches can dismiss it.
            areaPopup.setBackgroundDrawable(new BitmapDrawable());

            areaAdapter = new AreaAdapter();
            areaAdapter.setListener(new AreaAdapter.AreaSelectListener()
            {
                @Override
                public void onNearbyClicked()
                {
                    areaText.setText(R.string.area_nearby);
                    page = 1;
                    // Invalidates any nearby request still in flight, so its page cannot land in
                    // the list rebuilt below.
                    loadGeneration++;
                    if(goodsAdapter.getItemCount() != 0)
                    {
                        // The list is cleared before the new first page is requested, so the new
                        // mode starts from an empty adapter.
                        goodsAdapter.clear();
                    }
                    loadGoods();
                    // The listener is swapped every time, because the previous mode may have set a
                    // parent-area or selected-area pager.
                    ShopListFragment.this.recyclerView.setOnLoadMoreListener(view -> loadMoreNearby(view));
                    if(areaPopup.isShowing())
                    {
                        areaPopup.dismiss();
                    }
                }

                // Duplicates the outer nearby pager so that the listener installed here increments
                // the shared page.
                private void loadMoreNearby(View footerView)
                {
                    page++;
                    loadGoods();
                }

                @Override
                public void onParentClicked()
                {
                    areaText.setText(R.string.area_parent);
                    page = 1;
                    loadGeneration++;
                    if(goodsAdapter.getItemCount() != 0)
                    {
                        goodsAdapter.clear();
                    }
                    loadAreas();
                    ShopListFragment.this.recyclerView.setOnLoadMoreListener(view -> loadMoreParentArea(view));
                    if(areaPopup.isShowing())
                    {
                        areaPopup.dismiss();
                    }
                }

                private void loadMoreParentArea(View view)
                {
                    page++;
                    loadAreas();
                }

                @Override
                public void onAreaItemClicked(Area area)
                {
                    areaText.setText(area.areaName);
                    page = 1;
                    loadGeneration++;
                    if(goodsAdapter.getItemCount() != 0)
                    {
                        goodsAdapter.clear();
                    }
                    loadShopGoods(area.areaId);
                    // The lambda captures this area, so every later page in this mode queries the
                    // same areaId.
                    ShopListFragment.this.recyclerView.setOnLoadMoreListener(view -> loadMoreSelectedArea(area, view));
                    if(areaPopup.isShowing())
                    {
                        areaPopup.dismiss();
                    }
                }

                private void loadMoreSelectedArea(Area area, View view)
                {
                    page++;
                    loadShopGoods(area.areaId);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.addItemDecoration(new ListDividerDecoration());
            recyclerView.setAdapter(areaAdapter);

            // The list is filled only on first creation. If the empty-nearby fallback already ran,
            // its parent selection is applied here.
            areaAdapter.addItems(list);
            if(areaEmptyHandled)
            {
                areaAdapter.setSelectedPosition(1);
            }
        }
    }

    private void loadShopGoods(long areaId)
    {
        ApiClient.getInstance()
                .listCityNewsByArea(areaId, null, page)
                .subscribe(createSubscriber(list -> updateDistances(list)));
    }

    /**
     * The page is shown at once and distances fill in later. Each item starts its own asynchronous
     * detail search, so callbacks may arrive in any order.
     */
    private void updateDistances(List<NearbyActivity> list)
    {
        goodsAdapter.addItems(list);
        // look up each item's location in the cloud table to show its distance
        for(final NearbyActivity item : list)
        {
            CloudSearch cloudSearch = new CloudSearch(getActivity());
            CloudSearch.OnCloudSearchListener listener = new CloudSearch.OnCloudSearchListener()
            {
                @Override
                public void onCloudSearched(CloudResult cloudResult, int i)
                {

                }

                @Override
                public void onCloudItemDetailSearched(CloudItemDetail cloudItemDetail, int i)
                {
                    if(cloudItemDetail != null)
                    {
                        // A latitude or longitude of exactly 0 is treated as an unknown position,
                        // and no distance is shown.
                        if(UserManager.getInstance().getLatitude() != 0 && UserManager.getInstance().getLongitude() != 0)
                        {
                            LatLng origin = new LatLng(UserManager.getInstance().getLatitude(), UserManager
                                    .getInstance().getLongitude());
                            LatLng destination = new LatLng(cloudItemDetail.getLatLonPoint().getLatitude(),
                                    cloudItemDetail.getLatLonPoint().getLongitude());
                            float distance = AMapUtils.calculateLineDistance(origin, destination);
                            // Distances are keyed by gaodeId, so items that share an id share one
                            // distance label.
                            goodsAdapter.putValue(item.gaodeId, StringUtils.formatDistance(distance));
                        }
                    }
                }
            };
            cloudSearch.setOnCloudSearchListener(listener);
            cloudSearch.searchCloudDetailAsyn("YOUR_AMAP_TABLE_ID", item.gaodeId);
        }

        // Area listings show prices. On an empty first page the empty view is shown here, and
        // unlike nearby mode there is no further fallback.
        if(page == 1)
        {
            goodsAdapter.setHidePrice(false);
            emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    final void loadAreas()
    {
        // Requires a logged-in user, since getAuthInfo() is dereferenced without a check. The area
        // id is null here, while loadShopGoods passes an area id and a null parent area.
        ApiClient.getInstance()
                .listCityNewsByArea(null, UserManager.getInstance().getAuthInfo().areaId, page)
                .subscribe(createSubscriber(list -> applyDistances(list)));
    }

    private void applyDistances(List<NearbyActivity> list)
    {
        // Same flow as updateDistances, except that items with the marker id are skipped and never
        // queried.
        goodsAdapter.addItems(list);
        for(final NearbyActivity item : list)
        {
            // "0" marks an item without a cloud table entry
            if(!"0".equals(item.gaodeId))
            {
                CloudSearch cloudSearch = new CloudSearch(getActivity());
                CloudSearch.OnCloudSearchListener listener = new CloudSearch.OnCloudSearchListener()
                {
                    @Override
                    public void onCloudSearched(CloudResult cloudResult, int i)
                    {

                    }

                    @Override
                    public void onCloudItemDetailSearched(CloudItemDetail cloudItemDetail, int i)
                    {
                        if(cloudItemDetail != null)
                        {
                            if(UserManager.getInstance().getLatitude() != 0 && UserManager.getInstance().getLongitude() != 0)
                            {
                                LatLng origin = new LatLng(UserManager.getInstance().getLatitude(), UserManager
                                        .getInstance().getLongitude());
                                LatLng destination = new LatLng(cloudItemDetail.getLatLonPoint().getLatitude(),
                                        cloudItemDetail.getLatLonPoint().getLongitude());
                                // calculateLineDistance gives a straight-line distance in metres,
                                // which StringUtils formats for display.
                                float distance = AMapUtils.calculateLineDistance(origin, destination);
                                goodsAdapter.putValue(item.gaodeId, StringUtils.formatDistance(distance));
                            }
                        }
                    }
                };
                cloudSearch.setOnCloudSearchListener(listener);
                cloudSearch.searchCloudDetailAsyn("YOUR_AMAP_TABLE_ID", item.gaodeId);
            }
        }

        if(page == 1)
        {
            // Parent-area first pages show prices and toggle the empty view, as in the
            // selected-area mode.
            goodsAdapter.setHidePrice(false);
            emptyView.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }
}

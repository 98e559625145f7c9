/*
 * Shows one promotion: its shop, its goods, a praise toggle with a server-side count, sharing and
 * a chat link to the shop owner. onCreate reads the id and two flags from the arguments, and
 * onCreateView inflates the binding and wires the toolbar. onActivityCreated then creates the
 * adapter and fetches the detail and the praise count. bindHeader turns the detail into header
 * rows and grid items, then asks for the owner's chat identity. Praise changes go to UserManager
 * first; the server's reply then sets the flag, the icon and a fresh count. onActivityCreated
 * relies on recyclerView from onCreateView, and bindHeader relies on the adapter made before the
 * fetch.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.umeng.socialize.UMShareListener;

import app.databinding.BusinessCityNewsSalesHeader1Binding;
import app.databinding.BusinessCityNewsSalesHeaderBinding;
import app.databinding.CityNewsSalesHeaderBinding;
import app.databinding.SalesDetailBinding;
import app.kdl.util.DeviceUtils;
import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.RongImHelper;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;
import app.model2.ChatInfo;
import app.model2.Goods2;
import app.model2.ShopActivity;
import adapter.CityNewsAdapter;
import adapters.ApiClient;
import imageutil.ImageTransform;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityDetailFragment2 extends BaseFragment3 {

    private int activityId;
    /**
     * Chooses between toActivityDetail and getActivityDetail in loadDetail.
     */
    private boolean isShopType;
    /**
     * Chooses which of the two share link paths share uses.
     */
    private boolean isCityNews;
    private SalesDetailBinding binding;

    /**
     * Starts from the ids stored in UserManager and is then overwritten only by server replies to
     * add or cancel requests.
     */
    private boolean praised;
    /**
     * Stays null when the activity has no goods, and share passes it to ImageLoader.buildUrl
     * either way.
     */
    private String coverImage;
    private IRecyclerView recyclerView;
    private CityNewsAdapter adapter;
    private String ownerName;
    /**
     * Stays 0, with ownerName null, until setShopInfo runs; chatWithOwner uses 0 to mean the
     * identity has not arrived.
     */
    private long ownerUserId;
    /**
     * Set by bindHeader; share run before the detail arrives formats a null title.
     */
    private String title;

    /**
     * The bundle keys are string resources, and onCreate reads them back with the same resources.
     */
    public static ActivityDetailFragment2 newInstance(int activityId, boolean shopOrAct , boolean isBussinessCityNews) {
        Bundle args = new Bundle();
        args.putInt(ResourceUtils.getString(R.string.id), activityId);
        args.putBoolean(ResourceUtils.getString(R.string.type), shopOrAct);
        args.putBoolean(ResourceUtils.getString(R.string.title_business_city_news), isBussinessCityNews);

        ActivityDetailFragment2 fragment = new ActivityDetailFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments the fields keep their defaults: id 0, both flags false, so the
        // non-shop endpoint is used.
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getInt(getString(R.string.id));
            isShopType = bundle.getBoolean(getString(R.string.type));
            isCityNews = bundle.getBoolean(getString(R.string.title_business_city_news));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SalesDetailBinding.inflate(inflater, container, false);
        recyclerView = binding.recyclerView;

        // Mark as praised if this activity is among the locally stored praised ids
        List<String> praisedIds = UserManager.getInstance().getPraisedIds();
        // Ids are stored as strings, so the int id is turned into a string before each comparison.
        if (praisedIds != null && praisedIds.size() != 0) {
            for (String id : praisedIds) {
                if (id.equals(String.valueOf(activityId))) {
                    praised = true;
                    break;
                }
            }
        }
        int iconId = praised ? R.mipmap.icon_business_advertisement_select_zambia_selected
                : R.mipmap.icon_business_advertisement_select_zambia;
        binding.praiseView.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        // These bindings only pass handlers to the layout; nothing runs until the user taps.
        binding.setShareListener(this::share);
        binding.setPraiseListener(this::onPraiseClick);
        binding.setCommentListener(this::onMessageClick);

        return binding.getRoot();
    }

    private void share(View view) {

        String shareDesc = getString(R.string.share_activity, UserManager.getInstance().getNickname());
        String imageUrl = ImageLoader.buildUrl(coverImage);

        // Both the title and the description embed the current user's nickname.
        String title = getString(R.string.share_title_default, UserManager.getInstance().getNickname(), this.title);
        String webUrl = isCityNews ? "http://www.promo-site.example/#cityNews/promotionDetails?activityId=" + activityId
                : "http://www.promo-site.example/#activity/promotionDetails?activityId=" + activityId;

        // All three callbacks only show a toast, and an error shows the same message as a cancel.
        ShareUtils.shareUrlImage(getActivity(), title, shareDesc, webUrl, imageUrl, new UMShareListener() {
            @Override
            public void onResult(SHARE_MEDIA platform) {
                showToast(R.string.toast_share_success);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable error) {
                showToast(R.string.toast_share_cancel);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                showToast(R.string.toast_share_cancel);
            }
        });
    }

    /**
     * UserManager is updated before the request, but praised and the icon change only when the
     * server replies.
     */
    private void onPraiseClick(View v) {
        if (praised) {
            UserManager.getInstance().setPraised(false, activityId);
            cancelPraise(activityId);
        } else {
            UserManager.getInstance().setPraised(true, activityId);
            loadPraiseState(activityId);
        }
    }

    /**
     * A logged-in user gets the comment view from the host, which must be a MessageActivity or the
     * cast throws.
     */
    private void onMessageClick(View v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            ((MessageActivity) getActivity()).showComment(activityId);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Made here, before loadDetail, because bindHeader installs it on the list when the detail
        // arrives.
        adapter = new CityNewsAdapter();
        // Two columns hold the goods after the first two, which are shown as headers.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        loadDetail();
        loadPraiseCount(activityId);
    }

    /**
     * Both endpoints feed bindHeader, which needs the result to be a ShopActivity.
     */
    private void loadDetail() {
        if (isShopType) {
            ApiClient.getInstance()
                    .toActivityDetail(activityId)
                    .subscribe(createSubscriber(this::bindHeader));
        } else {
            ApiClient.getInstance()
                    .getActivityDetail(activityId)
                    .subscribe(createSubscriber(this::bindHeader));
        }

    }

    /**
     * The list gets a shop header, then the first goods, then the second, then the rest in the
     * grid; with five goods, index 0 and 1 become headers and indices 2 to 4 go to the adapter.
     */
    private void bindHeader(Object object) {

        final ShopActivity shopActivity = (ShopActivity) object;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        BusinessCityNewsSalesHeaderBinding header = BusinessCityNewsSalesHeaderBinding.inflate(inflater, recyclerView.getHeaderContainer(), false);
        header.setActivity(shopActivity);
        this.title = shopActivity.title;

        binding.setItem(shopActivity);

        header.setIconClickListener(v -> openShop(shopActivity, v));
        header.setCallClickListener(v -> chatWithOwner(shopActivity, v));

        // TextUtils.isEmpty is true for null as well as "", so a missing address also hides the
        // row.
        header.addressView.setVisibility(TextUtils.isEmpty(shopActivity.address) ? View.GONE : View.VISIBLE);

        ImageLoader.loadWithTransforms(shopActivity.shopAvatar, header.iconView, new ImageTransform());
        header.setPhoneClickListener(v -> dialPhone(shopActivity, v));

        recyclerView.addHeaderView(header.getRoot());


        // goodsList is read without a null check, so the detail must carry a list, even an empty
        // one.
        int goodsSize = shopActivity.goodsList.size();
        if (goodsSize >= 1) {
            BusinessCityNewsSalesHeader1Binding header1 = BusinessCityNewsSalesHeader1Binding.inflate(inflater, recyclerView.getHeaderContainer(), false);
            Goods2 goods = shopActivity.goodsList.get(0);
            header1.setItem(goods);
            ImageLoader.load(goods.goodsImage, header1.goodsImageView);

            // OR-ing keeps the existing paint flags and adds strikethrough for the original price.
            header1.priceView.getPaint().setFlags(
                    header1.priceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            header1.getRoot().setOnClickListener(v -> openGoods(goods, v));
            recyclerView.addHeaderView(header1.getRoot());

            // Tip choice: a passed goods item shows its consume tips, a zero activity price hides
            // the tip, and any other price is formatted into the tip.
            if (goods.isPassed()) {
                header1.tipsView.setText(getString(R.string.business_city_news_consume_tips, goods.consumeTips));
            } else if (goods.activityPrice == 0) {
                header1.tipsView.setVisibility(View.GONE);
            } else {
                header1.tipsView.setText(getString(R.string.business_city_news_consume_tips_cu, goods.activityPrice));
            }

            // The first goods image becomes the share image.
            coverImage = goods.goodsImage;
        }


        if (goodsSize >= 2) {
            CityNewsSalesHeaderBinding header2 = CityNewsSalesHeaderBinding.inflate(inflater, recyclerView.getHeaderContainer(), false);
            Goods2 goods = shopActivity.goodsList.get(1);
            header2.setGoods(goods);

            // The image is a square as wide as the screen less two micro spacings; with a 1080 px
            // screen and 8 px spacing it is 1064 by 1064.
            int width = DisplayUtils.screenWidth - (ResourceUtils.getDimensionPixelSize(R.dimen.spacing_micro) * 2);
            header2.goodsImage.setLayoutParams(new LinearLayout.LayoutParams(width, width));
            ImageLoader.load(goods.goodsImage, header2.goodsImage);
            header2.originalPriceText.getPaint().setFlags(
                    header2.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            header2.getRoot().setOnClickListener(v -> openGoodsDetail(goods, v));

            if (goods.isPassed()) {
                header2.consumeTipsText.setText(getString(R.string.business_city_news_consume_tips_1, goods.consumeTips));
            } else if (goods.activityPrice == 0) {
                header2.consumeTipsText.setVisibility(View.GONE);
            } else {
                header2.consumeTipsText.setText(getString(R.string.business_city_news_consume_tips_cu_1, goods.activityPrice));
            }
            recyclerView.addHeaderView(header2.getRoot());
        }

        if (goodsSize > 2) {
            // The 4 is only an initial capacity; every item from index 2 on is added.
            List<Goods2> goodsList = new ArrayList<>(4);
            for (int i = 2; i < goodsSize; i++) {
                goodsList.add(shopActivity.goodsList.get(i));
            }

            adapter.setItemClickListener((position, o, v) -> openGoodsAt(position, o, v));
            adapter.setData(goodsList);
        }

        // The adapter is attached in every case, whether or not setData ran above.
        recyclerView.setIAdapter(adapter);
        // The owner's chat identity is fetched only now that shopId is known, and only for a
        // logged-in user.
        loadChatInfo(shopActivity.shopId);
    }

    private void openShop(ShopActivity shopActivity, View v) {
        Intent shopIntent = new Intent(getActivity(), ShopBusinessActivity.class);
        shopIntent.putExtra(getString(R.string.shop_id), shopActivity.shopId);
        startActivity(shopIntent);
    }

    private void chatWithOwner(ShopActivity shopActivity, View v) {

        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (ownerUserId == 0) {
            // Until chat info arrives, ownerUserId is 0 and ownerName is null; a user who logged in
            // after the load asks for it now.
            loadChatInfo(shopActivity.shopId);
        } else {
            RongImHelper.openConversation(getActivity(), Conversation.ConversationType.PRIVATE
                    , String.valueOf(ownerUserId), ownerName);
        }
    }

    private void dialPhone(ShopActivity shopActivity, View v) {
        DeviceUtils.dial(getActivity(), shopActivity.shopPhone);
    }

    private void openGoods(Goods2 goods, View v) {
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goods.goodsId);
        startActivity(intent);
    }

    private void openGoodsDetail(Goods2 goods, View v) {
        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goods.goodsId);
        startActivity(intent);
    }

    /**
     * Position is ignored; the tapped item itself is cast to Goods2 to get its id.
     */
    private void openGoodsAt(int position, Object o, View view) {
        Goods2 goods = (Goods2) o;

        Intent intent = new Intent(getActivity(), GoodsActivity.class);
        intent.putExtra(getString(R.string.goods_id), goods.goodsId);
        startActivity(intent);
    }

    /**
     * Sends the add request; only its success reaches onPraiseAdded, so a failed request leaves
     * the flag and icon as they were.
     */
    private void loadPraiseState(int activityId) {
        ApiClient.getInstance()
                .addPraise(activityId)
                .subscribe(createSubscriber(okResponse -> onPraiseAdded(activityId, okResponse)));
    }

    /**
     * The flag is set to the state the server now holds, whatever it was when the request was
     * sent.
     */
    private void onPraiseAdded(int activityId, Object okResponse) {
        praised = true;
        int iconId = praised ? R.mipmap.icon_business_advertisement_select_zambia_selected
                : R.mipmap.icon_business_advertisement_select_zambia;
        binding.praiseView.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        // The count is fetched again so the label reflects the server after the change.
        loadPraiseCount(activityId);
    }

    /**
     * Sends the cancel request; on success onPraiseRemoved clears the flag, resets the icon and
     * refreshes the count.
     */
    private void cancelPraise(int activityId) {
        ApiClient.getInstance()
                .cancelPraise(activityId)
                .subscribe(createSubscriber(okResponse -> onPraiseRemoved(activityId, okResponse)));
    }

    private void onPraiseRemoved(int activityId, Object okResponse) {
        praised = false;
        int iconId = praised ? R.mipmap.icon_business_advertisement_select_zambia_selected
                : R.mipmap.icon_business_advertisement_select_zambia;
        binding.praiseView.setCompoundDrawablesWithIntrinsicBounds(0, iconId, 0, 0);
        loadPraiseCount(activityId);
    }

    private void showPraiseCount(Integer count) {
        // The count is formatted into the praise label resource, replacing any text already on the
        // button.
        binding.praiseView.setText(getString(R.string.business_message_activity_detail_tool_praise, count));
    }

    private void loadPraiseCount(int activityId) {
        ApiClient.getInstance()
                .getPraise(activityId)
                .subscribe(createSubscriber(o -> showPraiseCount(o)));
    }

    /**
     * When logged out, no request is made and the owner fields keep 0 and null, so chatWithOwner
     * sends the user to login first.
     */
    private void loadChatInfo(long shopId) {
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance()
                    .toChitchat(null, null, shopId)
                    .subscribe(createSubscriber(o -> setShopInfo(o)));
        }
    }

    /**
     * A targetId of 0 leaves chatWithOwner requesting the identity again on the next tap.
     */
    private void setShopInfo(ChatInfo chatInfo) {
        ownerUserId = chatInfo.targetId;
        ownerName = chatInfo.targetNickName;
    }

}

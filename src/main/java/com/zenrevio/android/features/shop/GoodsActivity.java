/*
 * Shows one goods item and lets the user buy it, add it to the cart, favorite it, share it or chat
 * with its seller. onCreate reads the goods id, type and shop ids from the intent, wires the
 * binding and controller listeners, mounts GoodsInfoFragment and calls loadGoodsDetail when a
 * goods id is present. renderGoodsDetail fills the fields that later actions read: SKU data, shop
 * ids, buy limits and share data. The controller buttons record an action and open
 * SkuSelectDialog, and onSkuAction then either adds to the cart or starts OrderActivity.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.Menu;
import android.view.View;

import adapters.ApiClient;
import app.databinding.ActGoodsNewBinding;
import app.model2.ChatInfo;
import app.model2.GoodsDetail;
import app.model2.GoodsImage;
import app.model2.GoodsInfo;
import app.model2.ShopGoods;
import app.model2.SkuGroup;
import app.model2.SkuValue;
import app.kdl.util.ImageLoader;
import app.kdl.util.RongImHelper;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseToolbarActivity;
import com.zenrevio.android.features.cart.CartActivity;
import com.zenrevio.android.features.cart.OrderActivity;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.widget.GoodsControllerView;
import com.zenrevio.android.widget.banner.BannerView;
import com.umeng.socialize.UMShareListener;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class GoodsActivity extends BaseToolbarActivity {
    /**
     * Default for missing intent extras and the marker for an absent specialty content id in the
     * loaded info; a goods id equal to it skips loading.
     */
    private static final int NO_VALUE = -1;

    private static final int ACTION_CART = 0;
    private static final int ACTION_BUY = 1;
    public static final int TYPE_SPECIALTY = 2;

    /**
     * Set by the controller's primary or secondary button just before the SKU dialog opens;
     * onSkuAction switches on it, and while it is NO_VALUE no case matches.
     */
    private int action = NO_VALUE;

    private long goodsId;
    private int goodsType;
    /**
     * Both specialty ids are read only for TYPE_SPECIALTY and stay null otherwise; a missing shop
     * id extra leaves -1, which the shop-id choices treat as absent through their > 0 test.
     */
    private Integer specialtyShopId;
    private Long specialtyContentId;

    private BannerView bannerView;
    private GoodsControllerView controllerView;
    private GoodsInfoFragment detailFragment;

    private String sellerNickname;
    private long sellerUserId;

    private List<SkuGroup> skuList;
    private List<SkuValue> attributeList;
    private ShopGoods selectedSku;

    /**
     * Three shop ids: goodsShopId comes from the intent, shopId from info.shop.shopId for
     * favorites, chat and the shop page, and shopIdValue from info.shopId for cart and orders.
     */
    private Long goodsShopId;
    private long shopId;
    private long shopIdValue;
    /**
     * Holds the goods name from the load and goes as the second argument of
     * ShareUtils.shareUrlImage.
     */
    private String shareUrl;
    private String shareImage;
    private boolean ableBuy;
    private boolean addCowrie;
    /**
     * Starts true and is replaced in renderGoodsDetail from the loaded content id.
     */
    private boolean hasSpecialtyContent = true;
    private int goodsKind;
    private int specialtyBuyLimit;
    private boolean selfOperated;
    private boolean fromWebview;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActGoodsNewBinding binding = DataBindingUtil.setContentView(this, R.layout.act_goods_new);
        binding.setGoodsClickListener(GoodsClickListener.create(this));
        binding.setActionClickListener(GoodsActionClickListener.create(this));
        binding.setSecondActionClickListener(GoodsSecondActionClickListener.create(this));

        //Get intent params
        Intent intent = getIntent();
        // Missing extras fall back to NO_VALUE, or to false for the web view flag, which only
        // suppresses the browse record in renderGoodsDetail.
        goodsId = intent.getLongExtra(getString(R.string.goods_id), NO_VALUE);
        goodsType = intent.getIntExtra(getString(R.string.type), NO_VALUE);
        fromWebview = intent.getBooleanExtra("from_webview", false);

        if (TYPE_SPECIALTY == goodsType) {
            specialtyShopId = intent.getIntExtra(getString(R.string.shop_id), NO_VALUE);
            specialtyContentId = intent.getLongExtra(getString(R.string.specialty_content_id), NO_VALUE);
        } else {
            goodsShopId = intent.getLongExtra("goods_shop_id", NO_VALUE);
        }

        bannerView = binding.bannerView;

        controllerView = binding.controllerView;
        controllerView.setOnShopBusinessClickListener(GoodsControllerPrimaryListener.create(this));
        controllerView.setOnFavoriteChangedListener(new GoodsControllerView.FavoriteChangedListener() {
            // The view calls onAddToCart for specialty goods, which cannot be favourited.
            @Override
            public void onAddToCart() {
                showToastRes(R.string.toast_goods_favorite_not_support);
            }

            @Override
            public void onFavoriteChanged(boolean isFavorite) {
                toggleFavorite(isFavorite);
            }

            @Override
            public void onLoginRequired() {
                Intent intent = new Intent(GoodsActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        controllerView.setOnActionClickListener(new GoodsControllerView.ActionClickListener() {
            @Override
            public void onPrimaryAction() {
                // Ignored when the goods have addCowrie set; the action is recorded before the
                // dialog so onSkuAction knows to add to the cart.
                if (!addCowrie) {
                    action = ACTION_CART;
                    showSkuSelectDialog();
                }
            }

            @Override
            public void onSecondaryAction() {
                // Buying also needs ableBuy for specialty goods, and ableBuy stays false until
                // renderGoodsDetail sets it for that type.
                if (!addCowrie && (GoodsActivity.TYPE_SPECIALTY != goodsType || ableBuy)) {
                    action = ACTION_BUY;
                    showSkuSelectDialog();
                }

            }
        });

        controllerView.setOnServiceClickListener(GoodsControllerSecondaryListener.create(this));

        detailFragment = GoodsInfoFragment.newInstance();
        // commitAllowingStateLoss lets the transaction go through after the state has been saved,
        // where commit would throw.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_main, detailFragment)
                .commitAllowingStateLoss();

        //Load data
        if (goodsId != NO_VALUE) {
            loadGoodsDetail();
        }
    }

    final void onBackClick(View view) {
        onBackPressed();
    }

    void shareGoods(View view) {
        String title = getString(R.string.share_goods, UserManager.getInstance().getNickname());

        // Prefers a positive specialty shop id, then goodsShopId narrowed to int through its
        // string form, else -1; a null specialty id and a goodsShopId of 42 give 42, while a long
        // beyond int range throws NumberFormatException.
        int shopId = specialtyShopId != null && specialtyShopId > 0
                ? this.specialtyShopId
                : goodsShopId == null ? -1 : Integer.valueOf(String.valueOf(goodsShopId));
        String url = ShareUtils.goodsDetailUrl(goodsId, shopId, specialtyContentId == null ? -1 : specialtyContentId);

        String imageUrl = ImageLoader.buildUrl(shareImage);

        ShareUtils.shareUrlImage(this, shareUrl, title, url, imageUrl, new UMShareListener() {
            @Override
            public void onResult(com.umeng.socialize.bean.SHARE_MEDIA shareMedia) {
                showToastRes(R.string.toast_share_success);
            }

            @Override
            public void onError(com.umeng.socialize.bean.SHARE_MEDIA shareMedia, Throwable throwable) {
                showToastRes(R.string.toast_share_cancel);
            }

            @Override
            public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA shareMedia) {
                showToastRes(R.string.toast_share_cancel);
            }
        });
    }

    void openCart(View view) {
        startActivity(new Intent(this, CartActivity.class));
    }

    //Controller Actions
    final void openShopBusiness() {
        Intent intent = new Intent(this, ShopBusinessActivity.class);
        intent.putExtra(getString(R.string.shop_id), (int) shopId);

        startActivity(intent);
    }

    /**
     * Needs a logged-in user and a seller id stored by applySellerInfo; a zero id means no chat
     * info yet, and loading it does not open the conversation, so a later tap does.
     */
    final void contactSeller() {
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (sellerUserId == 0) {
            // The seller's chat info is asked for once the goods' shop is known, if a user who
            // logged in after the load has none yet.
            if (shopId != 0) {
                loadSellerChatInfo();
            }
        } else {
            RongImHelper.openConversation(
                    this,
                    Conversation.ConversationType.PRIVATE,
                    String.valueOf(sellerUserId),
                    sellerNickname);
        }
    }

    private void showSkuSelectDialog() {
        // The dialog gets the current SKU data and is added under the tag cart, which
        // onCartInsertSuccess uses to find and dismiss it.
        SkuSelectDialog dialog = new SkuSelectDialog();
        dialog.setSelectedSku(selectedSku);
        dialog.setGroups(skuList);
        dialog.setItems(attributeList);
        dialog.setGoodsId(goodsId);
        dialog.setListener(GoodsDataListener.create(this));

        getSupportFragmentManager().beginTransaction()
                .add(dialog, "cart")
                .commitAllowingStateLoss();
    }

    /**
     * Takes the chosen SKU and count; the login check comes first, so a guest goes to
     * LoginActivity whatever the action.
     */
    void onSkuAction(ShopGoods goods, int count) {
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        switch (action) {
            case ACTION_CART:
                addSkuToCart(goods, count);
                break;

            case ACTION_BUY:
                if (TYPE_SPECIALTY == goodsType) {
                    // A limit of zero means none; with a limit of 3, a count of 4 shows the limit
                    // toast and buys nothing.
                    if (specialtyBuyLimit != 0 && count > specialtyBuyLimit) {
                        showToast(getString(R.string.toast_specialty_buy_limit, specialtyBuyLimit));
                        break;
                    }

                    // Specialty goods without a content id are ordered like ordinary goods, by SKU
                    // id.
                    if (hasSpecialtyContent) {
                        buySpecialty(count);
                    } else {
                        buyNow(goods.shopGoodsId, count);
                    }
                } else {
                    buyNow(goods.shopGoodsId, count);
                }
                break;
        }
    }

    //Options
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common, menu);
        return true;
    }

    //Goods load
    public void loadGoodsDetail() {
        // Uses the same shop-id choice as shareGoods, but passes null instead of -1 when no shop
        // id is known.
        ApiClient.getInstance().getGoodsInfoBySpecialty(goodsId,
                specialtyShopId != null && specialtyShopId > 0 ? specialtyShopId : goodsShopId == null ? null : Integer.valueOf(String.valueOf(goodsShopId)), specialtyContentId)
                .subscribe(createSubscriber(GoodsLoadedListener.create(this)));
    }

    /**
     * Copies the loaded info into the fields that later actions read, so buttons used before it
     * runs see the default values.
     */
    void renderGoodsDetail(GoodsInfo info) {
        List<String> imageList = new ArrayList<>(info.showImages.size());
        for (GoodsImage image : info.showImages) {
            imageList.add(image.imageUrl);
        }

        addCowrie = info.addCowrie;
        bannerView.setImages(imageList);
        detailFragment.bindGoods(info);
        // A content id equal to NO_VALUE in the response marks goods without specialty content.
        hasSpecialtyContent = info.specialtyContentId != NO_VALUE;
        detailFragment.setTitle(info.goods.introduction);
        // Goods whose cowrieStatus equals STATUS_PASS count as self-operated, which makes buyNow
        // send shop id 1.
        selfOperated = GoodsDetail.STATUS_PASS.equals(info.goods.cowrieStatus);
        shopIdValue = info.shopId;
        goodsKind = info.goods.goodsTypeId;

        skuList = info.skuGroups;
        // selectedSku is assigned only here, so favorite toggles always use the default SKU of the
        // loaded goods.
        selectedSku = info.goods.defaultSku;
        attributeList = info.defSkuItems;

        controllerView.setIsAddCowrie(info.addCowrie);
        controllerView.setIsDelivery(info.goods.delivery);
        controllerView.setIsFuwu(GoodsDetail.CODE_FOUR == info.goods.goodsTypeId);
        controllerView.setAbleBuy(info.ableBuy);
        controllerView.setHasSpecialtyContentId(hasSpecialtyContent);

        // shopId has to be set before checkFavorite and loadSellerChatInfo, which both read the
        // field instead of taking it as an argument.
        shopId = info.shop.shopId;
        checkFavorite(info.goods.defaultSku.shopGoodsId);

        shareUrl = info.goods.name;
        shareImage = (info.showImages == null || info.showImages.isEmpty())
                ? ShareUtils.promotionLogoUrl()
                : info.showImages.get(0).imageUrl;

        // ableBuy and the buy limit are taken only for specialty goods; for other types they keep
        // false and 0, which the buy checks do not consult.
        if (TYPE_SPECIALTY == goodsType) {
            ableBuy = info.ableBuy;
            specialtyBuyLimit = info.limitCount;
        }

        if (info.detailImages.size() != 0) {
            List<String> detailImagesList = new ArrayList<>(info.detailImages.size());

            for (GoodsImage image : info.detailImages) {
                detailImagesList.add(image.imageUrl);
            }

            detailFragment.setImages(detailImagesList);
        }

        // The browse record is skipped for goods with specialty content and for screens opened
        // from a web view.
        if (!hasSpecialtyContent && !fromWebview) {
            requestSpecialtyCheck(info.goods.defaultSku.shopGoodsId, info.shop.shopId);
        }

        loadSellerChatInfo();
    }

    //Favorite check
    private void checkFavorite(long skuId) {
        ApiClient.getInstance().getGoodsFavorite(shopId, skuId)
                .subscribe(createSubscriber(GoodsBooleanListener.create(this)));
    }

    void setFavoriteState(Boolean isFavorite) {
        controllerView.setIsFavorite(isFavorite);
    }

    //Favorite toggle
    private void toggleFavorite(boolean isFavorite) {
        // isFavorite is the new state reported by the view: true adds the default SKU to favorites
        // and false removes it; guests are sent to login instead.
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (isFavorite) {
            ApiClient.getInstance().addGoodsFavorite(shopId, selectedSku.shopGoodsId)
                    .subscribe(createSubscriber(GoodsSingletonListener.getInstance()));
        } else {
            ApiClient.getInstance().removeGoodsFavorite(shopId, selectedSku.shopGoodsId)
                    .subscribe(createSubscriber(GoodsOpenCallback.getInstance()));
        }
    }

    static void onFavoriteSuccess(Object thing) {
    }

    static void onFavoriteFailure(Object thing) {
    }

    //Add to cart
    void addSkuToCart(ShopGoods goods, int count) {
        // Uses shopIdValue from the loaded info, not shopId.
        ApiClient.getInstance().addToCart(goods.shopGoodsId, shopIdValue, count)
                .subscribe(createSubscriber(GoodsActivityEventConsumer.create(this)));
    }

    final void onCartInsertSuccess(Object thing) {
        showToastRes(R.string.toast_insert);

        // Dismisses the SKU dialog added under the tag cart in showSkuSelectDialog, if it is still
        // attached.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("cart");
        if (fragment != null && fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
        }
    }

    //Buy now
    private void buyNow(long skuId, int count) {
        Intent intent = new Intent(this, OrderActivity.class);
        // The conditional is typed long, so the extra is always a long: 1L for self-operated
        // goods, shopIdValue otherwise.
        intent.putExtra(getString(R.string.shop_id), selfOperated ? 1 : shopIdValue);
        intent.putExtra(getString(R.string.sku_id), skuId);
        intent.putExtra(getString(R.string.quantity), count);
        intent.putExtra(getString(R.string.goods_type), goodsKind);

        startActivity(intent);
    }

    //Specialty buy
    private void buySpecialty(int count) {
        // Orders by specialty content id instead of SKU id, with shopIdValue as the shop.
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra(getString(R.string.shop_id), shopIdValue);
        intent.putExtra(getString(R.string.specialty_content_id), specialtyContentId);
        intent.putExtra(getString(R.string.quantity), count);
        intent.putExtra(getString(R.string.goods_type), goodsKind);

        startActivity(intent);
    }

    private void requestSpecialtyCheck(long skuId, long shopId) {
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().recordGoodsBrowse(skuId, shopId)
                    .subscribe(createSubscriber(GoodsActivityDataConsumer.instance()));
        }
    }

    static void onSpecialtyChecked(Object data) {
    }

    //Seller chat info
    private void loadSellerChatInfo() {
        // Guests skip the request, so sellerUserId stays 0 and contactSeller sends them to login
        // first.
        if (!UserManager.getInstance().isLoggedIn()) return;

        ApiClient.getInstance().toChitchat(null, null, shopId)
                .subscribe(createSubscriber(GoodsActivityResultConsumer.create(this)));
    }

    /**
     * Stores the seller that contactSeller opens a conversation with; a nonzero targetId lets
     * contactSeller open it.
     */
    void applySellerInfo(ChatInfo chatInfo) {
        sellerUserId = chatInfo.targetId;
        sellerNickname = chatInfo.targetNickName;
    }
}

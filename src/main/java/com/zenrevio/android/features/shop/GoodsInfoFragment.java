/*
 * Renders the main goods page: a two-page ScrollLayout with half-width indicators, a
 * struck-through price, buy and opinion buttons, a shop panel, goods images, a title, parameter
 * text and a promotion countdown. onCreateView only inflates the binding. onActivityCreated sizes
 * views, caches references and wires the page listeners, so bindGoods, setImages and setTitle have
 * to come after it. bindGoods fills the binding from a GoodsInfo and may start a countdown whose
 * completion asks GoodsActivity to reload the detail. setImages records the total image height and
 * registers a layout listener that resizes the banner to title height plus image height.
 */
package com.zenrevio.android.features.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.FragGoodsMainBinding;
import app.kdl.util.CountdownHelper;
import app.kdl.util.DateUtils;
import app.kdl.util.DeviceUtils;
import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.TextViewUtils;
import app.model2.GoodsDetail;
import app.model2.GoodsInfo;
import app.model2.GoodsParameter;
import app.model2.ParameterGroup;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.ScrollLayout;

import rx.Subscriber;
import rx.Subscription;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsInfoFragment extends BaseFragment3 {

    private static final int FIRST_PAGE = 0;
    private static final int SECOND_PAGE = 1;
    /**
     * Kept as a field because bindGoods, addSpecRows and the countdown subscriber all write into
     * its views after onCreateView returns.
     */
    private FragGoodsMainBinding binding;
    private ScrollLayout bannerLayout;
    private LinearLayout imageContainer;
    private TextView titleView;
    /**
     * Holds the single running countdown. loadCuxiaoPrice replaces it and onDestroyView releases
     * it.
     */
    private Subscription cuxiaoSubscription;
    /**
     * Total pixel height of the images added by the latest setImages call with a non-empty list;
     * it stays 0 until then. adjustBannerHeight reads it.
     */
    int imagesHeight = 0;

    public static GoodsInfoFragment newInstance() {
        return new GoodsInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = FragGoodsMainBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing here stops further ticks from writing to binding.goodsCuxiao, and stops
        // completion from triggering a reload, once the view is gone.
        if (cuxiaoSubscription != null) {
            cuxiaoSubscription.unsubscribe();
            cuxiaoSubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bannerLayout = binding.scrollView;
        bannerLayout.setPassThrough(true);

        // Indicators and action buttons each take half the screen width; for example, 1080 px
        // gives 540 px.
        int screenWidthHalf = DisplayUtils.screenWidth / 2;
        ImageView firstPageImageView = binding.detailIndexView;
        firstPageImageView.getLayoutParams().width = screenWidthHalf;
        firstPageImageView.setVisibility(View.VISIBLE);

        ImageView secondPageImageView = binding.paramsIndexView;
        secondPageImageView.getLayoutParams().width = screenWidthHalf;
        secondPageImageView.setVisibility(View.INVISIBLE);
        // The price text is drawn struck through.
        TextViewUtils.setStrikeThrough(binding.priceText);

        binding.buyButton.getLayoutParams().width = screenWidthHalf;
        binding.opinionButton.getLayoutParams().width = screenWidthHalf;

        imageContainer = binding.goodsImgGroup;
        titleView = binding.goodsInfo;

        binding.setMainClickListener(GoodsInfoFirstPageClickListener.create(this, firstPageImageView, secondPageImageView));
        binding.setSecondaryClickListener(GoodsInfoSecondPageClickListener.create(this, firstPageImageView, secondPageImageView));
    }

    final void showFirstPage(ImageView firstPageImageView, ImageView secondPageImageView, View v) {
        if (bannerLayout.getCurrentPage() != FIRST_PAGE) {
            firstPageImageView.setVisibility(View.VISIBLE);
            secondPageImageView.setVisibility(View.INVISIBLE);
            bannerLayout.scrollToPage(FIRST_PAGE, true);
        }
    }

    final void showSecondPage(ImageView firstPageImageView, ImageView secondPageImageView, View v) {
        if (SECOND_PAGE != bannerLayout.getCurrentPage()) {
            firstPageImageView.setVisibility(View.INVISIBLE);
            secondPageImageView.setVisibility(View.VISIBLE);
            bannerLayout.scrollToPage(SECOND_PAGE, true);
        }
    }

    /**
     * The binding receives the whole GoodsInfo, so info and info.goods must be non-null. isPass
     * uses equals on the constant, so a null cowrieStatus gives false. isOffShelf holds only when
     * goodsTypeId equals CODE_FOUR.
     */
    public void bindGoods(GoodsInfo info) {
        binding.setGoodsDetail(info);
        boolean isPass = GoodsDetail.STATUS_PASS.equals(info.goods.cowrieStatus);
        boolean isOffShelf = GoodsDetail.CODE_FOUR == info.goods.goodsTypeId;
        binding.setVisible(isPass);
        // New call and shop listeners are created on every bindGoods call and replace the earlier
        // ones.
        binding.shopBusinessView.bind(info.shop, isOffShelf, isPass);
        binding.shopBusinessView.setOnShopCallClickListener(GoodsInfoPhoneClickListener.create(this));
        binding.shopBusinessView.setOnShopBusinessClickListener(GoodsInfoShopIdClickListener.create(this));
        // The sell count is pushed to the shop panel only when addCowrie is set; otherwise the
        // panel keeps whatever it had.
        if (info.addCowrie) {
            binding.shopBusinessView.setIsAddCowrie(info.sellCount);
        }
        binding.goodsTypeView.setGoodsType(info.goods, info.addCowrie, info.keeperSellingCount);
        // addSpecRows appends text, so calling bindGoods twice repeats the parameter text.
        addSpecRows(info.parameters);
        // Java's switch on a String throws NullPointerException when actStatus is null. "after"
        // and "before" both show minPrice and start a countdown but use the end and start labels
        // respectively; "none" and any other value hide the promotion view.
        switch (info.actStatus) {
            case "after":
                binding.goodsCuxiaoView.setVisibility(View.VISIBLE);
                binding.goodsCuxiaoPrice.setText(getString(R.string.price, info.minPrice));
                binding.goodsCuxiao.setText(getString(R.string.goods_cuxiao_end, DateUtils.formatDuration(info.countDown)));
                loadCuxiaoPrice(info.countDown, true);
                break;
            case "before":
                binding.goodsCuxiaoView.setVisibility(View.VISIBLE);
                binding.goodsCuxiaoPrice.setText(getString(R.string.price, info.minPrice));
                binding.goodsCuxiao.setText(getString(R.string.goods_cuxiao_start, DateUtils.formatDuration(info.countDown)));
                loadCuxiaoPrice(info.countDown, false);
                break;
            case "none":
                binding.goodsCuxiaoView.setVisibility(View.GONE);
                break;
            default:
                binding.goodsCuxiaoView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hands the number to DeviceUtils.dial together with the hosting activity.
     */
    final void callPhone(String phone) {
        DeviceUtils.dial(getActivity(), phone);
    }

    void openShopBusiness(long shopId) {
        Intent intent = new Intent(getActivity(), ShopBusinessActivity.class);
        // The shop id is narrowed to int, so ids above Integer.MAX_VALUE wrap; for example,
        // 2147483648 becomes -2147483648.
        intent.putExtra(getString(R.string.shop_id), (int) shopId);
        startActivity(intent);
    }

    /**
     * Cancels any earlier countdown first, so only one subscriber at a time writes into
     * goodsCuxiao. Each emitted value rewrites the label with the same string resource the initial
     * text used, chosen by isEnd. For example, with isEnd true every tick uses goods_cuxiao_end.
     */
    private void loadCuxiaoPrice(int countDown, final boolean isEnd) {
        if (cuxiaoSubscription != null) {
            cuxiaoSubscription.unsubscribe();
        }
        cuxiaoSubscription = CountdownHelper.countdown(countDown).subscribe(new Subscriber<Integer>() {
            @Override
            public void onNext(Integer countDown) {
                updateCuxiaoPrice(countDown);
            }

            public void updateCuxiaoPrice(Integer countDown) {
                if (isEnd) {
                    binding.goodsCuxiao.setText(getString(R.string.goods_cuxiao_end, DateUtils.formatDuration(countDown)));
                } else {
                    binding.goodsCuxiao.setText(getString(R.string.goods_cuxiao_start, DateUtils.formatDuration(countDown)));
                }
            }

            // An error ends the countdown with no reload and no change to the label.
            @Override
            public void onError(Throwable e) {
            }

            // When the countdown completes, the hosting activity is cast to GoodsActivity and
            // asked to reload the goods detail, so this fragment has to be hosted by
            // GoodsActivity.
            @Override
            public void onCompleted() {
                ((GoodsActivity) getActivity()).loadGoodsDetail();
            }
        });
    }

    /**
     * Each image is 230 dp tall with an 8 dp top margin. At a density of 2 that is 460 + 16 = 476
     * px, so three images give an imagesHeight of 1428. A null or empty list leaves imagesHeight
     * unchanged. Every call still adds a new global layout listener on titleView.
     */
    public void setImages(List<String> imagePaths) {
        int imageHeight = DisplayUtils.dpToPx(230f);
        int imagePadding = DisplayUtils.dpToPx(8f);//间隔
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (String path : imagePaths) {
                ImageView imageView = new ImageView(getContext());
                ImageLoader.loadWithoutPlaceholder(path, imageView);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, imageHeight);
                params.topMargin = imagePadding;//间隔
                imageContainer.addView(imageView, params);
            }
            // This is assigned, not added, so it reflects only the most recent list even though
            // the container keeps the earlier images.
            imagesHeight = (imageHeight + imagePadding) * imagePaths.size();
        }
        //布局变化时调整滚动区高度
        titleView.getViewTreeObserver().addOnGlobalLayoutListener(GoodsInfoLayoutListener.create(this));
    }

    /**
     * Sets the banner's layout height to the title's current height plus imagesHeight; for
     * example, 120 + 1428 = 1548 px. A hidden (GONE) title contributes its current height,
     * normally 0.
     */
    final void adjustBannerHeight() {
        int titleHeight = titleView.getHeight();
        int adjustHeight = titleHeight + imagesHeight;
        bannerLayout.getLayoutParams().height = adjustHeight;
    }

    /**
     * A null or empty title hides the view with GONE. A later non-empty title sets the text but
     * does not make the view visible again.
     */
    public void setTitle(String goodsTitle) {
        if (TextUtils.isEmpty(goodsTitle)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(goodsTitle);
        }
    }

    /**
     * Appends the group name and then one "name:value" line per parameter, each followed by a
     * newline. For example, a group "Size" holding "Weight"/"2kg" adds "Size\nWeight:2kg\n". A
     * null or empty group list appends nothing.
     */
    private void addSpecRows(List<ParameterGroup> groups) {
        if (groups != null && !groups.isEmpty()) {
            for (ParameterGroup group : groups) {
                binding.goodsParamsGroup.append(group.groupName);
                binding.goodsParamsGroup.append("\n");
                for (GoodsParameter goodParameter : group.goodsParameters) {
                    binding.goodsParamsGroup.append(goodParameter.name + ":" + goodParameter.value);
                    binding.goodsParamsGroup.append("\n");
                }
            }
        }
    }
}

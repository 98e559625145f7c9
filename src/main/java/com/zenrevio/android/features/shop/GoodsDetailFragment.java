/*
 * Builds a goods detail screen: a two-page ScrollLayout banner with two half-screen-wide indicator
 * images, a title, a vertical image list and a spec table. onCreateView inflates the binding,
 * sizes the indicators, keeps view references in fields and wires two click listeners that call
 * back into showFirstPage and showSecondPage. setImages and setTitle use those fields, so they
 * work only after onCreateView has run. The goods id comes from the arguments that newInstance
 * sets.
 */
package com.zenrevio.android.features.shop;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.databinding.FragGoodsDetailBinding;
import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.model2.ParameterGroup;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.ScrollLayout;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailFragment extends BaseFragment3 {

    /**
     * Page indices handed to bannerLayout.scrollToPage and compared with getCurrentPage; the first
     * page is 0 and the second is 1.
     */
    private static final int FIRST_PAGE = 0;
    private static final int SECOND_PAGE = 1;
    private ScrollLayout bannerLayout;
    private LinearLayout imageContainer;
    private TextView titleView;
    private TableLayout specTable;
    /**
     * Read from the fragment arguments in onCreate; it is -1 when the argument is missing.
     */
    private long goodsId;

    public static GoodsDetailFragment newInstance(long goodsId) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        Bundle bundle = new Bundle();
        // The argument key is a string resource, so onCreate reads it back with the same resource.
        bundle.putLong(ResourceUtils.getString(R.string.goods_id), goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        bundle.getLong(ResourceUtils.getString(R.string.goods_id));
        // Falls back to -1 if the arguments carry no value under that key.
        goodsId = bundle.getLong(ResourceUtils.getString(R.string.goods_id), -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragGoodsDetailBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_goods_detail, container, false);
        bannerLayout = binding.bannerLayout;
        bannerLayout.setPassThrough(true);

        // Each indicator image and each frame gets half the screen width, so a pair sits side by
        // side across the screen. For example, 1080 px gives 540 px each, and integer division
        // turns an odd 1081 px into 540 px.
        int screenWidthHalf = DisplayUtils.screenWidth / 2;
        ImageView firstPageImageView = binding.firstImage;
        ViewGroup.LayoutParams paramsFirst = firstPageImageView.getLayoutParams();
        paramsFirst.width = screenWidthHalf;
        // The screen starts on the first page. The second indicator is INVISIBLE rather than GONE,
        // so it keeps its layout space.
        firstPageImageView.setVisibility(View.VISIBLE);

        ImageView secondPageImageView = binding.secondImage;
        ViewGroup.LayoutParams paramsSecond = secondPageImageView.getLayoutParams();
        paramsSecond.width = screenWidthHalf;
        secondPageImageView.setVisibility(View.INVISIBLE);

        binding.firstImageFrame.getLayoutParams().width = screenWidthHalf;
        binding.secondImageFrame.getLayoutParams().width = screenWidthHalf;

        specTable = binding.specTable;
        titleView = binding.titleView;
        imageContainer = binding.imageContainer;

        // Both listeners capture the same two indicator views, so either page switch can swap
        // their visibility.
        binding.setFirstPageClickListener(GoodsDetailFirstPageClickListener.create(this, firstPageImageView, secondPageImageView));
        binding.setSecondPageClickListener(GoodsDetailSecondPageClickListener.create(this, firstPageImageView, secondPageImageView));
        return binding.getRoot();
    }

    /**
     * Does nothing when bannerLayout already reports page 0. Otherwise it shows the first
     * indicator, hides the second while keeping its space, and asks the banner to scroll to page
     * 0.
     */
    final void showFirstPage(ImageView firstPageImageView, ImageView secondPageImageView, View v) {
        if (bannerLayout.getCurrentPage() != FIRST_PAGE) {
            firstPageImageView.setVisibility(View.VISIBLE);
            secondPageImageView.setVisibility(View.INVISIBLE);
            bannerLayout.scrollToPage(FIRST_PAGE, true);
        }
    }

    /**
     * This mirrors showFirstPage for page 1, so the two indicators always end up in opposite
     * visibility states after a switch.
     */
    final void showSecondPage(ImageView firstPageImageView, ImageView secondPageImageView, View v) {
        if (SECOND_PAGE != bannerLayout.getCurrentPage()) {
            firstPageImageView.setVisibility(View.INVISIBLE);
            secondPageImageView.setVisibility(View.VISIBLE);
            bannerLayout.scrollToPage(SECOND_PAGE, true);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Appends one full-width, 500 px tall, CENTER_CROP ImageView per path to imageContainer; a
     * null or empty list adds nothing. Existing children are kept, so a second call adds its
     * images after the first set.
     */
    public void setImages(List<String> imagePaths) {
        if (imagePaths != null && !imagePaths.isEmpty()) {
            for (String path : imagePaths) {
                ImageView imageView = new ImageView(getContext());
                ImageLoader.load(path, imageView);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageContainer.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 500));
            }
        }
    }

    public void setTitle(String goodsTitle) {
        titleView.setText(goodsTitle);
    }

    /**
     * Adds one table row per group, holding only the group name as text. A null list fails at the
     * loop; an empty list adds no rows.
     */
    private void addSpecRows(List<ParameterGroup> groups) {
        for (ParameterGroup group : groups) {
            TableRow tableRow = new TableRow(getContext());
            tableRow.setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT));

            TextView textView = new TextView(getContext());
            textView.setText(group.groupName);
            textView.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
            tableRow.addView(textView);
            specTable.addView(tableRow);
        }
    }
}

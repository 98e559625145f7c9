/*
 * Shows the details of one order. newInstance stores the order id in the arguments, onCreate reads
 * it back, onCreateView inflates the data-binding layout, and onActivityCreated requests the order
 * from ApiClient. OrderDetailLoadCallback then hands the response to showOrder. showOrder sets the
 * header text, images and binding flags from the order's status string, and it appends one
 * inflated row per order item. A click on the detail area goes through OrderExpressClickListener
 * to openExpress, which opens a tracking page in WebViewActivity.
 */
package com.zenrevio.android.features.cart;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import adapters.ApiClient;
import app.databinding.OrderUserDetailBinding;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.model2.OrderDetail;
import app.model2.OrderItem;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.WebViewActivity;

import imageutil.ImageTransform;

import java.util.Locale;

/**
 * 订单详情
 */
public class OrderDetailFragment extends BaseFragment3 {

    public static OrderDetailFragment newInstance(long orderId) {
        Bundle args = new Bundle();
        // onCreate reads the id back with the same R.string.id key, so both sides must use that
        // resource.
        args.putLong(ResourceUtils.getString(R.string.id), orderId);
        OrderDetailFragment frag = new OrderDetailFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Stays 0 when there are no arguments, and Bundle.getLong also returns 0 when the key is
     * absent.
     */
    private long orderId;

    private OrderUserDetailBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            orderId = args.getLong(getString(R.string.id));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = OrderUserDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The load starts only after onCreateView has run, so binding is already set when
        // showOrder fills it.
        loadOrder();
    }

    private void loadOrder() {
        ApiClient.getInstance().getOrderDetails(orderId).subscribe(createSubscriber(OrderDetailLoadCallback.create(this)));
    }

    void showOrder(OrderDetail order) {
        binding.setOrder(order);
        // The listener keeps this order object, so a later click uses this order's courier code
        // and tracking number.
        binding.setDetailClickListener(OrderExpressClickListener.create(this, order));
        ImageLoader.loadWithTransforms(order.avatar, binding.shopAvatar, new ImageTransform());
        // Every case writes the order number and the creation date. An unmatched status leaves the
        // header as the layout defines it, but the item rows are still added. A null status throws
        // NullPointerException, because a string switch calls hashCode on it.
        switch (order.status) {
            case "pePay": {
                binding.setShopMode(false);
                binding.setShowDetail(false);
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate);
                binding.orderInfoText.setText(orderText);
                binding.statusBackground.setImageResource(R.mipmap.bg_order_user_pay);
                binding.orderStatusLabel.setText(R.string.order_user_pepay);

                // The remaining offline time is appended after the status text at size 36.
                // AbsoluteSizeSpan's int constructor reads that size in pixels.
                String offTime = getString(R.string.order_user_offtime, order.offTime);
                SpannableString m = new SpannableString(offTime);
                // The span runs from 0 to the string's length, so the whole appended text is
                // resized. SPAN_EXCLUSIVE_INCLUSIVE also extends the size to text inserted at the
                // span's end.
                m.setSpan(new AbsoluteSizeSpan(36), 0, offTime.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                binding.orderStatusLabel.append("\n");
                binding.orderStatusLabel.append(m);
                break;
            }
            case "peShip": {
                binding.setShopMode(false);
                binding.setShowDetail(false);
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate);
                binding.orderInfoText.setText(orderText);
                binding.statusBackground.setImageResource(R.mipmap.bg_order_user_shipping);
                binding.orderStatusLabel.setText(R.string.order_user_peship);
                break;
            }
            case "hasShi": {
                binding.setShopMode(false);
                // hasShi and hasRec are the only cases that set showDetail to true.
                binding.setShowDetail(true);
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate);
                binding.orderInfoText.setText(orderText);
                binding.statusBackground.setImageResource(R.mipmap.bg_order_user_shipping);
                binding.orderStatusLabel.setText(R.string.order_menu_hasShi);
                break;
            }
            case "hasRec": {
                binding.setShopMode(false);
                binding.setShowDetail(true);
                // The receive-date text follows the creation text with no separator added here, so
                // any line break must come from the order_user_receive string.
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate) +
                        getString(R.string.order_user_receive, order.receiveDate);
                binding.orderInfoText.setText(orderText);
                binding.statusBackground.setImageResource(R.mipmap.bg_order_user_shipping);
                binding.orderStatusLabel.setText(R.string.order_user_hasrec);
                break;
            }
            case "noCon": {
                // Shop mode is turned on only for noCon and hasCon, and neither of those cases
                // sets statusBackground.
                binding.setShopMode(true);
                binding.setShowDetail(false);
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate);
                binding.orderInfoText.setText(orderText);
                binding.orderStatusLabel.setText(R.string.order_user_nocon);
                break;
            }
            case "hasCon": {
                binding.setShopMode(true);
                binding.setShowDetail(false);
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate);
                binding.orderInfoText.setText(orderText);
                binding.orderStatusLabel.setText(R.string.order_user_hascon);
                break;
            }
            // hasCom calls neither setShopMode nor setShowDetail, so the binding keeps whatever
            // values it already had; the same holds for cancel.
            case "hasCom": {
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate) +
                        getString(R.string.order_user_receive, order.receiveDate);
                binding.orderInfoText.setText(orderText);
                binding.statusBackground.setImageResource(R.mipmap.bg_order_user_shipping);
                binding.orderStatusLabel.setText(R.string.order_user_hascom);
                break;
            }
            case "cancel": {
                String orderText = getString(R.string.order_user_sn, order.sn) + "\n" +
                        getString(R.string.order_user_create, order.createDate);
                binding.orderInfoText.setText(orderText);
                binding.statusBackground.setImageResource(R.mipmap.bg_order_user_pay);
                binding.orderStatusLabel.setText(R.string.order_user_cancel);
                break;
            }
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());

        // Rows are appended to goodsView without clearing it first, so each call to showOrder adds
        // another full set.
        for (OrderItem item : order.orderItems) {
            // With a null parent, the row's own layout_* attributes are dropped, and addView then
            // applies the container's default layout parameters.
            View itemView = inflater.inflate(R.layout.item_order_goods, null);
            // Each row shows the thumbnail, name, sku value and quantity. The quantity is written
            // as "x" plus the number, so a quantity of 3 shows as "x3".
            ImageLoader.load(item.thumbnail, (ImageView) itemView.findViewById(R.id.goods_img));
            ((TextView) itemView.findViewById(R.id.goods_name)).setText(item.name);
            ((TextView) itemView.findViewById(R.id.goods_sku_0)).setText(item.skuValue);
            ((TextView) itemView.findViewById(R.id.goods_quantity)).setText(
                    String.format(Locale.CHINA, "x%d", item.quantity));
            binding.goodsView.addView(itemView);
        }
    }

    /**
     * Puts the courier code and the tracking number, in that order, into the query's two %s slots.
     * It then opens the result in WebViewActivity under the url extra; btn is not used.
     */
    final void openExpress(OrderDetail order, View btn) {
        String expressUrl = String.format(Locale.CHINA, "http://www.kuaidi100.com/chaxun?com=%s&nu=%s",
                order.deliveryCorpCode, order.trackingNo);
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra(getString(R.string.url), expressUrl);
        startActivity(intent);
    }
}

/*
 * Bottom-anchored dialog for choosing a product variant and a quantity. The caller sets groups,
 * items, the preset ShopGoods, the goods id and a SkuChangeListener before the dialog is created,
 * because onCreateDialog reads them once while building the view. When both groups and items are
 * non-empty it builds one three-column grid per group. An initial call and each selection an
 * adapter reports both go to requestSku, which joins every group's selected value id and asks
 * ApiClient.getChooseSku for the matching ShopGoods; that result becomes selectedSku and is
 * displayed. The confirm button reports selectedSku and count to the listener.
 */
package com.zenrevio.android.features.shop;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.databinding.FragGoodsMainSkuBinding;
import app.kdl.util.ImageLoader;
import app.model2.ShopGoods;
import app.model2.SkuGroup;
import app.model2.SkuValue;
import adapters.ApiClient;
import adapters.RetrofitFactory;
import shop.adapter.CartSkuAdapter;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseDialogFragment;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

public class SkuSelectDialog extends BaseDialogFragment {
    private FragGoodsMainSkuBinding binding;
    private List<SkuGroup> groups;
    private List<SkuValue> items;
    private List<CartSkuAdapter> skuAdapters;
    private Dialog dialog;
    private SkuChangeListener listener;

    /**
     * Starts as the preset from setSelectedSku and is replaced by each successful getChooseSku
     * result; onConfirmClick reports whatever it holds at that moment.
     */
    private ShopGoods selectedSku;
    private long goodsId;

    /**
     * Quantity shown in countText; increaseCount has no upper bound, and decreaseCount only lowers
     * it while it is above 1, so it stays at least 1.
     */
    private int count = 1;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_goods_main_sku, null, false);
        binding.countText.setText(String.valueOf(count));
        binding.setRemoveClickListener(DismissClickListener.create(this));

        View skuViewHolder = binding.skuViewHolder;
        // With no groups or no items there is nothing to choose, so the variant section is hidden
        // and only the preset product is shown; a null preset leaves the bindings untouched,
        // because showSku skips null.
        if (groups == null || groups.isEmpty() || items == null || items.isEmpty()) {
            skuViewHolder.setVisibility(View.GONE);
            showSku(selectedSku);
            binding.setSelected(false);
        } else {
            skuViewHolder.setVisibility(View.VISIBLE);
            binding.setSelected(true);
            // One adapter per group, in group order; requestSku walks this list in the same order
            // to build the id string.
            skuAdapters = new ArrayList<>(groups.size());
            for (SkuGroup group : groups) {
                View view = inflater.inflate(R.layout.item_cart_sku, null);
                ((TextView) view.findViewById(R.id.sku_name)).setText(group.name);
                RecyclerView skuList = (RecyclerView) view.findViewById(R.id.sku_list);
                // Three columns, with both scroll directions switched off, so a grid never scrolls
                // on its own inside the dialog.
                skuList.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }

                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                CartSkuAdapter adapter = new CartSkuAdapter();
                adapter.setListener(new CartSkuAdapter.OnSkuSelectListener() {
                    @Override
                    public void onSkuSelected(CartSkuAdapter adapter, int position) {
                        requestSku(adapter, position);
                    }
                });
                skuList.setAdapter(adapter);
                // Each adapter gets its own group's values plus the full items list.
                adapter.setSkus(group.values, items);
                skuAdapters.add(adapter);
                binding.skuView.addView(view);
            }
            // Initial lookup for the default selections; a null adapter and -1 mean a failure has
            // no tapped position to hand back.
            requestSku(null, -1);
        }

        binding.setPrimaryClickListener(ConfirmClickListener.create(this));
        binding.setCloseClickListener(IncreaseClickListener.create(this));
        binding.setAddClickListener(ShopClickListener.create(this));

        // The window is given a transparent background, full width, content height and bottom
        // gravity.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmlp.gravity = Gravity.BOTTOM;

        return dialog;
    }

    final void onDismissClick(View v) {
        dismiss();
    }

    final void onConfirmClick(View v) {
        if (listener != null) {
            listener.onSkuSelected(selectedSku, count);
        }
    }

    void increaseCount(View v) {
        count++;
        binding.countText.setText(String.valueOf(count));
    }

    void decreaseCount(View v) {
        if (count > 1) {
            count--;
            binding.countText.setText(String.valueOf(count));
        }
    }

    public void setGroups(List<SkuGroup> groups) {
        this.groups = groups;

    }

    public void setItems(List<SkuValue> items) {
        this.items = items;
    }

    public void setSelectedSku(ShopGoods selectedSku) {
        this.selectedSku = selectedSku;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Both the image and the data-bound fields come from the same ShopGoods; null is ignored, so
     * the previous display stays.
     */
    private void showSku(ShopGoods skuModel) {
        if (skuModel != null) {
            binding.setSkuModel(skuModel);
            ImageLoader.load(skuModel.image, binding.goodsImage);
        }
    }

    public ShopGoods getSelectedSku() {
        return selectedSku;
    }

    /**
     * Joins each adapter's selected valueId with commas, e.g. ids 3 and 7 give "3,7," and the
     * trailing comma is cut to leave "3,7"; with no adapters the string is empty and no request is
     * made.
     */
    private void requestSku(CartSkuAdapter adapter, int position) {
        // Comma separated value ids of the selection in every group
        StringBuilder sBuilder = new StringBuilder();
        for (CartSkuAdapter skuAdapter : skuAdapters) {
            sBuilder.append(skuAdapter.getSelectedSku().valueId).append(",");
        }

        String sku = sBuilder.toString();
        int length = sku.length();
        if (length == 0) {
            return;
        }

        String params = sku.substring(0, length - 1);
        // The result arrives in onNext and is cast to ShopGoods; onCompleted does nothing.
        ApiClient.getInstance().getChooseSku(goodsId, params).subscribe(new rx.Subscriber() {

            @Override
            public void onNext(Object result) {
                onSkuLoaded((ShopGoods) result);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable t) {
                // Only ApiException, socket timeouts and refused connections produce a toast; any
                // other error is silent.
                if (t instanceof RetrofitFactory.ApiException) {
                    RetrofitFactory.ApiException exception = (RetrofitFactory.ApiException) t;
                    showToast(exception.message);
                } else if (t instanceof SocketTimeoutException) {
                    showToast(t.getMessage());
                } else if (t instanceof ConnectException) {
                    showToast(t.getMessage());
                }
                // For a user selection, the tapped position is passed back to the adapter after
                // the failure; the initial call, with a null adapter, skips this.
                if (adapter != null) {
                    adapter.setSelectedPosition(position);
                }
            }

            public void onSkuLoaded(ShopGoods result) {
                selectedSku = result;
                showSku(result);
            }
        });
    }

    private void fillSampleData() {
        groups = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            SkuGroup group = new SkuGroup();
            group.name = "group";
            List<SkuValue> skuValues = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                SkuValue value = new SkuValue();
                value.value = "item";
                value.valueId = j;
                skuValues.add(value);
            }
            group.values = skuValues;
            groups.add(group);
        }
    }

    public void setListener(SkuChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen product and quantity when confirm is pressed; onConfirmClick does not
     * dismiss the dialog.
     */
    public interface SkuChangeListener {
        void onSkuSelected(ShopGoods sku, int count);
    }
}

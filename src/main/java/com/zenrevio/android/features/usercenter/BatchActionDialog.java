/*
 * Bottom-anchored dialog that lists chosen goods one row each, where tapping a row's control
 * removes that row. The list travels as JSON in the fragment arguments: newInstance writes it,
 * onCreate reads it back into items, and onCreateDialog turns items into rows. Each row gets a
 * RemoveItemClickListener that calls removeItem. removeItem reports the removed goods id and the
 * remaining row count to the optional RemoveCallback, and it dismisses the dialog once no rows are
 * left.
 */
package com.zenrevio.android.features.usercenter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.gson.reflect.TypeToken;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseDialogFragment;

import app.databinding.PushGoodsSelectedBinding;
import imageutil.RoundedCornerTransform;
import app.model2.Goods;
import app.model2.GoodsList;
import com.bumptech.glide.load.Transformation;
import app.kdl.util.ImageLoader;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;

import java.util.List;

public class BatchActionDialog extends BaseDialogFragment {

    /**
     * Restored from the arguments in onCreate; it stays null when the fragment has no arguments,
     * and then the dialog shows no rows.
     */
    private List<Goods> items;
    private Dialog dialog;

    /**
     * Wraps the list in GoodsList so Gson can serialize it as one object. The key is the text of
     * R.string.message, the same resource onCreate reads, so both sides use the same key.
     */
    public static BatchActionDialog newInstance(List<Goods> items) {
        GoodsList data = new GoodsList();
        data.goodsList = items;
        Bundle arguments = new Bundle();
        arguments.putString(ResourceUtils.getString(R.string.message), JsonUtils.toJson(data));
        BatchActionDialog pushGoodsDialogHelper = new BatchActionDialog();
        pushGoodsDialogHelper.setArguments(arguments);
        return pushGoodsDialogHelper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String str = arguments.getString(getString(R.string.message));
            // The anonymous TypeToken subclass captures GoodsList as the target type for the JSON
            // parse.
            GoodsList data = JsonUtils.fromJson(str, new TypeToken<GoodsList>() {
            }.getType());
            items = data.goodsList;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout parent = new LinearLayout(getContext());
        parent.setOrientation(LinearLayout.VERTICAL);
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        if (items != null) {
            for (Goods item : items) {
                PushGoodsSelectedBinding binding = PushGoodsSelectedBinding.inflate(inflater, parent, false);
                // Images are drawn with rounded corners whose radius is the R.dimen.corner
                // dimension in pixels.
                ImageLoader.loadWithTransforms(item.image, binding.goodsImg, new Transformation[]{new RoundedCornerTransform(getContext(), ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});
                View itemView = binding.getRoot();
                binding.setGoodsName(item.name);
                // Each listener holds its own row view and goods, so a tap removes exactly that
                // row.
                binding.setClickListener(RemoveItemClickListener.create(this, itemView, item));
                parent.addView(itemView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // set title content invisible
        dialog.setContentView(parent); // set view to dialog
        // ColorDrawable alpha runs from 0 to 255, so 99 gives a partly see-through black behind
        // the rows; dimAmount 0 turns off the extra dimming of whatever lies behind the window.
        ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
        colorDrawable.setAlpha(99);
        dialog.getWindow().setBackgroundDrawable(colorDrawable);
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes(); // get window parameters
        wl.dimAmount = 0f;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT; // set width
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT; // set height
        // Full width and wrap-content height, anchored at the bottom, make the dialog sit as a
        // strip along the bottom edge of the screen.
        wl.gravity = Gravity.BOTTOM;
        return dialog;
    }

    /**
     * The row is removed first, so the count sent is what is left. With three rows, one tap
     * reports 2, and the third tap reports 0 and dismisses. Without a callback the rows still go
     * away and the dialog still closes.
     */
    final void removeItem(View item, Goods goods, View view) {
        ViewGroup parent = (ViewGroup) item.getParent();
        parent.removeView(item);
        if (callback != null) {
            callback.onGoodsRemoved(goods.goodsId);
            callback.onCountChanged(parent.getChildCount());
        }

        if (parent.getChildCount() == 0) {
            dismiss();
        }
    }

    private RemoveCallback callback;

    public void setCallback(RemoveCallback callback) {
        this.callback = callback;
    }

    public interface RemoveCallback {
        void onGoodsRemoved(long id);

        void onCountChanged(int count);
    }
}

/*
 * Turns BusinessAdapter row actions for a MessageListFragment2 into navigation intents, praise or
 * unpraise requests, a comment prompt on the hosting MessageActivity, or a two-item options
 * dialog. A dialog choice comes back through DialogItemClickListener into onMoreOptionSelected,
 * which either shares the promotion or deletes it. ShareResultListener reports the share outcome
 * as a toast through this listener's fragment.
 */
package com.zenrevio.android.features.usercenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import app.kdl.util.ImageLoader;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;
import com.zenrevio.android.R;
import com.zenrevio.android.features.shop.GoodsActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import adapter.BusinessAdapter;

/**
 * Handles row actions raised by BusinessAdapter in the promotion list of MessageListFragment2.
 */
class MessageFragmentListener implements BusinessAdapter.BusinessActionListener {

    /**
     * Package-visible so ShareResultListener can reach the fragment to show its toasts.
     */
    final MessageListFragment2 fragment;

    MessageFragmentListener(MessageListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGoodsViewed(long goodsId, int activityId) {
        Intent intent = new Intent(fragment.getActivity(), GoodsActivity.class);
        // Intent extra keys are read from string resources, so the receiving activity must read
        // the same resource for the key.
        intent.putExtra(fragment.getString(R.string.goods_id), goodsId);
        fragment.startActivity(intent);
    }

    @Override
    public void onPraiseChanged(boolean isChecked, int id) {
        // Checked calls praise, and unchecked calls cancelPraise.
        if (isChecked)
            fragment.praise(id);
        else
            fragment.cancelPraise(id);
    }

    @Override
    public void onCommentRequested(int activityId) {
        ((MessageActivity) fragment.getActivity()).showComment(activityId);
    }

    @Override
    public void onMoreRequested(String title, String imageUrl, final int id) {
        // The item order in the array resource must match the cases in onMoreOptionSelected: 0
        // shares and 1 deletes.
        new AlertDialog.Builder(fragment.getContext())
                .setItems(R.array.business_message_more, DialogItemClickListener.create(this, imageUrl, title, id))
                .create()
                .show();
    }

    final void onMoreOptionSelected(String imageUrl, String title, int id, DialogInterface dialogInterface, int which) {
        // Indexes other than 0 and 1 do nothing except close the dialog.
        switch (which) {
            case 0:
                final String shareDescription = fragment.getString(R.string.share_activity, UserManager.getInstance().getNickname());
                final String finalImageUrl = ImageLoader.buildUrl(imageUrl);
                final String shareTitle = fragment.getString(R.string.share_title_default, UserManager.getInstance().getNickname(), title);
                // The share link is a fixed page address with the id appended as the activityId
                // value, so id 42 yields a link ending in activityId=42.
                final String linkUrl = "http://www.shop.example/#activity/promotionDetails?activityId=" + id;
                ShareUtils.shareUrlImage(fragment.getActivity(), shareTitle, shareDescription, linkUrl, finalImageUrl,
                        new ShareResultListener(this));
                break;
            case 1:
                // A successful delete makes the fragment clear its list and reload from page 1.
                fragment.deleteActivity(id);
                break;
        }
        // Runs after every choice, so the dialog closes whether the item shared, deleted or did
        // nothing.
        dialogInterface.dismiss();
    }

    @Override
    public void onShopSelected(long shopId) {
        Intent shopIntent = new Intent(fragment.getActivity(), ShopBusinessActivity.class);
        shopIntent.putExtra(fragment.getString(R.string.shop_id), shopId);
        fragment.startActivity(shopIntent);
    }

    @Override
    public void onPositionPairSelected(int id, int position) {
        Intent intent = new Intent(fragment.getActivity(), MessageActivity.class);
        intent.putExtra(fragment.getString(R.string.id), id);
        intent.putExtra(fragment.getString(R.string.type), 3);
        fragment.startActivity(intent);
    }

}

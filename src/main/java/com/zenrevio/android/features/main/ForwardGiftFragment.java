/*
 * Shows one forwarding-gift activity for a shop, lets the logged-in user share it, and reports
 * each finished share of an "online" activity to the server. newInstance packs the arguments and
 * onCreate unpacks them with the same resource keys. onActivityCreated starts three independent
 * requests: the gift detail, the participant list and the chat target. showDetail fills the views
 * and stores the status, completion flag, share record key and secret, and starts the reward
 * countdown. onShareClick reads those stored values, so what it does depends on which requests
 * have returned. A reported share reloads the detail, and the banner and countdown follow the
 * fragment lifecycle.
 */
package com.zenrevio.android.features.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.zenrevio.android.widget.banner.BannerView;
import com.umeng.socialize.UMShareListener;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import app.adapters.TextAdapter;
import adapters.ApiClient;
import callback.ResultCallback;
import app.databinding.ForwardGiftDetailBinding;
import app.model2.ChatInfo;
import app.model2.GiftActivity;
import app.model2.ImageInfo;
import rx.Subscription;
import app.model3.GiftInfo;
import app.model3.ShareInfo;
import app.model3.StringListData;
import com.umeng.socialize.bean.SHARE_MEDIA;
import app.kdl.util.CountdownHelper;
import app.kdl.util.DeviceUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.RongImHelper;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;

public class ForwardGiftFragment extends BaseFragment3 {
    //views
    private IRecyclerView recyclerView;
    private BannerView banner;
    private TextView titleText;
    private TextView shareCountText;
    private TextView missionText;
    private TextView timeText;
    private TextView nameText;
    private TextView ruleText;
    private ImageView shopImage;
    private TextView shopNameText;
    private TextView telText;
    private TextView shopTimeText;
    private TextView locationText;
    private TextView receiverText;
    //data
    private long shopId = -1;
    /**
     * Compared with "end" and "online" in onShareClick and its share listener; any other value
     * skips the completion and reward checks and only toasts on success.
     */
    private String type = null;
    private long forwardGiftId;
    /**
     * Server status copied in showDetail; it is null until the detail arrives, and then
     * onShareClick falls through to the type checks.
     */
    private String status;
    private long targetUserId;
    private String targetUserName;
    private TextAdapter adapter;
    /**
     * Key and secret from the gift detail, sent back by uploadShare to identify the share record;
     * they keep 0 and null until showDetail runs.
     */
    private long shareRecordId;
    private String shareToken;
    /**
     * Last value emitted by the countdown, 0 before the first emission; a positive value makes
     * onShareClick show the countdown dialog instead of sharing.
     */
    private int rewardId;
    /**
     * The running countdown; loadReward replaces it and onDestroy ends it so it stops writing
     * rewardId.
     */
    private Subscription subscription;
    /**
     * Title and first banner image of the gift, used to build the share title and image URL.
     */
    private String shareTitle;
    private String shareImage;
    private boolean completed = false;
    /**
     * When false, onShareClick does nothing at all, not even the login redirect.
     */
    private boolean shareable;

    /**
     * The keys are string resources, and onCreate reads them back with the same resource ids; the
     * id argument becomes forwardGiftId.
     */
    public static ForwardGiftFragment newInstance(String type, long shopId, long id, boolean shareable) {
        ForwardGiftFragment fragment = new ForwardGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ResourceUtils.getString(R.string.type), type);
        bundle.putLong(ResourceUtils.getString(R.string.id), id);
        bundle.putLong(ResourceUtils.getString(R.string.shop_id), shopId);
        bundle.putBoolean(ResourceUtils.getString(R.string.shareable), shareable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * banner is null before onCreateView, hence the checks here and in onPause and onDestroy.
     */
    @Override public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.resume();
        }
    }

    @Override public void onPause() {
        super.onPause();
        if (banner != null) {
            banner.pause();
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (banner != null) {
            banner.stop();
        }
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getString(getString(R.string.type), null);
            // A missing id yields -1, which is then sent as-is to every request.
            forwardGiftId = bundle.getLong(getString(R.string.id), -1);
            shopId = bundle.getLong(getString(R.string.shop_id));
            shareable = bundle.getBoolean(getString(R.string.shareable));
        }
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle bundle) {
        ForwardGiftDetailBinding binding = ForwardGiftDetailBinding.inflate(inflater, container, false);
        recyclerView = binding.forwardGiftPersonList;
        banner = binding.forwardingGiftsBanner;
        titleText = binding.forwardGiftTitle;
        shareCountText = binding.shareCounts;
        missionText = binding.shareMission;
        timeText = binding.activityTime;
        nameText = binding.activityContent;
        ruleText = binding.activityRequest;
        shopImage = binding.shopAvatar;
        shopNameText = binding.shopName;
        telText = binding.giftButton;
        shopTimeText = binding.shopTime;
        locationText = binding.shopLocation;
        receiverText = binding.receiverPhone;
        // Wiring follows the binding slot, not the handler name: the request slot opens sharing,
        // the counts slot opens the shop page, and the share slot opens the chat.
        binding.setRequestClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onShareClick(v);
            }
        });
        binding.setCountsClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onShopClick(v);
            }
        });
        binding.setShareClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onContactClick(v);
            }
        });
        return binding.getRoot();
    }

    /**
     * Checks run in a fixed order: login, then server status ("end" or "offline", then "nostart"),
     * then type "end", then for "online" completion and a pending reward. Example: status
     * "online", type "online", completed false, rewardId 30 opens the countdown dialog; once
     * rewardId drops to 0, the share sheet opens.
     */
    final void onShareClick(View view) {
        if (shareable) {
            if (!UserManager.getInstance().isLoggedIn()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                if (TextUtils.equals(status, "end") || TextUtils.equals(status, "offline")) {
                    showToast(R.string.share_end);
                } else if (TextUtils.equals(status, "nostart")) {
                    showToast(R.string.share_nostart);
                } else {
                    if (type.equals("end")) {
                        showToast(R.string.share_end);
                        return;
                    } else if (type.equals("online")) {
                        if (completed) {
                            showToast(R.string.share_start_complete);
                            return;
                        } else if (0 < rewardId) {
                            ForwardGiftCountdownDialog dialog = ForwardGiftCountdownDialog.newInstance(rewardId);
                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .add(dialog, null).commitAllowingStateLoss();
                            return;
                        }
                    }
                    // The user's nickname goes into both text and title; the link carries both
                    // forwardGiftId and shopId.
                    String text = getString(R.string.share_activity, UserManager.getInstance().getNickname());
                    String imageUrl = ImageLoader.buildUrl(shareImage);
                    String title = getString(R.string.share_title_default, UserManager.getInstance().getNickname(), shareTitle);
                    String url = ShareUtils.forwardingGiftUrl(forwardGiftId, shopId);
                    ShareUtils.shareUrlImage(getActivity(), title, text, url, imageUrl, new UMShareListener() {
                        @Override public void onResult(SHARE_MEDIA platform) {
                            // Only "online" activities are reported: WEIXIN maps to "friend",
                            // WEIXIN_CIRCLE to "moments", and every other platform to "TXWeibo".
                            if (TextUtils.equals("online", type)) {
                                String media = "TXWeibo";
                                if (SHARE_MEDIA.WEIXIN == platform) {
                                    media = "friend";
                                } else if (SHARE_MEDIA.WEIXIN_CIRCLE == platform) {
                                    media = "moments";
                                }
                                uploadShare(media);
                            } else {
                                showToast(R.string.toast_share_success);
                            }
                        }

                        // Errors and cancellation show the same toast, and nothing is uploaded.
                        @Override public void onError(SHARE_MEDIA platform, Throwable error) {
                            showToast(R.string.toast_share_cancel);
                        }

                        @Override public void onCancel(SHARE_MEDIA platform) {
                            showToast(R.string.toast_share_cancel);
                        }
                    });

                }
            }
        }
    }

    private void onShopClick(View view) {
        if (-1 != shopId) {
            Intent intent = new Intent(getActivity(), ShopBusinessActivity.class);
            intent.putExtra(getString(R.string.shop_id), shopId);
            startActivity(intent);
        }
    }

    private void onContactClick(View view) {
        if (!UserManager.getInstance().isLoggedIn()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (targetUserId == 0) {
            // targetUserId and targetUserName are set only by loadShopInfo. Until that returns
            // they are 0 and null; a user who logged in after the load asks for them now.
            loadShopInfo();
        } else {
            // The peer id is passed as a string; targetUserId is nonzero here because of the
            // branch above.
            RongImHelper.openConversation(getActivity(),
                    Conversation.ConversationType.PRIVATE,
                    String.valueOf(targetUserId),
                    targetUserName);
        }
    }

    @Override public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // Two columns, with vertical scrolling turned off so the grid does not scroll by itself
        // inside the page.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override public boolean canScrollVertically() {
                return false;
            }
        });
        // set adapter
        adapter = new TextAdapter();
        // The adapter is set before loadProducts runs, because showProducts writes into it when
        // the response arrives.
        recyclerView.setIAdapter(adapter);

        // The three requests run independently and may return in any order; none of them waits for
        // another.
        loadForwardGift();
        loadProducts();
        loadShopInfo();
    }

    private void loadForwardGift() {
        ApiClient.getInstance().getForwardingGiftDetail(shopId, forwardGiftId)
                .subscribe(createSubscriber(new ResultCallback<GiftInfo>() {
                    @Override public void onResult(GiftInfo result) {
                        showDetail(result);
                    }
                }));
    }

    /**
     * When forwardingGifts is null, nothing changes, including status, completed, the share key
     * and the countdown. The first image is used as the share image, so at least one image is
     * expected.
     */
    private void showDetail(final GiftInfo product) {
        GiftActivity forwardingGifts = product.forwardingGifts;
        if (null != forwardingGifts) {
            //1.设置图片
            List<ImageInfo> imageSrcs = forwardingGifts.imageSrcs;
            int length = imageSrcs.size();
            // The list is sized to the image count because each ImageInfo contributes exactly one
            // URL.
            List<String> srcs = new ArrayList<>(length);

            for (ImageInfo src : imageSrcs) {
                srcs.add(src.src);
            }
            banner.setImages(srcs);
            //2.设置title
            shareTitle = forwardingGifts.title;
            shareImage = forwardingGifts.imageSrcs.get(0).src;
            String title = forwardingGifts.title +
                    "\n" +
                    getString(R.string.forward_gift_left_gift_count, forwardingGifts.leftGiftNumber);
            titleText.setText(title);
            // 3.设置分享数
            shareCountText.setText(getString(R.string.forward_gift_share_count, product.count));
            //4.分享任务
            missionText.setText(getString(R.string.forward_gift_share_mission, forwardingGifts.taskNumber));
            //5.设置活动时间
            String time = getString(R.string.forward_gift_activity_time_start, forwardingGifts.beginDate) +
                    "\n" +
                    getString(R.string.forward_gift_activity_time_end, forwardingGifts.endDate) +
                    "\n" +
                    getString(R.string.forward_gift_activity_time_receive_end, forwardingGifts.receiveEndDate);
            timeText.setText(time);
            //6.设置活动信息
            nameText.setText(forwardingGifts.activityRule);
            //7.要求
            ruleText.setText(forwardingGifts.requirements);
            // status and completed are the inputs onShareClick checks before opening a share.
            status = product.forwardingGifts.status;
            //12.是否完成
            completed = product.complete;
            ImageLoader.load(product.shop.avatar, shopImage);
            shopNameText.setText(product.shop.shopName);
            ((ForwardGiftsDetailActivity) getActivity()).updateTitle(product.shop.shopName);
            telText.setText(getString(R.string.forward_gift_shop_tel, product.shop.shopPhone));
            telText.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    onTelClick(product, v);
                }
            });
            shopTimeText.setText(getString(R.string.forward_gift_shop_time, product.shop.officeTime));
            locationText.setText(getString(R.string.forward_gift_shop_location, product.shop.shopAddress));
            // The receiver phone is shown only after the task is complete; otherwise the row is
            // removed from the layout with GONE.
            if (product.complete) {
                receiverText.setVisibility(View.VISIBLE);
                receiverText.setText(getString(R.string.forward_gift_activity_time_receiver, product.mobilePhone));
            } else {
                receiverText.setVisibility(View.GONE);
            }
            // The remaining time restarts the reward countdown on every detail load, including the
            // reload after each reported share.
            loadReward(product.leftTime);
            shareRecordId = product.key;
            shareToken = product.secret;
        }
    }

    final void onTelClick(GiftInfo forwardingGifts, View v) {
        DeviceUtils.dial(getActivity(), forwardingGifts.shop.shopPhone);
    }

    private void loadProducts() {
        ApiClient.getInstance().getForwardingGiftActivityPerson(forwardGiftId)
                .subscribe(createSubscriber(new ResultCallback<StringListData>() {
                    @Override public void onResult(StringListData result) {
                        showProducts(result);
                    }
                }));
    }

    private void showProducts(StringListData data) {
        // setData is given the whole list, so a reload refreshes the grid rather than paging it.
        adapter.setData(data.list);
    }

    private void showShareResult(ShareInfo info) {
        // The returned content is a message shown as a toast, the share count comes from
        // info.count, and then a fresh load redraws the view from the server.
        showToast(info.content);
        shareCountText.setText(getString(R.string.forward_gift_share_count, info.count));
        loadForwardGift();
    }

    /**
     * A leftTime of 0 or less starts nothing and leaves the previous countdown and rewardId as
     * they were.
     */
    private void loadReward(int leftTime) {
        if (0 < leftTime) {
            // A reload replaces the running countdown. Every value emitted becomes the current
            // rewardId.
            if (subscription != null) {
                subscription.unsubscribe();
            }
            subscription = CountdownHelper.countdown(leftTime).subscribe(new ResultCallback<Integer>() {
                @Override public void onResult(Integer result) {
                    setRewardId(result);
                }
            });
        }
    }

    private void setRewardId(Integer value) {
        rewardId = value;
    }

    /**
     * Runs only for a logged-in user; onContactClick calls it again when the target is still
     * unknown after a later login.
     */
    private void loadShopInfo() {
        if (UserManager.getInstance().isLoggedIn()) {
            ApiClient.getInstance().toChitchat(null, null, shopId)
                    .subscribe(createSubscriber(new ResultCallback<ChatInfo>() {
                        @Override public void onResult(ChatInfo result) {
                            showUserInfo(result);
                        }
                    }));
        }
    }

    private void uploadShare(String info) {
        // The media label from the share listener is sent together with the record key and secret
        // saved in showDetail.
        ApiClient.getInstance().createForwardingGiftActivity(forwardGiftId, shareRecordId, shareToken, info)
                .subscribe(createSubscriber(new ResultCallback<ShareInfo>() {
                    @Override public void onResult(ShareInfo info) {
                        showShareResult(info);
                    }
                }));
    }

    private void showUserInfo(ChatInfo chatInfo) {
        // These are the values onContactClick checks before opening the private conversation.
        targetUserId = chatInfo.targetId;
        targetUserName = chatInfo.targetNickName;
    }
}

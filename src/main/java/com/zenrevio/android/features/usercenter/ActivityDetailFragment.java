/*
 * Shows one shop activity. The activity id and a city-news flag arrive in the argument bundle, and
 * the detail is fetched once the host activity exists. bindDetail then fills the layout and adds
 * one image view per activity image. Click listeners built in onCreateView send taps back to this
 * fragment's methods for opening the shop, dialing, sharing, praising, commenting and chatting.
 * The praise state starts from the locally stored praised ids and then follows the server replies.
 * The chat target comes from a separate chat-info request, sent after the detail is bound and only
 * for a logged-in user.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.BusinessMessageListDetailBinding;
import app.kdl.util.DeviceUtils;
import app.kdl.util.DisplayUtils;
import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;
import app.kdl.util.RongImHelper;
import app.kdl.util.ShareUtils;
import app.kdl.util.UserManager;
import app.model2.ChatInfo;
import app.model2.ImageItem;
import app.model2.ShopActivity;
import adapters.ApiClient;
import imageutil.ImageTransform;
import io.rong.imlib.model.Conversation;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.features.passport.LoginActivity;
import com.zenrevio.android.features.shop.ShopBusinessActivity;
import com.umeng.socialize.UMShareListener;
import com.bumptech.glide.load.Transformation;

import java.util.List;

public class ActivityDetailFragment extends BaseFragment3 {

    /**
     * Stays 0 when the fragment was created without arguments; it is used as the praise key, the
     * detail request id and the share link value.
     */
    private int activityId;
    /**
     * Chooses both the detail endpoint in loadDetail and the path of the share link.
     */
    private boolean cityNews;
    /**
     * Null until the detail reply arrives; openShop and dialShop return early while it is null,
     * and startChat skips the chat-info request.
     */
    private ShopActivity detail;
    private BusinessMessageListDetailBinding binding;
    /**
     * Set true in onCreateView when the stored ids contain activityId, then set by the praise and
     * unpraise replies; togglePraise branches on it.
     */
    private boolean praised;
    private String targetName;
    private long targetUserId;
    /**
     * Integer math with the multiply done first: on a 1080-pixel screen, 1080 * 460 / 640 = 776
     * pixels of height per activity image.
     */
    private final int imageHeight = DisplayUtils.screenWidth * 460 / 640; // 图片比例(w:h) = 640:460
    private final int margin = ResourceUtils.getDimensionPixelSize(R.dimen.margin_normal);

    /**
     * The keys come from the same string resources that onCreate reads, so both sides must change
     * together, or activityId stays 0 and cityNews false.
     */
    public static ActivityDetailFragment newInstance(int activityId, boolean cityNews) {
        Bundle args = new Bundle();
        args.putInt(ResourceUtils.getString(R.string.id), activityId);
        args.putBoolean(ResourceUtils.getString(R.string.type), cityNews);
        ActivityDetailFragment fragment = new ActivityDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both fields keep their defaults, 0 and false.
        if (args != null) {
            activityId = args.getInt(getString(R.string.id));
            cityNews = args.getBoolean(getString(R.string.type));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = BusinessMessageListDetailBinding.inflate(inflater, container, false);

        List<String> ids = UserManager.getInstance().getPraisedIds();
        if (ids != null && ids.size() != 0) {
            for (String id : ids) {
                // Stored ids are strings, so activityId is compared as text: activity 42 matches
                // only the entry "42". A null or empty list leaves praised unchanged.
                if (id.equals(String.valueOf(activityId))) {
                    praised = true;
                    break;
                }
            }
        }

        // Each listener keeps this fragment and calls one of its package-level methods on click.
        binding.setOnShopClickListener(ShopClickListener2.create(this));

        // The same two drawables are chosen from praised here and in both praise replies, so these
        // three places must stay in step.
        binding.praiseCount.setCompoundDrawablesWithIntrinsicBounds(0,
                praised ? R.mipmap.icon_business_advertisement_select_zambia_selected
                        : R.mipmap.icon_business_advertisement_select_zambia, 0, 0);
        // This listener dials the shop through dialShop.
        binding.setPhoneListener(OpenLinkClickListener.create(this));
        binding.setOnShareClickListener(ShareClickListener.create(this));
        binding.setOnPraiseClickListener(PraiseClickListener.create(this));
        binding.setCommentListener(MessageClickListener.create(this));
        binding.setOnServiceClickListener(ChatClickListener.create(this));
        return binding.getRoot();
    }

    final void openShop(View v) {
        // A tap that comes before the detail arrives does nothing.
        if (detail == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ShopBusinessActivity.class);
        intent.putExtra(getString(R.string.shop_id), detail.shopId);
        startActivity(intent);
    }

    final void dialShop(View v) {
        if (detail == null) {
            return;
        }
        DeviceUtils.dial(getActivity(), detail.shopPhone);
    }

    /**
     * Needs a loaded detail. The first activity image becomes the share thumbnail, or the shop
     * avatar when there is none. It also reads the nickname from the current auth info.
     */
    final void share(View v) {
        String content = getString(R.string.share_activity, UserManager.getInstance().getNickname());
        String img = detail.activityImages == null || detail.activityImages.isEmpty()
                ? ImageLoader.buildUrl(detail.shopAvatar)
                : ImageLoader.buildUrl(detail.activityImages.get(0).src);
        String title = getString(R.string.share_title_default, UserManager.getInstance().getNickname(), detail.title);
        String url;
        // The two links differ only in the path segment chosen by cityNews; both carry activityId
        // as the query value.
        if (cityNews) {
            url = "http://www.storefront.example/#cityNews/activityDetails?activityId="+activityId;
        } else {
            url = "http://www.storefront.example/#activity/activityDetails?activityId="+activityId;
        }
        // Error and cancel both show the cancel toast; only onResult shows the success toast.
        ShareUtils.shareUrlImage(getActivity(), title, content, url, img, new UMShareListener() {
            @Override
            public void onResult(com.umeng.socialize.bean.SHARE_MEDIA shareMedia) {
                showToast(R.string.toast_share_success);
            }

            @Override
            public void onError(com.umeng.socialize.bean.SHARE_MEDIA shareMedia, Throwable throwable) {
                showToast(R.string.toast_share_cancel);
            }

            @Override
            public void onCancel(com.umeng.socialize.bean.SHARE_MEDIA shareMedia) {
                showToast(R.string.toast_share_cancel);
            }
        });
    }

    /**
     * The locally stored praise set is updated at once. The praised field and the icon follow only
     * when the server replies.
     */
    final void togglePraise(View v) {
        // praised changes only when a reply arrives, so a second tap before then sends the same
        // request again.
        if (praised) {
            UserManager.getInstance().setPraised(false, activityId);
            unpraise(activityId);
        } else {
            UserManager.getInstance().setPraised(true, activityId);
            praise(activityId);
        }
    }

    final void openMessageActivity(View v) {
        // A logged-out user is sent to the login screen and the tap does nothing more.
        if (!UserManager.getInstance().isLoggedIn()) {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        } else {
            // The cast requires the host to be MessageActivity; any other host throws
            // ClassCastException here.
            MessageActivity activity = (MessageActivity) getActivity();
            activity.showComment(activityId);
        }
    }

    /**
     * targetUserId and targetName are filled only by the chat-info response. That response is
     * requested at load time when the user is logged in, or on a chat tap while it is still
     * missing, so until then they are 0 and null.
     */
    final void startChat(View v) {
        if (!UserManager.getInstance().isLoggedIn()) {
            Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
            startActivity(loginIntent);
        } else if (targetUserId == 0) {
            if (detail != null) {
                loadShopStatus();
            }
        } else {
            // The target id is passed as text.
            RongImHelper
                    .openConversation(getActivity(),
                            Conversation.ConversationType.PRIVATE, String.valueOf(targetUserId), targetName);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fetch starts after onCreateView has set binding, which bindDetail writes into.
        loadDetail();
    }

    private void loadDetail() {
        // City news uses toActivityDetail and other activities use getActivityDetail; both replies
        // end in bindDetail.
        if (cityNews) {
            ApiClient.getInstance().toActivityDetail(activityId)
                    .subscribe(createSubscriber(DetailLoadCallback.create(this)));
        } else {
            ApiClient.getInstance().getActivityDetail(activityId)
                    .subscribe(createSubscriber(DetailRefreshCallback.create(this)));
        }
    }

    void bindDetail(ShopActivity detail) {
        // detail is stored before loadShopStatus runs at the end, because that request reads
        // detail.shopId.
        this.detail = detail;
        binding.setDetail(detail);
        ImageLoader.loadWithTransforms(detail.shopAvatar, binding.shopAvatarImage, new Transformation[]{new ImageTransform()});
        // Adds one full-width, imageHeight-tall view per image, in list order, with margin below
        // each. For example, three images on a 1080-pixel screen stack to 3 * (776 + margin)
        // pixels.
        for (ImageItem goodsImage : detail.activityImages) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams =
                    new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
            layoutParams.bottomMargin = margin;
            ImageLoader.load(goodsImage.src, imageView);
            binding.goodsImgGroup.addView(imageView, layoutParams);
        }
        // Chat info is requested right after binding.
        loadShopStatus();
    }

    private void praise(int activityId) {
        // The id is kept in the callback, so the reply is handled for the id that was sent.
        ApiClient.getInstance().addPraise(activityId)
                .subscribe(createSubscriber(PraiseResultCallback.create(this, activityId)));
    }

    /**
     * Success of praise. The result value is ignored: the state is set to praised, then the count
     * is fetched again from the server rather than adjusted locally.
     */
    final void onPraiseResult(int activityId, Object result) {
        praised = true;
        binding.praiseCount.setCompoundDrawablesWithIntrinsicBounds(0,
                praised ? R.mipmap.icon_business_advertisement_select_zambia_selected
                        : R.mipmap.icon_business_advertisement_select_zambia, 0, 0);
        refreshPraiseCount(activityId);
    }

    private void unpraise(int activityId) {
        // The cancelPraise reply goes through PraiseToggleCallback to onPraiseSuccess.
        ApiClient.getInstance().cancelPraise(activityId)
                .subscribe(createSubscriber(PraiseToggleCallback.create(this, activityId)));
    }

    /**
     * Success of unpraise: the state is set to not praised, with the same count refresh as
     * onPraiseResult.
     */
    void onPraiseSuccess(int activityId, Object result) {
        praised = false;
        binding.praiseCount.setCompoundDrawablesWithIntrinsicBounds(0,
                praised ? R.mipmap.icon_business_advertisement_select_zambia_selected
                        : R.mipmap.icon_business_advertisement_select_zambia, 0, 0);
        refreshPraiseCount(activityId);
    }

    void showPraiseCount(Integer count) {
        // The count is formatted into the praise label string resource.
        binding.praiseCount.setText(getString(R.string.business_message_activity_detail_tool_praise, count));
    }

    private void refreshPraiseCount(int activityId) {
        // The count reply reaches showPraiseCount as an Integer through PraiseCountCallback.
        ApiClient.getInstance().getPraise(activityId).subscribe(
                createSubscriber(PraiseCountCallback.create(this)));
    }

    private void loadShopStatus() {
        // When logged out nothing is sent, so targetUserId stays 0.
        if (UserManager.getInstance().isLoggedIn()) {
            // The first two arguments are null; only the shop id is given.
            ApiClient.getInstance().toChitchat(null, null, detail.shopId)
                    .subscribe(createSubscriber(DetailInfoCallback.create(this)));
        }
    }

    void bindDetailInfo(ChatInfo info) {
        // Only stores the target; no conversation is opened here.
        this.targetUserId = info.targetId;
        this.targetName = info.targetNickName;
    }
}

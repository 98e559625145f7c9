/*
 * Turns data binding lookups into plain switch and array lookups, with no cache and no state
 * beyond the static name array. For a tagged root view, getLayoutId first turns the tag into a
 * layout resource id. getDataBinder then hands that id, the same view and the component to the
 * matching binding class's static bind method. An unknown or null tag gives 0, and 0 has no case
 * in getDataBinder, so that path ends in null rather than an exception, and the two case lists
 * have to be kept in step. convertBrIdToString stands apart: it turns a numeric binding variable
 * id back into its name by array position.
 */
package android.databinding;

import android.view.View;

import app.databinding.ActBaseBinding;
import app.databinding.ActBaseLightBinding;
import app.databinding.ActBaseWhiteBinding;
import app.databinding.ActBusinessBinding;
import app.databinding.BusinessConfigBinding;
import app.databinding.ActFavoriteShopBinding;
import app.databinding.ActForwardGiftBinding;
import app.databinding.ActForwardGiftDetailBinding;
import app.databinding.ActGoodsBinding;
import app.databinding.ActGoodsNewBinding;
import app.databinding.ActLoginBinding;
import app.databinding.ActMainShopkeeperBinding;
import app.databinding.ActMessageConversationBinding;
import app.databinding.ActMessageConversationListBinding;
import app.databinding.ActNavigationBinding;
import app.databinding.ActPassportBinding;
import app.databinding.ActScanBinding;
import app.databinding.ActSettingBinding;
import app.databinding.ActShopBinding;
import app.databinding.DialogBusinessSelectBinding;
import app.databinding.DialogFragForwardingGiftCountdownBinding;
import app.databinding.DialogNewPushBinding;
import app.databinding.FragAddressCityBinding;
import app.databinding.FragBankCardBinding;
import app.databinding.FragBankCardChangeBinding;
import app.databinding.FragBankCardChangingBinding;
import app.databinding.FragBankCardVerifyBinding;
import app.databinding.FragBankCardWithdrawBinding;
import app.databinding.FragBankCardWithdrawDetailBinding;
import app.databinding.FragBusinessBillBinding;
import app.databinding.FragBusinessBillDetailBinding;
import app.databinding.FragBusinessBillFilterBinding;
import app.databinding.FragBusinessCashBinding;
import app.databinding.FragBusinessCertificationBinding;
import app.databinding.BusinessCityNewsBinding;
import app.databinding.BusinessCommentBinding;
import app.databinding.FragBusinessConfigBinding;
import app.databinding.BusinessLibraryBinding;
import app.databinding.BusinessMessageListBinding;
import app.databinding.BusinessMessageListDetailBinding;
import app.databinding.BusinessMessageListSalesBinding;
import app.databinding.SalesDetailBinding;
import app.databinding.PushActivityAddBinding;
import app.databinding.PushActivityBinding;
import app.databinding.PushCashBinding;
import app.databinding.FragBusinessPushCashBuyBinding;
import app.databinding.PushCashResultBinding;
import app.databinding.BusinessPushCuxiaoAdd1Binding;
import app.databinding.BusinessPushCuxiaoAddBinding;
import app.databinding.BusinessPushCuxiaoGoodsBinding;
import app.databinding.BusinessPushCuxiaoSkusEditBinding;
import app.databinding.BusinessPushForwardingGiftBinding;
import app.databinding.BusinessSettingBinding;
import app.databinding.BusinessUnionBinding;
import app.databinding.CityBinding;
import app.databinding.ForwardGiftBinding;
import app.databinding.ForwardGiftDetailBinding;
import app.databinding.FragGoodsDetailBinding;
import app.databinding.FragGoodsMainBinding;
import app.databinding.FragGoodsMainSkuBinding;
import app.databinding.FragKaidianBabyBinding;
import app.databinding.FragKaidianBinding;
import app.databinding.FragKaidianLocationBinding;
import app.databinding.KaidianManageBabyBinding;
import app.databinding.KaidianManageBabyDetailBinding;
import app.databinding.LoginTelephoneBinding;
import app.databinding.LoginUserBinding;
import app.databinding.MainMenuShopkeeperBinding;
import app.databinding.MessageFragmentBinding;
import app.databinding.SystemMessageFragmentBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.FindFragmentBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.KaidianFragmentBinding;
import app.databinding.FragNavigationMeBinding;
import app.databinding.FragOrderDetailBinding;
import app.databinding.OrderDetailShippingBinding;
import app.databinding.ShippingDeliveryBinding;
import app.databinding.OrderListBinding;
import app.databinding.OrderPaymentListBinding;
import app.databinding.OrderPaymentResultBinding;
import app.databinding.OrderSubmitBinding;
import app.databinding.OrderUserDetailBinding;
import app.databinding.PassportApplyLicenseBinding;
import app.databinding.PassportApplyShopBinding;
import app.databinding.PassportForgetPasswordBinding;
import app.databinding.PassportRegisterBinding;
import app.databinding.PassportRegisterGuideBinding;
import app.databinding.PromoteQrcodeBinding;
import app.databinding.PromoteRankBinding;
import app.databinding.SettingBinding;
import app.databinding.SettingAboutBinding;
import app.databinding.UserAddressBinding;
import app.databinding.UserAddressEditBinding;
import app.databinding.UserInfoBinding;
import app.databinding.PasswordChangeBinding;
import app.databinding.BusinessActivityBinding;
import app.databinding.ShopBusinessDescriptionBinding;
import app.databinding.ShopBusinessGoodsBinding;
import app.databinding.ShopBusinessRecommendBinding;
import app.databinding.ShopSettingBinding;
import app.databinding.ShopkeeperHomeBinding;
import app.databinding.FragShopkeeperNewsBinding;
import app.databinding.FragShopkeeperRecommendBinding;
import app.databinding.FragUserFavoriteGoodsBinding;
import app.databinding.FragUserFavoriteShopBinding;
import app.databinding.FragWithdrawBinding;
import app.databinding.FragWithdrawDetailBinding;
import app.databinding.WithdrawListBinding;
import app.databinding.BankCardBinding;
import app.databinding.BusinessBillBinding;
import app.databinding.BusinessCityNewsSalesBinding;
import app.databinding.BusinessCommentBinding2;
import app.databinding.BusinessLibraryBinding2;
import app.databinding.BusinessMessageActivityBinding;
import app.databinding.CityNewsItemBinding;
import app.databinding.SalesMessageItemBinding;
import app.databinding.SalesGoodsItemBinding;
import app.databinding.AddImageItemBinding;
import app.databinding.PushActivityItemBinding;
import app.databinding.ItemBusinessPushCashPaymentBinding;
import app.databinding.CuxiaoItem0Binding;
import app.databinding.CuxiaoItem1Binding;
import app.databinding.CuxiaoItem2Binding;
import app.databinding.CuxiaoItem3Binding;
import app.databinding.CuxiaoAddItemBinding;
import app.databinding.CuxiaoItemBinding;
import app.databinding.PushCuxiaoSkusEditBinding;
import app.databinding.PushForwardingGiftBinding;
import app.databinding.PushGoodsBinding;
import app.databinding.PushGoodsSelectedBinding;
import app.databinding.CartItemBinding;
import app.databinding.CartGoodsItemBinding;
import app.databinding.CityItemBinding;
import app.databinding.CommentItemBinding;
import app.databinding.ForwardGiftItemBinding;
import app.databinding.KaidianBabyItemBinding;
import app.databinding.ItemKaidianManageBabyBinding;
import app.databinding.ItemMainMenuShopkeeperBinding;
import app.databinding.ItemMainMenuShopkeeperGoodsBinding;
import app.databinding.ItemMessageBinding;
import app.databinding.ItemMessageSystemBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderDetailConBinding;
import app.databinding.OrderGoodsBinding;
import app.databinding.OrderListBinding2;
import app.databinding.OrderPaymentBinding;
import app.databinding.ItemOrderServeBinding;
import app.databinding.ItemOrderUserBinding;
import app.databinding.ItemPromoteRankBinding;
import app.databinding.ItemPromoteRecommendBinding;
import app.databinding.ItemPromotionBinding;
import app.databinding.SettingUserAddressItemBinding;
import app.databinding.ShopBusinessActivityItemBinding;
import app.databinding.ShopBusinessGoodsGridItemBinding;
import app.databinding.ShopBusinessGoodsListItemBinding;
import app.databinding.ShopBusinessRecommendItemBinding;
import app.databinding.ItemShopkeeperNewsBinding;
import app.databinding.ItemShopkeeperOrderGridBinding;
import app.databinding.ItemShopkeeperOrderListBinding;
import app.databinding.ItemShopkeeperRecommendBinding;
import app.databinding.ItemSpecialtyBinding;
import app.databinding.UserFavoriteGoodsBinding;
import app.databinding.UserFavoriteShopBinding;
import app.databinding.WithdrawItemBinding;
import app.databinding.BusinessCityNewsSalesHeaderBinding;
import app.databinding.BusinessCityNewsSalesHeader1Binding;
import app.databinding.CityNewsSalesHeaderBinding;
import app.databinding.BusinessInfoBinding;
import app.databinding.PushCuxiaoHeaderBinding;
import app.databinding.DeleteBinding;
import app.databinding.GoodsBusinessInfoBinding;
import app.databinding.GoodsControllerBinding;
import app.databinding.GoodsTypeBinding;
import app.databinding.HotSalesBinding;
import app.databinding.MenuItemBinding;
import app.databinding.OrderListHeaderBinding;
import app.databinding.PromoteMyHeaderBinding;
import app.databinding.PromoteRankHeaderBinding;
import app.databinding.ShopBusinessHomeCategorizeBinding;
import app.databinding.ShopBusinessInfoBinding;
import app.databinding.ShopkeeperHomeCategorizeBinding;
import app.databinding.WidgetShopkeeperInfoBinding;
import app.databinding.WidgetSpecialtyBinding;
import app.databinding.WidgetSpotlightHomeBinding;
import databinding.FragmentPushEditBinding;
import databinding.PushEditFooterBinding;
import databinding.PushEditHeaderBinding;

import com.zenrevio.android.R;

/**
 * Lookup tables for data binding, in three parts. getDataBinder maps a layout resource id to a
 * binding instance. getLayoutId maps a root view tag to a layout id. convertBrIdToString maps a
 * binding variable id to its name. The class has no access modifier, so only code in android.databinding
 * can reach it.
 */
class DataBinderMapperImpl {
  // Binding variable names, indexed by their BR id
  private static final class InnerBrLookup {
    /**
     * Position is the id, so the order is part of the contract: id 3 gives attentionPeoples and id
     * 7 gives cart. After _all the names run in character-code order, uppercase before lowercase,
     * as with isLS before isLogin and orderServeInfo before ordersClickListener. Inserting or
     * removing a name shifts the id of every later entry by one, so the numeric ids that callers
     * pass must shift with it. Otherwise convertBrIdToString returns a neighbouring name with no
     * error.
     */
    static String sKeys[] = new String[] {"_all", "activity", "address", "attentionPeoples", "baby", "bankCardName", "bankName", "cart", "cartItem", "cash", "certification", "comment", "count", "countData", "data", "detail", "expandAcount", "fuwuItem", "goods", "goodsData", "hasPaymentPassword", "hasShipCount", "hasShop", "hasSkus", "hasSpecialtyContentId", "isAbleBuy", "isAdd", "isAddCowrie", "isBusiness", "isChecked", "isConsume", "isDelivery", "isEdit", "isFan", "isFavorite", "isFootPrint", "isFuwu", "isLS", "isLogin", "isMarketer", "isOrderLatestChecked", "isOrderSalesChecked", "isOwner", "isPraise", "isPush", "isShowAddIcon", "isShowCheck", "isShowLatest", "isShowOrders", "isShowPrice", "isShowRefund", "isShowSales", "isShowShipping", "isUser", "message", "name", "nickName", "noConCount", "noFreight", "onAboutClickListener", "onAddAddressClickListener", "onAddBabyClickListener", "onAddClickListener", "onAddressClickListener", "onAgreementClickListener", "onAllClickListener", "onAreaClickListener", "onAssertClickListener", "onBackClickListener", "onBalanceClickListener", "onBankCardAddClickListener", "onBankCardClickListener", "onBankCardSubmitOnClickListener", "onBankCardTypeOnClickListener", "onBusinessMessageClickListener", "onBusinessShopClickListener", "onBuyClickListener", "onCancelClickListener", "onCartActionClickListener", "onCartClickListener", "onCheckClickListener", "onCityClickListener", "onCloseClickListener", "onCommentClickListener", "onCommentsClickListener", "onConfigClickListener", "onConfirmClickListener", "onConformClickListener", "onConsumeClickListener", "onContactClickListener", "onCouponClickListener", "onDeleteClickListener", "onDeliveryCropClickListener", "onDetailClickListener", "onEditClickListener", "onFeedbackClickListener", "onFindSimilarClickListener", "onFootprintClickListener", "onGoodsFavoriteClickListener", "onLicenseClickListener", "onLoginClickListener", "onLogoutClickListener", "onMessageClickListener", "onMoreClickListener", "onNewActivityClickListener", "onNewCuxiaoClickListener", "onNewForwardingGiftClickListener", "onNoConsumeClickListener", "onOrderClickListener", "onOrderListClickListener", "onOrdersClickListener", "onParamsClickListener", "onPayClickListener", "onPePayClickListener", "onPeShipClickListener", "onPhoneClickListener", "onPlusClickListener", "onPraiseClickListener", "onPreviewClickListener", "onPromoteDirectlyClickListener", "onPromoteMyClickListener", "onPromoteQrcodeClickListener", "onPurseClickListener", "onPushClickListener", "onPushListClickListener", "onReasonAClickListener", "onReasonBClickListener", "onReduceClickListener", "onSalesClickListener", "onSaveClickListener", "onScanClickListener", "onSearchClickListener", "onSelectAllClickListener", "onSelectClickListener", "onSelectPriceClickListener", "onSelectedClickListener", "onSendClickListener", "onServiceClickListener", "onSettingClickListener", "onShareClickListener", "onShelvesClickListener", "onShippingClickListener", "onShopAvatarClickListener", "onShopBusinessClickListener", "onShopCallClickListener", "onShopCashClickListener", "onShopClickListener", "onShopFavoriteClickListener", "onShopInfoApplyClickListener", "onShopNameClickListener", "onShopPhoneClickListener", "onShopRankClickListener", "onShopSubTitleClickListener", "onSiftClickListener", "onSkuClickListener", "onSkuEditClickListener", "onSouClickListener", "onSubmitClickListener", "onSystemMessageClickListener", "onTakeInClickListener", "onTimeEndClickListener", "onTimeStartClickListener", "onUserAccountClickListener", "onUserAddressClickListener", "onUserAvatarClickListener", "onUserInfoClickListener", "onUserNameClickListener", "onUserPasswordClickListener", "onUserPaymentPasswordClickListener", "onUserSexClickListener", "onUserTelephoneClickListener", "onVerifyClickListener", "onWithdrawClickListener", "onWithdrawHistoryClickListener", "order", "orderDetail", "orderInfo", "orderLatestClickListener", "orderPriceClickListener", "orderRefundClickListener", "orderSalesClickListener", "orderServeInfo", "ordersClickListener", "peEvaluateCount", "pePayCount", "presenter", "promotion", "recommend", "refund", "selected", "sellCount", "shipping", "shop", "shopName", "shopSubTitle", "shopkeeper", "showSku", "sku", "specialty", "telephone", "title", "type", "userName", "withdraw"};
  }

    /**
     * A static final int set to a literal is a compile-time constant in Java, so classes that read
     * it get 16 copied into their own code when they compile. Changing the value here reaches only
     * code that is recompiled against this class.
     */
    static final int LAYOUT_VERSION = 16;

    /**
     * The class has no instance fields, so all instances behave the same; every result depends
     * only on the arguments and the static tables.
     */
    public DataBinderMapperImpl() {
    }

    /**
     * Only layoutId picks the binding class. The view is passed on unchecked, so the caller must
     * give the root view inflated from that same layout, and the id would normally come from
     * getLayoutId on that view's tag. The component goes through unchanged to every bind call. An
     * id with no case, including 0, returns null instead of throwing.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java requires case labels to be constant expressions, so this switch compiles only while
        // the R.layout fields are final constants. If two layouts ever had the same value, the
        // repeated label would stop the build rather than silently pick one binding class.
        switch(layoutId) {
            // Cases are grouped by prefix, act_, dialog_, frag_, item_, widget_, alphabetical
            // within each group, with the three push-edit layouts last. The order only helps
            // reading: every case returns at once, and the switch picks by value, so moving a case
            // changes nothing.
            case R.layout.act_base:
                // For example, a root view tagged layout/act_base_0 gets R.layout.act_base from
                // getLayoutId and lands here, and ActBaseBinding.bind receives that view and the
                // caller's component.
                return ActBaseBinding.bind(view, component);
            // act_base, act_base_light and act_base_white are three separate layouts with three
            // classes, so each needs its own case here and its own tag in getLayoutId.
            case R.layout.act_base_light:
                return ActBaseLightBinding.bind(view, component);
            case R.layout.act_base_white:
                return ActBaseWhiteBinding.bind(view, component);
            case R.layout.act_business:
                return ActBusinessBinding.bind(view, component);
            // The class name does not follow the layout name here. act_business_config binds with
            // BusinessConfigBinding, while frag_business_config further down uses
            // FragBusinessConfigBinding, so the class for a layout has to be read from its case,
            // not worked out from the file name.
            case R.layout.act_business_config:
                return BusinessConfigBinding.bind(view, component);
            case R.layout.act_favorite_shop:
                return ActFavoriteShopBinding.bind(view, component);
            case R.layout.act_forward_gift:
                return ActForwardGiftBinding.bind(view, component);
            case R.layout.act_forward_gift_detail:
                return ActForwardGiftDetailBinding.bind(view, component);
            case R.layout.act_goods:
                return ActGoodsBinding.bind(view, component);
            case R.layout.act_goods_new:
                return ActGoodsNewBinding.bind(view, component);
            // The tag layout/act_login_0 leads here; the login screens further down
            // (frag_login_telephone and frag_login_user) each have their own case and class.
            case R.layout.act_login:
                return ActLoginBinding.bind(view, component);
            case R.layout.act_main_shopkeeper:
                return ActMainShopkeeperBinding.bind(view, component);
            case R.layout.act_message_conversation:
                return ActMessageConversationBinding.bind(view, component);
            case R.layout.act_message_conversation_list:
                return ActMessageConversationListBinding.bind(view, component);
            case R.layout.act_navigation:
                return ActNavigationBinding.bind(view, component);
            case R.layout.act_passport:
                return ActPassportBinding.bind(view, component);
            case R.layout.act_scan:
                return ActScanBinding.bind(view, component);
            // act_setting and frag_setting are separate layouts with separate classes,
            // ActSettingBinding and SettingBinding, and their tags differ only in the prefix
            // before the name.
            case R.layout.act_setting:
                return ActSettingBinding.bind(view, component);
            case R.layout.act_shop:
                return ActShopBinding.bind(view, component);
            // Dialog layouts take the same path as screen layouts; nothing here treats them
            // differently.
            case R.layout.dialog_business_select:
                return DialogBusinessSelectBinding.bind(view, component);
            case R.layout.dialog_frag_forwarding_gift_countdown:
                return DialogFragForwardingGiftCountdownBinding.bind(view, component);
            case R.layout.dialog_new_push:
                return DialogNewPushBinding.bind(view, component);
            // The frag_ group starts here and runs to withdraw_list. Most of its classes keep a
            // Frag prefix, but many do not, as the next cases show.
            case R.layout.frag_address_city:
                return FragAddressCityBinding.bind(view, component);
            case R.layout.frag_bank_card:
                return FragBankCardBinding.bind(view, component);
            case R.layout.frag_bank_card_change:
                return FragBankCardChangeBinding.bind(view, component);
            case R.layout.frag_bank_card_changing:
                return FragBankCardChangingBinding.bind(view, component);
            case R.layout.frag_bank_card_verify:
                return FragBankCardVerifyBinding.bind(view, component);
            case R.layout.frag_bank_card_withdraw:
                return FragBankCardWithdrawBinding.bind(view, component);
            case R.layout.frag_bank_card_withdraw_detail:
                return FragBankCardWithdrawDetailBinding.bind(view, component);
            case R.layout.frag_business_bill:
                return FragBusinessBillBinding.bind(view, component);
            case R.layout.frag_business_bill_detail:
                return FragBusinessBillDetailBinding.bind(view, component);
            case R.layout.frag_business_bill_filter:
                return FragBusinessBillFilterBinding.bind(view, component);
            case R.layout.frag_business_cash:
                return FragBusinessCashBinding.bind(view, component);
            case R.layout.frag_business_certification:
                return FragBusinessCertificationBinding.bind(view, component);
            // From here several frag_business_ layouts bind with classes that drop the Frag
            // prefix, such as BusinessCityNewsBinding, BusinessCommentBinding and
            // BusinessLibraryBinding. Class names cannot be built from layout names by rule.
            case R.layout.frag_business_city_news:
                return BusinessCityNewsBinding.bind(view, component);
            // frag_business_comment uses BusinessCommentBinding, while item_business_comment below
            // uses BusinessCommentBinding2. Swapping the two return lines would still compile but
            // would bind the wrong class to the view.
            case R.layout.frag_business_comment:
                return BusinessCommentBinding.bind(view, component);
            case R.layout.frag_business_config:
                return FragBusinessConfigBinding.bind(view, component);
            case R.layout.frag_business_library:
                return BusinessLibraryBinding.bind(view, component);
            case R.layout.frag_business_message_list:
                return BusinessMessageListBinding.bind(view, component);
            case R.layout.frag_business_message_list_detail:
                return BusinessMessageListDetailBinding.bind(view, component);
            case R.layout.frag_business_message_list_sales:
                return BusinessMessageListSalesBinding.bind(view, component);
            // The sales detail layout binds with SalesDetailBinding, a name that shares nothing
            // with the layout name beyond the last two words.
            case R.layout.frag_business_message_list_sales_detail:
                return SalesDetailBinding.bind(view, component);
            case R.layout.frag_business_push_activity:
                return PushActivityBinding.bind(view, component);
            case R.layout.frag_business_push_activity_add:
                return PushActivityAddBinding.bind(view, component);
            // frag_business_push_cash, push_cash_buy and push_cash_result are three layouts whose
            // names share a prefix; each id is a separate constant, so a match on one never
            // reaches another.
            case R.layout.frag_business_push_cash:
                return PushCashBinding.bind(view, component);
            case R.layout.frag_business_push_cash_buy:
                return FragBusinessPushCashBuyBinding.bind(view, component);
            case R.layout.frag_business_push_cash_result:
                return PushCashResultBinding.bind(view, component);
            // frag_business_push_cuxiao_add and frag_business_push_cuxiao_add_1 are distinct
            // layouts with distinct classes; the 1 belongs to the layout name and is not a variant
            // index.
            case R.layout.frag_business_push_cuxiao_add:
                return BusinessPushCuxiaoAddBinding.bind(view, component);
            case R.layout.frag_business_push_cuxiao_add_1:
                return BusinessPushCuxiaoAdd1Binding.bind(view, component);
            case R.layout.frag_business_push_cuxiao_goods:
                return BusinessPushCuxiaoGoodsBinding.bind(view, component);
            case R.layout.frag_business_push_cuxiao_skus_edit:
                return BusinessPushCuxiaoSkusEditBinding.bind(view, component);
            case R.layout.frag_business_push_forwarding_gift:
                return BusinessPushForwardingGiftBinding.bind(view, component);
            case R.layout.frag_business_setting:
                return BusinessSettingBinding.bind(view, component);
            case R.layout.frag_business_union:
                return BusinessUnionBinding.bind(view, component);
            case R.layout.frag_city:
                return CityBinding.bind(view, component);
            case R.layout.frag_forward_gift:
                return ForwardGiftBinding.bind(view, component);
            case R.layout.frag_forward_gift_detail:
                return ForwardGiftDetailBinding.bind(view, component);
            case R.layout.frag_goods_detail:
                return FragGoodsDetailBinding.bind(view, component);
            case R.layout.frag_goods_main:
                return FragGoodsMainBinding.bind(view, component);
            case R.layout.frag_goods_main_sku:
                return FragGoodsMainSkuBinding.bind(view, component);
            // frag_kaidian comes before frag_kaidian_baby here, while the imports list them the
            // other way round; import order has no effect, only the case value matters.
            case R.layout.frag_kaidian:
                return FragKaidianBinding.bind(view, component);
            case R.layout.frag_kaidian_baby:
                return FragKaidianBabyBinding.bind(view, component);
            case R.layout.frag_kaidian_location:
                return FragKaidianLocationBinding.bind(view, component);
            case R.layout.frag_kaidian_manage_baby:
                return KaidianManageBabyBinding.bind(view, component);
            case R.layout.frag_kaidian_manage_baby_detail:
                return KaidianManageBabyDetailBinding.bind(view, component);
            case R.layout.frag_login_telephone:
                return LoginTelephoneBinding.bind(view, component);
            case R.layout.frag_login_user:
                return LoginUserBinding.bind(view, component);
            case R.layout.frag_main_menu_shopkeeper:
                return MainMenuShopkeeperBinding.bind(view, component);
            // frag_message and frag_message_system bind with MessageFragmentBinding and
            // SystemMessageFragmentBinding, whose names reverse the word order of the layout
            // names.
            case R.layout.frag_message:
                return MessageFragmentBinding.bind(view, component);
            case R.layout.frag_message_system:
                return SystemMessageFragmentBinding.bind(view, component);
            // Of the five frag_navigation_ layouts, only frag_navigation_me keeps the Frag prefix;
            // cart, find, home and kaidian use names ending in FragmentBinding.
            case R.layout.frag_navigation_cart:
                return CartFragmentBinding.bind(view, component);
            case R.layout.frag_navigation_find:
                return FindFragmentBinding.bind(view, component);
            case R.layout.frag_navigation_home:
                return HomeFragmentBinding.bind(view, component);
            case R.layout.frag_navigation_kaidian:
                return KaidianFragmentBinding.bind(view, component);
            case R.layout.frag_navigation_me:
                return FragNavigationMeBinding.bind(view, component);
            // frag_order_detail, frag_order_detail_shipping and
            // frag_order_detail_shipping_delivery nest by name but are three separate ids, each
            // returning its own class.
            case R.layout.frag_order_detail:
                return FragOrderDetailBinding.bind(view, component);
            case R.layout.frag_order_detail_shipping:
                return OrderDetailShippingBinding.bind(view, component);
            case R.layout.frag_order_detail_shipping_delivery:
                return ShippingDeliveryBinding.bind(view, component);
            // frag_order_list binds with OrderListBinding, and item_order_list further down uses
            // OrderListBinding2; the trailing 2 is the only thing that tells the two classes
            // apart.
            case R.layout.frag_order_list:
                return OrderListBinding.bind(view, component);
            case R.layout.frag_order_payment_list:
                return OrderPaymentListBinding.bind(view, component);
            case R.layout.frag_order_payment_result:
                return OrderPaymentResultBinding.bind(view, component);
            case R.layout.frag_order_submit:
                return OrderSubmitBinding.bind(view, component);
            case R.layout.frag_order_user_detail:
                return OrderUserDetailBinding.bind(view, component);
            case R.layout.frag_passport_apply_license:
                return PassportApplyLicenseBinding.bind(view, component);
            case R.layout.frag_passport_apply_shop:
                return PassportApplyShopBinding.bind(view, component);
            case R.layout.frag_passport_forget_password:
                return PassportForgetPasswordBinding.bind(view, component);
            case R.layout.frag_passport_register:
                return PassportRegisterBinding.bind(view, component);
            case R.layout.frag_passport_register_guide:
                return PassportRegisterGuideBinding.bind(view, component);
            case R.layout.frag_promote_qrcode:
                return PromoteQrcodeBinding.bind(view, component);
            case R.layout.frag_promote_rank:
                return PromoteRankBinding.bind(view, component);
            // The frag_setting_ family maps to classes without the Frag or Setting prefix in
            // several cases, such as UserAddressBinding, UserInfoBinding and
            // PasswordChangeBinding.
            case R.layout.frag_setting:
                return SettingBinding.bind(view, component);
            case R.layout.frag_setting_about:
                return SettingAboutBinding.bind(view, component);
            case R.layout.frag_setting_user_address:
                return UserAddressBinding.bind(view, component);
            case R.layout.frag_setting_user_address_edit:
                return UserAddressEditBinding.bind(view, component);
            case R.layout.frag_setting_user_info:
                return UserInfoBinding.bind(view, component);
            case R.layout.frag_setting_user_password_change:
                return PasswordChangeBinding.bind(view, component);
            // frag_shop_business_activity binds with BusinessActivityBinding, while
            // item_business_message_activity uses BusinessMessageActivityBinding and
            // item_shop_business_activity uses ShopBusinessActivityItemBinding, so the three
            // similar names lead to three different classes.
            case R.layout.frag_shop_business_activity:
                return BusinessActivityBinding.bind(view, component);
            case R.layout.frag_shop_business_description:
                return ShopBusinessDescriptionBinding.bind(view, component);
            case R.layout.frag_shop_business_goods:
                return ShopBusinessGoodsBinding.bind(view, component);
            case R.layout.frag_shop_business_recommend:
                return ShopBusinessRecommendBinding.bind(view, component);
            case R.layout.frag_shop_setting:
                return ShopSettingBinding.bind(view, component);
            // frag_shopkeeper_home and widget_shopkeeper_home_categorize are different layouts
            // with different classes, even though one name starts the other.
            case R.layout.frag_shopkeeper_home:
                return ShopkeeperHomeBinding.bind(view, component);
            case R.layout.frag_shopkeeper_news:
                return FragShopkeeperNewsBinding.bind(view, component);
            case R.layout.frag_shopkeeper_recommend:
                return FragShopkeeperRecommendBinding.bind(view, component);
            case R.layout.frag_user_favorite_goods:
                return FragUserFavoriteGoodsBinding.bind(view, component);
            case R.layout.frag_user_favorite_shop:
                return FragUserFavoriteShopBinding.bind(view, component);
            case R.layout.frag_withdraw:
                return FragWithdrawBinding.bind(view, component);
            case R.layout.frag_withdraw_detail:
                return FragWithdrawDetailBinding.bind(view, component);
            case R.layout.frag_withdraw_list:
                return WithdrawListBinding.bind(view, component);
            // The item_ group starts here. These cases are reached the same way as screens, from a
            // tagged root view, so each item layout's root must carry its own layout/..._0 tag to
            // get a binding.
            case R.layout.item_bankcard:
                return BankCardBinding.bind(view, component);
            case R.layout.item_business_bill:
                return BusinessBillBinding.bind(view, component);
            case R.layout.item_business_city_news_sales:
                return BusinessCityNewsSalesBinding.bind(view, component);
            // This is the 2-suffixed counterpart of BusinessCommentBinding above; the same pattern
            // holds for BusinessLibraryBinding2 in the next case.
            case R.layout.item_business_comment:
                return BusinessCommentBinding2.bind(view, component);
            case R.layout.item_business_library:
                return BusinessLibraryBinding2.bind(view, component);
            case R.layout.item_business_message_activity:
                return BusinessMessageActivityBinding.bind(view, component);
            case R.layout.item_business_message_city_news:
                return CityNewsItemBinding.bind(view, component);
            case R.layout.item_business_message_sales:
                return SalesMessageItemBinding.bind(view, component);
            case R.layout.item_business_message_sales_goods:
                return SalesGoodsItemBinding.bind(view, component);
            // item_business_push_activity sorts before item_business_push_activity_add_image,
            // although the imports give AddImageItemBinding first.
            case R.layout.item_business_push_activity:
                return PushActivityItemBinding.bind(view, component);
            case R.layout.item_business_push_activity_add_image:
                return AddImageItemBinding.bind(view, component);
            case R.layout.item_business_push_cash_payment:
                return ItemBusinessPushCashPaymentBinding.bind(view, component);
            // item_business_push_cuxiao and its numbered variants _0 to _3 are five layouts with
            // five classes, from CuxiaoItemBinding to CuxiaoItem3Binding. The digits are part of
            // the layout names, so each id returns exactly one of them.
            case R.layout.item_business_push_cuxiao:
                return CuxiaoItemBinding.bind(view, component);
            case R.layout.item_business_push_cuxiao_0:
                return CuxiaoItem0Binding.bind(view, component);
            case R.layout.item_business_push_cuxiao_1:
                return CuxiaoItem1Binding.bind(view, component);
            case R.layout.item_business_push_cuxiao_2:
                return CuxiaoItem2Binding.bind(view, component);
            case R.layout.item_business_push_cuxiao_3:
                return CuxiaoItem3Binding.bind(view, component);
            // item_business_push_cuxiao_add and item_business_push_cuxiao_skus_edit follow the
            // numbered variants in alphabetical order and bind with CuxiaoAddItemBinding and
            // PushCuxiaoSkusEditBinding.
            case R.layout.item_business_push_cuxiao_add:
                return CuxiaoAddItemBinding.bind(view, component);
            // The item skus-edit layout uses PushCuxiaoSkusEditBinding, while the frag skus-edit
            // layout above uses BusinessPushCuxiaoSkusEditBinding; the names differ only by the
            // leading word.
            case R.layout.item_business_push_cuxiao_skus_edit:
                return PushCuxiaoSkusEditBinding.bind(view, component);
            case R.layout.item_business_push_forwarding_gift:
                return PushForwardingGiftBinding.bind(view, component);
            case R.layout.item_business_push_goods:
                return PushGoodsBinding.bind(view, component);
            case R.layout.item_business_push_goods_selected:
                return PushGoodsSelectedBinding.bind(view, component);
            case R.layout.item_cart:
                return CartItemBinding.bind(view, component);
            case R.layout.item_cart_goods:
                return CartGoodsItemBinding.bind(view, component);
            case R.layout.item_city:
                return CityItemBinding.bind(view, component);
            case R.layout.item_comment:
                return CommentItemBinding.bind(view, component);
            case R.layout.item_forward_gift:
                return ForwardGiftItemBinding.bind(view, component);
            case R.layout.item_kaidian_baby_list:
                return KaidianBabyItemBinding.bind(view, component);
            case R.layout.item_kaidian_manage_baby:
                return ItemKaidianManageBabyBinding.bind(view, component);
            case R.layout.item_main_menu_shopkeeper:
                return ItemMainMenuShopkeeperBinding.bind(view, component);
            case R.layout.item_main_menu_shopkeeper_goods:
                return ItemMainMenuShopkeeperGoodsBinding.bind(view, component);
            case R.layout.item_message:
                return ItemMessageBinding.bind(view, component);
            case R.layout.item_message_system:
                return ItemMessageSystemBinding.bind(view, component);
            case R.layout.item_order:
                return OrderItemBinding.bind(view, component);
            case R.layout.item_order_detail_con:
                return OrderDetailConBinding.bind(view, component);
            case R.layout.item_order_goods:
                return OrderGoodsBinding.bind(view, component);
            // This is the item_order_list counterpart of frag_order_list's OrderListBinding; the 2
            // marks it as the item class.
            case R.layout.item_order_list:
                return OrderListBinding2.bind(view, component);
            case R.layout.item_order_payment:
                return OrderPaymentBinding.bind(view, component);
            case R.layout.item_order_serve:
                return ItemOrderServeBinding.bind(view, component);
            case R.layout.item_order_user:
                return ItemOrderUserBinding.bind(view, component);
            case R.layout.item_promote_rank:
                return ItemPromoteRankBinding.bind(view, component);
            case R.layout.item_promote_recommend:
                return ItemPromoteRecommendBinding.bind(view, component);
            case R.layout.item_promotion:
                return ItemPromotionBinding.bind(view, component);
            // item_setting_user_address binds with SettingUserAddressItemBinding, whose name puts
            // Item at the end instead of the start.
            case R.layout.item_setting_user_address:
                return SettingUserAddressItemBinding.bind(view, component);
            case R.layout.item_shop_business_activity:
                return ShopBusinessActivityItemBinding.bind(view, component);
            // The grid and list goods items are two layouts with two classes, so changing a screen
            // between them also changes which case handles its rows.
            case R.layout.item_shop_business_goods_grid:
                return ShopBusinessGoodsGridItemBinding.bind(view, component);
            case R.layout.item_shop_business_goods_list:
                return ShopBusinessGoodsListItemBinding.bind(view, component);
            case R.layout.item_shop_business_recommend:
                return ShopBusinessRecommendItemBinding.bind(view, component);
            case R.layout.item_shopkeeper_news:
                return ItemShopkeeperNewsBinding.bind(view, component);
            case R.layout.item_shopkeeper_order_grid:
                return ItemShopkeeperOrderGridBinding.bind(view, component);
            case R.layout.item_shopkeeper_order_list:
                return ItemShopkeeperOrderListBinding.bind(view, component);
            case R.layout.item_shopkeeper_recommend:
                return ItemShopkeeperRecommendBinding.bind(view, component);
            case R.layout.item_specialty:
                return ItemSpecialtyBinding.bind(view, component);
            case R.layout.item_user_favorite_goods:
                return UserFavoriteGoodsBinding.bind(view, component);
            case R.layout.item_user_favorite_shop:
                return UserFavoriteShopBinding.bind(view, component);
            case R.layout.item_withdraw:
                return WithdrawItemBinding.bind(view, component);
            // The three sales header widgets break their own naming pattern: header_0 uses
            // BusinessCityNewsSalesHeaderBinding with no digit, header_1 uses
            // BusinessCityNewsSalesHeader1Binding, and header_2 uses CityNewsSalesHeaderBinding.
            case R.layout.widget_business_city_news_sales_header_0:
                return BusinessCityNewsSalesHeaderBinding.bind(view, component);
            case R.layout.widget_business_city_news_sales_header_1:
                return BusinessCityNewsSalesHeader1Binding.bind(view, component);
            case R.layout.widget_business_city_news_sales_header_2:
                return CityNewsSalesHeaderBinding.bind(view, component);
            case R.layout.widget_business_info:
                return BusinessInfoBinding.bind(view, component);
            case R.layout.widget_business_push_cuxiao_header:
                return PushCuxiaoHeaderBinding.bind(view, component);
            // widget_delete binds with DeleteBinding; most widget_ classes drop the Widget prefix,
            // but widget_shopkeeper_info, widget_specialty and widget_spotlight_home keep it.
            case R.layout.widget_delete:
                return DeleteBinding.bind(view, component);
            case R.layout.widget_goods_business_info:
                return GoodsBusinessInfoBinding.bind(view, component);
            case R.layout.widget_goods_controller:
                return GoodsControllerBinding.bind(view, component);
            case R.layout.widget_goods_type:
                return GoodsTypeBinding.bind(view, component);
            case R.layout.widget_hotsales:
                return HotSalesBinding.bind(view, component);
            case R.layout.widget_menu_item:
                return MenuItemBinding.bind(view, component);
            case R.layout.widget_order_list_header:
                return OrderListHeaderBinding.bind(view, component);
            case R.layout.widget_promote_my_header:
                return PromoteMyHeaderBinding.bind(view, component);
            case R.layout.widget_promote_rank_header:
                return PromoteRankHeaderBinding.bind(view, component);
            case R.layout.widget_shop_business_home_categorize:
                return ShopBusinessHomeCategorizeBinding.bind(view, component);
            case R.layout.widget_shop_business_info:
                return ShopBusinessInfoBinding.bind(view, component);
            case R.layout.widget_shopkeeper_home_categorize:
                return ShopkeeperHomeCategorizeBinding.bind(view, component);
            // widget_shopkeeper_info keeps the Widget prefix because ShopkeeperInfo-style names
            // are not used by any other case here, while widget_shop_business_info uses
            // ShopBusinessInfoBinding.
            case R.layout.widget_shopkeeper_info:
                return WidgetShopkeeperInfoBinding.bind(view, component);
            case R.layout.widget_specialty:
                return WidgetSpecialtyBinding.bind(view, component);
            case R.layout.widget_spotlight_home:
                return WidgetSpotlightHomeBinding.bind(view, component);
            // The last three classes come from the databinding package, not app.databinding, as
            // the imports show. Moving or renaming one means changing its import as well as this
            // return line.
            case R.layout.fragment_push_edit:
                return FragmentPushEditBinding.bind(view, component);
            case R.layout.push_edit_header:
                return PushEditHeaderBinding.bind(view, component);
            case R.layout.push_edit_footer:
                return PushEditFooterBinding.bind(view, component);
        }
        // Reached for 0 and for any id with no case above. Callers must check for null, because
        // nothing here throws or logs.
        return null;
    }

    /**
     * Overload for several root views: it ignores all three arguments and returns null for every
     * layout id, including those the single-view overload handles.
     */
    ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Resolves a root view tag of the form "layout/<layout name>_0" to that layout's resource id.
     * Returns 0 for null and for any tag not listed. 0 is never a valid Android resource id, so
     * callers can test against it. Every layout listed here needs a matching case in getDataBinder;
     * otherwise a non-zero id from here would still bind to null there.
     */
    int getLayoutId(String tag) {
        // Switching on a null String throws NullPointerException in Java, because the switch calls
        // hashCode on it first. Returning 0 here lets an untagged view end in null from
        // getDataBinder instead.
        if (tag == null) {
            return 0;
        }
        // A String switch compares by hashCode and then equals, so matching is exact and
        // case-sensitive. layout/Act_base_0, a trailing space, or a suffix such as _1 all miss and
        // reach default. Case order never changes which entry matches, and a repeated label would
        // not compile.
        switch(tag) {
            // Entries are in no alphabetical order, unlike getDataBinder, so look a layout up by
            // its full tag string. A new layout needs a tag case here and a layout case in
            // getDataBinder; this switch and getDataBinder each have 188 cases.
            case "layout/act_message_conversation_0":
                return R.layout.act_message_conversation;
            case "layout/frag_order_payment_result_0":
                return R.layout.frag_order_payment_result;
            case "layout/frag_business_message_list_sales_0":
                return R.layout.frag_business_message_list_sales;
            case "layout/item_comment_0":
                return R.layout.item_comment;
            case "layout/frag_passport_register_0":
                return R.layout.frag_passport_register;
            case "layout/item_message_0":
                return R.layout.item_message;
            case "layout/frag_shopkeeper_home_0":
                return R.layout.frag_shopkeeper_home;
            case "layout/item_business_library_0":
                return R.layout.item_business_library;
            case "layout/frag_navigation_me_0":
                return R.layout.frag_navigation_me;
            case "layout/frag_forward_gift_0":
                return R.layout.frag_forward_gift;
            case "layout/frag_bank_card_changing_0":
                return R.layout.frag_bank_card_changing;
            // layout/frag_business_push_cash_0 matches only this case; the _buy and _result tags
            // further down are different strings, and no case here matches on a prefix.
            case "layout/frag_business_push_cash_0":
                return R.layout.frag_business_push_cash;
            case "layout/frag_shopkeeper_recommend_0":
                return R.layout.frag_shopkeeper_recommend;
            case "layout/item_cart_0":
                return R.layout.item_cart;
            case "layout/item_city_0":
                return R.layout.item_city;
            case "layout/frag_navigation_kaidian_0":
                return R.layout.frag_navigation_kaidian;
            case "layout/frag_promote_qrcode_0":
                return R.layout.frag_promote_qrcode;
            case "layout/frag_main_menu_shopkeeper_0":
                return R.layout.frag_main_menu_shopkeeper;
            case "layout/frag_shopkeeper_news_0":
                return R.layout.frag_shopkeeper_news;
            case "layout/act_message_conversation_list_0":
                return R.layout.act_message_conversation_list;
            case "layout/frag_login_user_0":
                return R.layout.frag_login_user;
            case "layout/item_business_message_city_news_0":
                return R.layout.item_business_message_city_news;
            // act_setting_0 and frag_setting_0 differ only in the prefix, and each resolves to its
            // own layout, which getDataBinder binds with ActSettingBinding or SettingBinding.
            case "layout/act_setting_0":
                return R.layout.act_setting;
            case "layout/frag_kaidian_location_0":
                return R.layout.frag_kaidian_location;
            case "layout/item_business_push_goods_0":
                return R.layout.item_business_push_goods;
            case "layout/widget_order_list_header_0":
                return R.layout.widget_order_list_header;
            case "layout/item_business_push_goods_selected_0":
                return R.layout.item_business_push_goods_selected;
            case "layout/item_message_system_0":
                return R.layout.item_message_system;
            case "layout/frag_login_telephone_0":
                return R.layout.frag_login_telephone;
            // layout/frag_business_push_cuxiao_add_0 gives frag_business_push_cuxiao_add, while
            // layout/frag_business_push_cuxiao_add_1_0 further down gives
            // frag_business_push_cuxiao_add_1. Cutting a tag at its first _ followed by a digit
            // would confuse the two.
            case "layout/frag_business_push_cuxiao_add_0":
                return R.layout.frag_business_push_cuxiao_add;
            case "layout/widget_specialty_0":
                return R.layout.widget_specialty;
            case "layout/frag_bank_card_withdraw_0":
                return R.layout.frag_bank_card_withdraw;
            case "layout/frag_business_union_0":
                return R.layout.frag_business_union;
            case "layout/widget_business_push_cuxiao_header_0":
                return R.layout.widget_business_push_cuxiao_header;
            case "layout/frag_withdraw_0":
                return R.layout.frag_withdraw;
            case "layout/widget_goods_controller_0":
                return R.layout.widget_goods_controller;
            case "layout/item_shopkeeper_news_0":
                return R.layout.item_shopkeeper_news;
            case "layout/frag_withdraw_list_0":
                return R.layout.frag_withdraw_list;
            case "layout/frag_bank_card_change_0":
                return R.layout.frag_bank_card_change;
            case "layout/widget_shop_business_home_categorize_0":
                return R.layout.widget_shop_business_home_categorize;
            case "layout/item_promote_rank_0":
                return R.layout.item_promote_rank;
            case "layout/frag_setting_user_address_edit_0":
                return R.layout.frag_setting_user_address_edit;
            case "layout/item_business_message_activity_0":
                return R.layout.item_business_message_activity;
            case "layout/frag_business_message_list_detail_0":
                return R.layout.frag_business_message_list_detail;
            case "layout/item_order_0":
                return R.layout.item_order;
            case "layout/frag_withdraw_detail_0":
                return R.layout.frag_withdraw_detail;
            case "layout/item_order_serve_0":
                return R.layout.item_order_serve;
            case "layout/item_user_favorite_shop_0":
                return R.layout.item_user_favorite_shop;
            // act_base_light_0, act_base_0 and act_base_white_0 are scattered through the switch,
            // but each is exact, so layout/act_base_light_0 never falls through to act_base.
            case "layout/act_base_light_0":
                return R.layout.act_base_light;
            case "layout/item_business_city_news_sales_0":
                return R.layout.item_business_city_news_sales;
            case "layout/frag_goods_detail_0":
                return R.layout.frag_goods_detail;
            case "layout/widget_promote_rank_header_0":
                return R.layout.widget_promote_rank_header;
            case "layout/act_forward_gift_detail_0":
                return R.layout.act_forward_gift_detail;
            case "layout/act_favorite_shop_0":
                return R.layout.act_favorite_shop;
            case "layout/frag_shop_business_goods_0":
                return R.layout.frag_shop_business_goods;
            case "layout/frag_bank_card_0":
                return R.layout.frag_bank_card;
            case "layout/item_promote_recommend_0":
                return R.layout.item_promote_recommend;
            case "layout/frag_goods_main_sku_0":
                return R.layout.frag_goods_main_sku;
            // The layout name already ends in _0, and the tag adds another _0, giving _0_0. Only
            // removing the final _0 gives the layout name; cutting at the first _0 would leave
            // widget_business_city_news_sales_header, which is not a layout here.
            case "layout/widget_business_city_news_sales_header_0_0":
                return R.layout.widget_business_city_news_sales_header_0;
            // Likewise layout/widget_business_city_news_sales_header_1_0 ends in _1_0, and
            // dropping the last _0 leaves header_1, the layout returned here.
            case "layout/widget_business_city_news_sales_header_1_0":
                return R.layout.widget_business_city_news_sales_header_1;
            case "layout/widget_business_city_news_sales_header_2_0":
                return R.layout.widget_business_city_news_sales_header_2;
            case "layout/frag_order_list_0":
                return R.layout.frag_order_list;
            case "layout/frag_business_message_list_sales_detail_0":
                return R.layout.frag_business_message_list_sales_detail;
            case "layout/frag_bank_card_withdraw_detail_0":
                return R.layout.frag_bank_card_withdraw_detail;
            case "layout/frag_shop_setting_0":
                return R.layout.frag_shop_setting;
            case "layout/frag_shop_business_recommend_0":
                return R.layout.frag_shop_business_recommend;
            case "layout/item_business_message_sales_0":
                return R.layout.item_business_message_sales;
            case "layout/frag_business_bill_detail_0":
                return R.layout.frag_business_bill_detail;
            case "layout/frag_message_system_0":
                return R.layout.frag_message_system;
            case "layout/dialog_new_push_0":
                return R.layout.dialog_new_push;
            case "layout/item_kaidian_baby_list_0":
                return R.layout.item_kaidian_baby_list;
            case "layout/act_passport_0":
                return R.layout.act_passport;
            case "layout/act_forward_gift_0":
                return R.layout.act_forward_gift;
            case "layout/widget_promote_my_header_0":
                return R.layout.widget_promote_my_header;
            case "layout/item_business_push_activity_add_image_0":
                return R.layout.item_business_push_activity_add_image;
            case "layout/frag_bank_card_verify_0":
                return R.layout.frag_bank_card_verify;
            case "layout/frag_business_push_cuxiao_add_1_0":
                return R.layout.frag_business_push_cuxiao_add_1;
            case "layout/item_order_detail_con_0":
                return R.layout.item_order_detail_con;
            case "layout/widget_shopkeeper_home_categorize_0":
                return R.layout.widget_shopkeeper_home_categorize;
            // layout/frag_order_detail_shipping_0 resolves to the shipping layout;
            // frag_order_detail_0 and frag_order_detail_shipping_delivery_0 are separate cases, so
            // the nested names never shadow one another.
            case "layout/frag_order_detail_shipping_0":
                return R.layout.frag_order_detail_shipping;
            case "layout/item_bankcard_0":
                return R.layout.item_bankcard;
            case "layout/frag_business_push_cash_buy_0":
                return R.layout.frag_business_push_cash_buy;
            case "layout/item_business_push_cash_payment_0":
                return R.layout.item_business_push_cash_payment;
            case "layout/frag_order_detail_0":
                return R.layout.frag_order_detail;
            case "layout/frag_business_push_activity_0":
                return R.layout.frag_business_push_activity;
            case "layout/frag_order_payment_list_0":
                return R.layout.frag_order_payment_list;
            case "layout/frag_user_favorite_shop_0":
                return R.layout.frag_user_favorite_shop;
            case "layout/frag_kaidian_manage_baby_detail_0":
                return R.layout.frag_kaidian_manage_baby_detail;
            // The frag_business_message_list family has four tags here: the list itself, _detail,
            // _sales and _sales_detail. Each is an exact string that resolves to its own layout.
            case "layout/frag_business_message_list_0":
                return R.layout.frag_business_message_list;
            case "layout/item_setting_user_address_0":
                return R.layout.item_setting_user_address;
            case "layout/frag_forward_gift_detail_0":
                return R.layout.frag_forward_gift_detail;
            case "layout/item_cart_goods_0":
                return R.layout.item_cart_goods;
            case "layout/frag_setting_user_password_change_0":
                return R.layout.frag_setting_user_password_change;
            case "layout/act_base_0":
                return R.layout.act_base;
            case "layout/frag_business_push_forwarding_gift_0":
                return R.layout.frag_business_push_forwarding_gift;
            case "layout/frag_business_library_0":
                return R.layout.frag_business_library;
            case "layout/item_business_comment_0":
                return R.layout.item_business_comment;
            case "layout/dialog_business_select_0":
                return R.layout.dialog_business_select;
            case "layout/frag_address_city_0":
                return R.layout.frag_address_city;
            case "layout/frag_shop_business_activity_0":
                return R.layout.frag_shop_business_activity;
            case "layout/frag_business_push_cuxiao_skus_edit_0":
                return R.layout.frag_business_push_cuxiao_skus_edit;
            case "layout/item_main_menu_shopkeeper_goods_0":
                return R.layout.item_main_menu_shopkeeper_goods;
            case "layout/act_business_0":
                return R.layout.act_business;
            case "layout/item_forward_gift_0":
                return R.layout.item_forward_gift;
            case "layout/act_base_white_0":
                return R.layout.act_base_white;
            case "layout/frag_order_user_detail_0":
                return R.layout.frag_order_user_detail;
            // layout/item_business_push_cuxiao_0_0 gives item_business_push_cuxiao_0, while
            // layout/item_business_push_cuxiao_0 further down gives item_business_push_cuxiao. The
            // two tags differ by one _0, so each must stay tied to its own layout.
            case "layout/item_business_push_cuxiao_0_0":
                return R.layout.item_business_push_cuxiao_0;
            case "layout/item_business_push_cuxiao_1_0":
                return R.layout.item_business_push_cuxiao_1;
            case "layout/item_business_push_cuxiao_2_0":
                return R.layout.item_business_push_cuxiao_2;
            case "layout/item_business_push_cuxiao_3_0":
                return R.layout.item_business_push_cuxiao_3;
            case "layout/frag_passport_apply_license_0":
                return R.layout.frag_passport_apply_license;
            case "layout/item_business_push_forwarding_gift_0":
                return R.layout.item_business_push_forwarding_gift;
            case "layout/item_specialty_0":
                return R.layout.item_specialty;
            case "layout/item_kaidian_manage_baby_0":
                return R.layout.item_kaidian_manage_baby;
            case "layout/frag_setting_user_info_0":
                return R.layout.frag_setting_user_info;
            case "layout/frag_business_city_news_0":
                return R.layout.frag_business_city_news;
            case "layout/act_scan_0":
                return R.layout.act_scan;
            case "layout/act_shop_0":
                return R.layout.act_shop;
            // This is the plain item_business_push_cuxiao tag; with its single _0 suffix it is the
            // shorter sibling of the _0_0 tag above.
            case "layout/item_business_push_cuxiao_0":
                return R.layout.item_business_push_cuxiao;
            case "layout/frag_setting_0":
                return R.layout.frag_setting;
            case "layout/item_user_favorite_goods_0":
                return R.layout.item_user_favorite_goods;
            case "layout/widget_shopkeeper_info_0":
                return R.layout.widget_shopkeeper_info;
            case "layout/widget_goods_business_info_0":
                return R.layout.widget_goods_business_info;
            case "layout/dialog_frag_forwarding_gift_countdown_0":
                return R.layout.dialog_frag_forwarding_gift_countdown;
            case "layout/frag_goods_main_0":
                return R.layout.frag_goods_main;
            case "layout/frag_business_setting_0":
                return R.layout.frag_business_setting;
            case "layout/frag_city_0":
                return R.layout.frag_city;
            case "layout/frag_business_bill_0":
                return R.layout.frag_business_bill;
            case "layout/frag_shop_business_description_0":
                return R.layout.frag_shop_business_description;
            case "layout/frag_business_cash_0":
                return R.layout.frag_business_cash;
            case "layout/frag_passport_apply_shop_0":
                return R.layout.frag_passport_apply_shop;
            case "layout/frag_business_certification_0":
                return R.layout.frag_business_certification;
            case "layout/widget_menu_item_0":
                return R.layout.widget_menu_item;
            case "layout/widget_shop_business_info_0":
                return R.layout.widget_shop_business_info;
            case "layout/item_business_push_cuxiao_skus_edit_0":
                return R.layout.item_business_push_cuxiao_skus_edit;
            case "layout/item_business_push_cuxiao_add_0":
                return R.layout.item_business_push_cuxiao_add;
            case "layout/frag_order_submit_0":
                return R.layout.frag_order_submit;
            // layout/item_order_list_0 resolves to item_order_list, which getDataBinder binds with
            // OrderListBinding2, not the OrderListBinding used for frag_order_list.
            case "layout/item_order_list_0":
                return R.layout.item_order_list;
            case "layout/item_shopkeeper_recommend_0":
                return R.layout.item_shopkeeper_recommend;
            case "layout/frag_business_push_cash_result_0":
                return R.layout.frag_business_push_cash_result;
            case "layout/frag_business_push_cuxiao_goods_0":
                return R.layout.frag_business_push_cuxiao_goods;
            case "layout/widget_goods_type_0":
                return R.layout.widget_goods_type;
            case "layout/item_main_menu_shopkeeper_0":
                return R.layout.item_main_menu_shopkeeper;
            case "layout/item_business_push_activity_0":
                return R.layout.item_business_push_activity;
            case "layout/frag_promote_rank_0":
                return R.layout.frag_promote_rank;
            case "layout/frag_business_push_activity_add_0":
                return R.layout.frag_business_push_activity_add;
            case "layout/item_order_payment_0":
                return R.layout.item_order_payment;
            case "layout/item_shop_business_recommend_0":
                return R.layout.item_shop_business_recommend;
            case "layout/item_order_user_0":
                return R.layout.item_order_user;
            // frag_order_detail_shipping_delivery_0 is the longest of the three order-detail tags;
            // only this exact string reaches it.
            case "layout/frag_order_detail_shipping_delivery_0":
                return R.layout.frag_order_detail_shipping_delivery;
            case "layout/widget_delete_0":
                return R.layout.widget_delete;
            case "layout/item_shopkeeper_order_grid_0":
                return R.layout.item_shopkeeper_order_grid;
            case "layout/frag_setting_user_address_0":
                return R.layout.frag_setting_user_address;
            case "layout/frag_setting_about_0":
                return R.layout.frag_setting_about;
            case "layout/item_shopkeeper_order_list_0":
                return R.layout.item_shopkeeper_order_list;
            case "layout/item_shop_business_activity_0":
                return R.layout.item_shop_business_activity;
            case "layout/frag_passport_register_guide_0":
                return R.layout.frag_passport_register_guide;
            case "layout/frag_kaidian_manage_baby_0":
                return R.layout.frag_kaidian_manage_baby;
            case "layout/item_shop_business_goods_grid_0":
                return R.layout.item_shop_business_goods_grid;
            case "layout/item_order_goods_0":
                return R.layout.item_order_goods;
            case "layout/act_navigation_0":
                return R.layout.act_navigation;
            case "layout/item_shop_business_goods_list_0":
                return R.layout.item_shop_business_goods_list;
            case "layout/frag_user_favorite_goods_0":
                return R.layout.frag_user_favorite_goods;
            case "layout/frag_kaidian_baby_0":
                return R.layout.frag_kaidian_baby;
            case "layout/act_goods_new_0":
                return R.layout.act_goods_new;
            case "layout/frag_navigation_cart_0":
                return R.layout.frag_navigation_cart;
            case "layout/act_main_shopkeeper_0":
                return R.layout.act_main_shopkeeper;
            case "layout/item_withdraw_0":
                return R.layout.item_withdraw;
            case "layout/widget_business_info_0":
                return R.layout.widget_business_info;
            // frag_message_0 and frag_message_system_0 are separate tags; a switch on strings
            // never treats one as a prefix of the other.
            case "layout/frag_message_0":
                return R.layout.frag_message;
            case "layout/item_business_message_sales_goods_0":
                return R.layout.item_business_message_sales_goods;
            case "layout/frag_navigation_find_0":
                return R.layout.frag_navigation_find;
            case "layout/act_goods_0":
                return R.layout.act_goods;
            case "layout/widget_spotlight_home_0":
                return R.layout.widget_spotlight_home;
            case "layout/frag_passport_forget_password_0":
                return R.layout.frag_passport_forget_password;
            case "layout/frag_navigation_home_0":
                return R.layout.frag_navigation_home;
            case "layout/item_promotion_0":
                return R.layout.item_promotion;
            case "layout/item_business_bill_0":
                return R.layout.item_business_bill;
            case "layout/frag_business_bill_filter_0":
                return R.layout.frag_business_bill_filter;
            case "layout/frag_business_config_0":
                return R.layout.frag_business_config;
            case "layout/frag_business_comment_0":
                return R.layout.frag_business_comment;
            case "layout/widget_hotsales_0":
                return R.layout.widget_hotsales;
            case "layout/act_login_0":
                return R.layout.act_login;
            case "layout/act_business_config_0":
                return R.layout.act_business_config;
            case "layout/frag_kaidian_0":
                return R.layout.frag_kaidian;
            // The three push-edit tags use the same layout/<name>_0 form as the rest, even though
            // their binding classes live in another package.
            case "layout/fragment_push_edit_0":
                return R.layout.fragment_push_edit;
            case "layout/push_edit_header_0":
                return R.layout.push_edit_header;
            case "layout/push_edit_footer_0":
                return R.layout.push_edit_footer;
            // Any tag that is not exactly one of the strings above ends here, for example one with
            // a root index other than 0 or a different folder prefix.
            default:
                break;
        }
        // The same 0 as for a null tag, so callers need only one check. Passed to getDataBinder,
        // it matches no case and gives null.
        return 0;
    }

    // Returns the binding variable name for the given BR id
    String convertBrIdToString(int id) {
        // Negative ids and ids at or past the array length return null instead of throwing
        // ArrayIndexOutOfBoundsException. For example, 0 gives "_all" and 1 gives "activity",
        // while -1 and sKeys.length both give null.
        if (id >= 0 && id < InnerBrLookup.sKeys.length) {
            // A plain array read, so the cost does not grow with the number of names. For example,
            // id 4 returns baby, and id 8 returns cartItem.
            return InnerBrLookup.sKeys[id];
        }
        // null, never an empty string, marks an id with no name, so a caller can tell it apart
        // from any real entry. The highest id that still returns a name is sKeys.length - 1, which
        // gives withdraw.
        return null;
    }

}

/*
 * Connects the frag_goods_main layout to four inputs (a GoodsInfo, a visibility flag and two click
 * listeners) and writes them into its views. Each setter stores its value, ORs one bit into
 * dirtyFlags and schedules a rebind. executeBindings() later takes and clears those bits under the
 * lock, then updates only the views whose bit masks match, formatting price, original price,
 * sales, refund tips and location through string resources. The item_comment binding held in slot
 * 12 is invalidated, polled and executed along with this one. The static inflate() and bind()
 * methods build instances, and the constructor's call to invalidateAll() makes the first pass
 * apply every value.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import com.zenrevio.android.R;
import app.model2.Area;
import app.model2.GoodsDetail;
import app.model2.GoodsInfo;

public class FragGoodsMainBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(26);
        // View slot 9 (reviewContainer) hosts an item_comment include whose binding goes into slot
        // 12. The 26 above is the size of the bindings array the constructor reads, so slot
        // numbers here and in the constructor must stay in step.
        sIncludes.setIncludes(9,
                new String[]{"item_comment"},
                new int[]{12},
                new int[]{R.layout.item_comment});
        // Views that carry no expression are found by id and given fixed slots 13 to 25. Each
        // number must match the index the constructor casts, or the cast picks the wrong view or
        // throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_cuxiao_view, 13);
        sViewsWithIds.put(R.id.goods_cuxiao, 14);
        sViewsWithIds.put(R.id.goods_cuxiao_price, 15);
        sViewsWithIds.put(R.id.goods_type_view, 16);
        sViewsWithIds.put(R.id.goods_comment, 17);
        sViewsWithIds.put(R.id.goods_opinion, 18);
        sViewsWithIds.put(R.id.shop_business_view, 19);
        sViewsWithIds.put(R.id.detail_index_view, 20);
        sViewsWithIds.put(R.id.params_index_view, 21);
        sViewsWithIds.put(android.support.design.R.id.scrollView, 22);
        sViewsWithIds.put(R.id.goods_info, 23);
        sViewsWithIds.put(R.id.goods_img_group, 24);
        sViewsWithIds.put(R.id.goods_params_group, 25);
    }

    /**
     * All bits start set, so hasPendingBindings() reports pending work even before invalidateAll() runs. invalidateAll() then replaces this
     * with the single full-rebind bit.
     */
    private long dirtyFlags = -1;
    
    // views
    public final android.widget.ImageView detailIndexView;
    public final android.widget.TextView goodsComment;
    public final android.widget.LinearLayout reviewContainer;
    public final android.widget.TextView goodsCuxiao;
    public final android.widget.TextView goodsCuxiaoPrice;
    public final android.widget.RelativeLayout goodsCuxiaoView;
    public final android.widget.TextView deliverText;
    public final android.widget.TextView buyButton;
    public final android.widget.TextView originalPrice;
    public final android.widget.LinearLayout goodsImgGroup;
    public final android.widget.TextView goodsInfo;
    public final android.widget.TextView locationText;
    public final android.widget.TextView goodsOpinion;
    public final android.widget.TextView opinionButton;
    public final android.widget.TextView goodsParamsGroup;
    public final android.widget.TextView priceText;
    public final android.widget.TextView refundText;
    public final com.zenrevio.android.widget.GoodsTypeView goodsTypeView;
    public final android.widget.TextView salesText;
    private final android.widget.LinearLayout bottomBar;
    /**
     * bottomTitle and bottomSubtitle receive goods.name and goods.caption in executeBindings(), so
     * outside code sees them change only through the bound data.
     */
    private final android.widget.TextView bottomTitle;
    private final android.widget.TextView bottomSubtitle;
    private final CommentItemBinding commentInclude;
    public final android.widget.ImageView paramsIndexView;
    public final com.zenrevio.android.widget.ScrollLayout scrollView;
    public final com.zenrevio.android.widget.GoodsShopBusinessView shopBusinessView;
    // variables
    private GoodsInfo goodsDetail;
    /**
     * Attached to opinionButton when bit 0x10 or 0x20 is pending.
     */
    private android.view.View.OnClickListener secondaryClickListener;
    /**
     * Attached to buyButton when bit 0x2 or 0x20 is pending.
     */
    private android.view.View.OnClickListener mainClickListener;
    /**
     * Chooses VISIBLE or GONE for refundText only; no other view reads it.
     */
    private boolean visible;

    /**
     * mapBindings() walks the root view and fills a 26-entry array. Slots 0 to 12 hold the views
     * with expressions plus the include, and slots 13 to 25 come from sViewsWithIds.
     */
    public FragGoodsMainBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.detailIndexView = (android.widget.ImageView) bindings[20];
        this.goodsComment = (android.widget.TextView) bindings[17];
        this.reviewContainer = (android.widget.LinearLayout) bindings[9];
        this.reviewContainer.setTag(null);
        this.goodsCuxiao = (android.widget.TextView) bindings[14];
        this.goodsCuxiaoPrice = (android.widget.TextView) bindings[15];
        this.goodsCuxiaoView = (android.widget.RelativeLayout) bindings[13];
        this.deliverText = (android.widget.TextView) bindings[6];
        this.deliverText.setTag(null);
        this.buyButton = (android.widget.TextView) bindings[10];
        this.buyButton.setTag(null);
        this.originalPrice = (android.widget.TextView) bindings[3];
        this.originalPrice.setTag(null);
        this.goodsImgGroup = (android.widget.LinearLayout) bindings[24];
        this.goodsInfo = (android.widget.TextView) bindings[23];
        this.locationText = (android.widget.TextView) bindings[8];
        this.locationText.setTag(null);
        this.goodsOpinion = (android.widget.TextView) bindings[18];
        this.opinionButton = (android.widget.TextView) bindings[11];
        this.opinionButton.setTag(null);
        this.goodsParamsGroup = (android.widget.TextView) bindings[25];
        this.priceText = (android.widget.TextView) bindings[4];
        this.priceText.setTag(null);
        this.refundText = (android.widget.TextView) bindings[5];
        this.refundText.setTag(null);
        this.goodsTypeView = (com.zenrevio.android.widget.GoodsTypeView) bindings[16];
        this.salesText = (android.widget.TextView) bindings[7];
        this.salesText.setTag(null);
        this.bottomBar = (android.widget.LinearLayout) bindings[0];
        this.bottomBar.setTag(null);
        this.bottomTitle = (android.widget.TextView) bindings[1];
        this.bottomTitle.setTag(null);
        this.bottomSubtitle = (android.widget.TextView) bindings[2];
        this.bottomSubtitle.setTag(null);
        // The included comment binding is owned by this one. invalidateAll(), hasPendingBindings() and executeBindings() all pass through to
        // it.
        this.commentInclude = (CommentItemBinding) bindings[12];
        this.paramsIndexView = (android.widget.ImageView) bindings[21];
        this.scrollView = (com.zenrevio.android.widget.ScrollLayout) bindings[22];
        this.shopBusinessView = (com.zenrevio.android.widget.GoodsShopBusinessView) bindings[19];
        // setRootTag() ties this binding to the root so DataBindingUtil can return it again for
        // the same view.
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    /**
     * Bit 0x20 stands for "everything". It is in every mask that executeBindings() tests, so the next pass
     * refreshes all views and listeners. The included binding is reset as well.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x20L;
        }
        commentInclude.invalidateAll();
        // requestRebind() only schedules executeBindings(); executePendingBindings() runs it at
        // once.
        requestRebind();
    }

    /**
     * True while any bit is pending here, or when the included comment binding's hasPendingBindings() returns true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        if (commentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 154 :
                break;
            case 93 :
                setMainClickListener((android.view.View.OnClickListener) variable);
                break;
            case 19 :
                setGoodsDetail((GoodsInfo) variable);
                break;
            case 33 :
                setVisible((boolean) variable);
                break;
            case 111 :
                setSecondaryClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    // this layout does not use the listener
    public void setListener(android.view.View.OnClickListener Listener) {
    }
    public android.view.View.OnClickListener getListener() {
        return null;
    }
    /**
     * Each setter stores its value, then sets its own bit: main 0x2, goods 0x4, visible 0x8,
     * secondary 0x10. The next executeBindings() then touches only the views that depend on that bit.
     */
    public void setMainClickListener(android.view.View.OnClickListener mainClickListener) {
        this.mainClickListener = mainClickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The id given to notifyPropertyChanged() is the one setVariable() maps to this setter, so
        // listeners on that property are told at once, while the view update waits for the
        // scheduled pass.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getMainClickListener() {
        return mainClickListener;
    }
    public void setGoodsDetail(GoodsInfo goodsDetail) {
        this.goodsDetail = goodsDetail;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public GoodsInfo getGoodsDetail() {
        return goodsDetail;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean isVisible() {
        return visible;
    }
    public void setSecondaryClickListener(android.view.View.OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getSecondaryClickListener() {
        return secondaryClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a setter that runs during this
        // pass ORs its bit into a clean field. That triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each input is read once into a local, so every view in this pass sees the same set of
        // values even if a setter runs meanwhile.
        final android.view.View.OnClickListener mainClickListener = this.mainClickListener;
        double _goodsDetailGoodsOriginalPrice = 0.0;
        java.lang.String _goodsDetailGoodsArea_areaName = null;
        GoodsDetail _goodsDetailGoods = null;
        final GoodsInfo goodsDetail = this.goodsDetail;
        final boolean visible = this.visible;
        final android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        double _goodsDetailGoodsConsumeTips = 0.0;
        int visibilityGoneVisible = 0;
        java.lang.String goodsNameString;
        java.lang.String _goodsDetailGoodsCaption;
        java.lang.String _goodsDetailGoodsPrice_string_price__goodsPriceString;
        java.lang.String _goodsDetailGoodsSales_string_shop_news_xl__goodsSalesString;
        java.lang.String _goodsDetailGoodsDelivery_string_goodsDeliver__goodsDeliverNull;
        java.lang.String _goodsDetailGoodsOriginalPrice_string_price__goodsPriceString;
        java.lang.String _goodsDetailGoodsConsumeTips_string_shop_recommend_refund__goodsRefundString;
        java.lang.String _goodsDetailGoods_areaName_goods_location__goodsAreaNameString;
        // 0x24 is the goodsDetail bit 0x4 plus the full-rebind bit 0x20. Example: after only
        // setVisible() the flags hold 0x8, 0x8 & 0x24 is 0, and no string is formatted.
        if ((dirtyFlags & 0x24L) != 0) {


                if (goodsDetail != null) {
                    // read goodsDetail.goods
                    _goodsDetailGoods = goodsDetail.goods;
                }

                Area _goodsDetailGoodsArea;
                double _goodsDetailGoodsPrice;
                int _goodsDetailGoodsSales;
                boolean _goodsDetailGoodsDelivery;
                if (_goodsDetailGoods != null) {
                    // read goodsDetail.goods.price
                    _goodsDetailGoodsPrice = _goodsDetailGoods.price;
                    // read goodsDetail.goods.sales
                    _goodsDetailGoodsSales = _goodsDetailGoods.sales;
                    // read goodsDetail.goods.area
                    _goodsDetailGoodsArea = _goodsDetailGoods.area;
                    // read goodsDetail.goods.delivery
                    _goodsDetailGoodsDelivery = _goodsDetailGoods.delivery;
                    // read goodsDetail.goods.name
                    goodsNameString = _goodsDetailGoods.name;
                    // read goodsDetail.goods.originalPrice
                    _goodsDetailGoodsOriginalPrice = _goodsDetailGoods.originalPrice;
                    // read goodsDetail.goods.caption
                    _goodsDetailGoodsCaption = _goodsDetailGoods.caption;
                    // read goodsDetail.goods.consumeTips
                    _goodsDetailGoodsConsumeTips = _goodsDetailGoods.consumeTips;
                }
                else {
                    // With goodsDetail or its goods null, price and sales fall back to 0 and
                    // delivery to false. originalPrice and consumeTips keep the 0.0 they were
                    // declared with. So priceText still shows R.string.price formatted with 0.0,
                    // and deliverText shows goods_deliver_null.
                    goodsNameString = null;
                    _goodsDetailGoodsDelivery = false;
                    _goodsDetailGoodsArea = null;
                    _goodsDetailGoodsSales = 0;
                    _goodsDetailGoodsCaption = null;
                    _goodsDetailGoodsPrice = 0.0;
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(_goodsDetailGoodsDelivery) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // Each number goes through Resources.getString(id, args), so the format string in
                // the resource decides how a value such as 12.5 is displayed.
                _goodsDetailGoodsPrice_string_price__goodsPriceString = this.priceText.getResources().getString(R.string.price, _goodsDetailGoodsPrice);
                _goodsDetailGoodsSales_string_shop_news_xl__goodsSalesString = this.salesText.getResources().getString(R.string.shop_news_xl, _goodsDetailGoodsSales);
                // read goods.delivery ? @string/goods_deliver : @string/goods_deliver_null
                _goodsDetailGoodsDelivery_string_goodsDeliver__goodsDeliverNull = _goodsDetailGoodsDelivery ? this.deliverText.getResources().getString(R.string.goods_deliver) : this.deliverText.getResources().getString(R.string.goods_deliver_null);
                _goodsDetailGoodsOriginalPrice_string_price__goodsPriceString = this.originalPrice.getResources().getString(R.string.price, _goodsDetailGoodsOriginalPrice);
                _goodsDetailGoodsConsumeTips_string_shop_recommend_refund__goodsRefundString = this.refundText.getResources().getString(R.string.shop_recommend_refund, _goodsDetailGoodsConsumeTips);


                // A null area leaves areaName null, and that null is passed as the argument to
                // goods_location.
                if (_goodsDetailGoodsArea != null) {
                    // read goods.area.areaName
                    _goodsDetailGoodsArea_areaName = _goodsDetailGoodsArea.areaName;
                }
                _goodsDetailGoods_areaName_goods_location__goodsAreaNameString = this.locationText.getResources().getString(R.string.goods_location, _goodsDetailGoodsArea_areaName);
        }
        else {
            // These nulls never reach a view: the setText block below tests the same 0x24 mask and
            // is skipped whenever this branch runs.
            _goodsDetailGoodsPrice_string_price__goodsPriceString = null;
            _goodsDetailGoodsConsumeTips_string_shop_recommend_refund__goodsRefundString = null;
            _goodsDetailGoods_areaName_goods_location__goodsAreaNameString = null;
            _goodsDetailGoodsDelivery_string_goodsDeliver__goodsDeliverNull = null;
            goodsNameString = null;
            _goodsDetailGoodsCaption = null;
            _goodsDetailGoodsSales_string_shop_news_xl__goodsSalesString = null;
            _goodsDetailGoodsOriginalPrice_string_price__goodsPriceString = null;
        }
        // 0x28 combines the visible bit 0x8 with the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {


            if((dirtyFlags & 0x28L) != 0) {
                            if(visible) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
            }
                // read visible ? View.VISIBLE : View.GONE
                visibilityGoneVisible = visible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Same mask as the formatting block, so the texts are written in exactly the passes that
        // computed them.
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.deliverText, _goodsDetailGoodsDelivery_string_goodsDeliver__goodsDeliverNull);
            TextViewBindingAdapter.setText(this.originalPrice, _goodsDetailGoodsOriginalPrice_string_price__goodsPriceString);
            TextViewBindingAdapter.setText(this.locationText, _goodsDetailGoods_areaName_goods_location__goodsAreaNameString);
            TextViewBindingAdapter.setText(this.priceText, _goodsDetailGoodsPrice_string_price__goodsPriceString);
            TextViewBindingAdapter.setText(this.refundText, _goodsDetailGoodsConsumeTips_string_shop_recommend_refund__goodsRefundString);
            TextViewBindingAdapter.setText(this.salesText, _goodsDetailGoodsSales_string_shop_news_xl__goodsSalesString);
            TextViewBindingAdapter.setText(this.bottomTitle, goodsNameString);
            TextViewBindingAdapter.setText(this.bottomSubtitle, _goodsDetailGoodsCaption);
        }
        // 0x22 is the mainClickListener bit with the full-rebind bit. A null listener is passed on
        // too, which removes any earlier handler from buyButton.
        if ((dirtyFlags & 0x22L) != 0) {

            this.buyButton.setOnClickListener(mainClickListener);
        }
        // 0x30 pairs the secondaryClickListener bit 0x10 with 0x20, for opinionButton.
        if ((dirtyFlags & 0x30L) != 0) {

            this.opinionButton.setOnClickListener(secondaryClickListener);
        }
        // Uses the value computed under the same 0x28 mask above. GONE takes refundText out of the
        // layout rather than only hiding it.
        if ((dirtyFlags & 0x28L) != 0) {

            this.refundText.setVisibility(visibilityGoneVisible);
        }
        // Runs on every pass whatever this binding's flags hold, so the include's own pending
        // changes are applied together with this layout's.
        this.commentInclude.executePendingBindings();
    }

    public static FragGoodsMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragGoodsMainBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate() inflates under the given parent and returns the binding it
        // creates for frag_goods_main, cast here.
        return (FragGoodsMainBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_goods_main, root, attachToRoot, bindingComponent);
    }
    public static FragGoodsMainBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragGoodsMainBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, then goes through
        // bind() and its tag check.
        return bind(inflater.inflate(R.layout.frag_goods_main, null, false), bindingComponent);
    }
    public static FragGoodsMainBinding bind(android.view.View view) { return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragGoodsMainBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of frag_goods_main carries the tag layout/frag_goods_main_0. Any other view,
        // including the root of a different layout, makes this throw before a binding is built.
        if (!"layout/frag_goods_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragGoodsMainBinding(bindingComponent, view);
    }
    /* flag mapping


        ====================begin====================

        flag 0 = NULL

   
                flag 1 = mainClickListener

   
                flag 2 = goodsDetail

   
                flag 3 = visible

   
                flag 4 = secondaryClickListener

   
                flag 5 = NULL

        =======================end=======================   flag mapping end*/
    }

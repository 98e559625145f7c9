/*
 * Shows goods in four row layouts. The layout is picked per item: goodsTypeId 5 gives the single
 * layout, and a goods passing isPass gives the price layout. A goods with exactly one SKU in
 * groupedItems gives the editable layout, and any other goods the plain layout. getItemViewType,
 * inflateViewHolder and bindViewHolder all follow this same choice. groupedItems maps each goodsId
 * to its SKU list, and editable rows write typed price and stock straight into those SKU objects.
 * The removal handlers drop a goods from both the item list and the map, redraw every row and
 * notify the change listener.
 */
package adapter;

import android.support.v4.util.LongSparseArray;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.CuxiaoItem0Binding;
import app.databinding.CuxiaoItem1Binding;
import app.databinding.CuxiaoItem2Binding;
import app.databinding.CuxiaoItem3Binding;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import app.model2.Goods;
import app.model2.GoodsSku;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import java.util.List;

/**
 * 多类型RecyclerView适配器
 */
public class MultiTypeAdapter extends BaseAdapter {

    /**
     * View type ids, each of which maps to one row binding in inflateViewHolder.
     */
    private static final int TYPE_PLAIN = 0;
    private static final int TYPE_EDIT = 1;
    private static final int TYPE_PRICE = 2;
    private static final int TYPE_SINGLE = 3;

    /**
     * SKU lists keyed by goodsId. Every goods that is not type 5 and not passed needs an entry,
     * since getItemViewType calls size() on it.
     */
    private LongSparseArray<List<GoodsSku>> groupedItems;
    private ItemEditListener editListener;
    private DataChangeListener changeListener;

    /**
     * Must be called before the adapter is laid out. The map is kept as given, not copied.
     */
    public void setGroupedItems(LongSparseArray<List<GoodsSku>> groupedItems) {
        this.groupedItems = groupedItems;
    }

    @Override
    public void bindViewHolder(IViewHolder viewHolder, int position) {
        // Repeats the rules of getItemViewType so each cast below matches the holder made for this
        // position, and the two must change together.
        final Goods goods = (Goods) getItem(position);
        int type = TYPE_PLAIN;
        if(5 == goods.goodsTypeId) type = TYPE_SINGLE;
        else if(goods.isPass()) type = TYPE_PRICE;
        else{
            List<GoodsSku> goodsSkus = groupedItems.get(goods.goodsId);
            // A goods missing from groupedItems throws NullPointerException here. One SKU makes an
            // editable row, and more SKUs leave it plain.
            if(goodsSkus.size() == 1) type = TYPE_EDIT;
        }

        switch (type){
            case TYPE_PLAIN:{
                PlainViewHolder plainViewHolder = (PlainViewHolder) viewHolder;
                // Listeners are rebuilt on each bind with this goods and position, so a recycled
                // row never reports an earlier item.
                plainViewHolder.getBinding().setSkuOneClickListener(ShareClickListener.create(this, goods));
                plainViewHolder.getBinding().setImageClickListener(FavoriteClickListener.create(this, goods, position));
                plainViewHolder.getBinding().setGoodsName(goods.name);
                ImageLoader.load(goods.image, plainViewHolder.getBinding().goodsImage);
                break;
                }
            case TYPE_EDIT:{
                List<GoodsSku> goodsSkus = groupedItems.get(goods.goodsId);
                // Edits target the default SKU, or the first SKU if none is default.
                final GoodsSku sku = findSelectedItem(goodsSkus);
                final EditViewHolder editViewHolder = (EditViewHolder) viewHolder;

                editViewHolder.getBinding().setGoodsName(goods.name);
                ImageLoader.load(goods.image, editViewHolder.getBinding().goodsImage);
                editViewHolder.getBinding().setImageClickListener(ViewClickListener.create(this, goods, position));
                // The old watchers come off before setText. If they stayed on, they would fire
                // with the previous goods and sku they captured and write this row's values into
                // that goods.
                if(editViewHolder.priceWatcher != null) editViewHolder.getBinding().goodsPriceEdit.removeTextChangedListener(editViewHolder.priceWatcher);
                if(editViewHolder.quantityWatcher != null) editViewHolder.getBinding().goodsQuantityEdit.removeTextChangedListener(editViewHolder.quantityWatcher);
                // The fields start with the chosen SKU's price and stock.
                editViewHolder.getBinding().goodsPriceEdit.setText(String.valueOf(sku.price));
                editViewHolder.getBinding().goodsQuantityEdit.setText(String.valueOf(sku.stock));

                // Empty input counts as 0, and unparseable input prints its stack trace and leaves
                // price at 0.
                editViewHolder.priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString();
                        double price = 0;

                        if(TextUtils.isEmpty(content)){
                            price = 0.0;
                        }else{
                            try {
                                price = Double.valueOf(content);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        // A price over originalPrice is replaced by the cap, with the cursor moved
                        // to the end. That setText calls this watcher again with a value no longer
                        // over the cap, so the else branch stores it. For example, with
                        // originalPrice 50 and input 60, the SKUs get 50.
                        if(price > sku.originalPrice){
                            content = String.valueOf(sku.originalPrice);
                            editViewHolder.getBinding().goodsPriceEdit.setText(content);
                            editViewHolder.getBinding().goodsPriceEdit.setSelection(content.length());
                        }else{
                            // The list is fetched again at edit time rather than reused from bind
                            // time, and a group that has been removed (null) is skipped.
                            List<GoodsSku> goodsSkus = groupedItems.get(goods.goodsId);

                            if(goodsSkus != null){
                                for(GoodsSku sk : goodsSkus){
                                    // The displayed SKU and any SKU marked default are updated.
                                    if(sk.defaultSku || sk == sku) sk.price = price;
                                }
                                // Puts back the same list, because the SKUs were already changed
                                // in place.
                                groupedItems.put(goods.goodsId, goodsSkus);
                            }
                        }
                    }
                };
                // Added only after the initial setText, so loading the values does not write them
                // back.
                editViewHolder.getBinding().goodsPriceEdit.addTextChangedListener(editViewHolder.priceWatcher);

                editViewHolder.quantityWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String content = s.toString();
                        // Empty input, unparseable text or a number outside int range all store 0,
                        // and unlike price there is no cap.
                        int quantity = 0;

                        if(TextUtils.isEmpty(content)){
                            quantity = 0;
                        }else{
                            try {
                                quantity = Integer.valueOf(content);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        // Updates the shown SKU and every default SKU in the group, in the same
                        // way the price watcher does.
                        List<GoodsSku> goodsSkus = groupedItems.get(goods.goodsId);
                        if(goodsSkus != null){
                            for(GoodsSku sk : goodsSkus){
                                if(sk.defaultSku || sk == sku) sk.stock = (quantity);
                            }
                            groupedItems.put(goods.goodsId, goodsSkus);
                        }
                    }
                };
                editViewHolder.getBinding().goodsQuantityEdit.addTextChangedListener(editViewHolder.quantityWatcher);
                break;
                }
            case TYPE_PRICE:{
                List<GoodsSku> goodsSkus = groupedItems.get(goods.goodsId);
                GoodsSku sku = findSelectedItem(goodsSkus);

                PriceViewHolder priceViewHolder = (PriceViewHolder) viewHolder;
                priceViewHolder.getBinding().setGoodsName(goods.name);
                priceViewHolder.getBinding().setImageClickListener(EditClickListener.create(this, goods, position));
                ImageLoader.load(goods.image, priceViewHolder.getBinding().goodsImage);
                // Shows the price and consume tips of the default or first SKU through a format
                // string.
                priceViewHolder.getBinding().fanxianView.setText(ResourceUtils.getFormattedString(R.string.business_push_cuxiao_sku_default, sku.price, sku.consumeTips));
                break;
                }
            case TYPE_SINGLE:{
                List<GoodsSku> goodsSkus = groupedItems.get(goods.goodsId);
                GoodsSku sku = findSelectedItem(goodsSkus);

                SingleViewHolder singleViewHolder = (SingleViewHolder) viewHolder;
                singleViewHolder.getBinding().setGoodsName(goods.name);
                singleViewHolder.getBinding().setImageClickListener(adapter.DeleteClickListener.create(this, goods, position));
                ImageLoader.load(goods.image, singleViewHolder.getBinding().goodsImage);
                // Shows the price and stock of the default or first SKU.
                singleViewHolder.getBinding().cuxiaoSkuView.setText(ResourceUtils.getFormattedString(R.string.business_push_cuxiao_sku_default_1, sku.price, sku.stock));
                break;
                }
        }
    }

    /**
     * Drops the goods' SKU group and the item at position, then redraws every row. Row listeners
     * hold positions captured at bind time, and every later position has shifted down by one.
     */
    final void onDiscard(Goods goods, int position, View view){
        groupedItems.remove(goods.goodsId);
        getItems().remove(position);

        notifyDataSetChanged();

        // Runs after the redraw request, once the item and its group are already gone.
        if(changeListener != null) changeListener.onDataChanged();
    }

    /**
     * Same removal steps as onDiscard.
     */
    final void onClear(Goods goods, int position, View view){
        groupedItems.remove(goods.goodsId);
        getItems().remove(position);

        notifyDataSetChanged();

        if(changeListener != null) changeListener.onDataChanged();
    }

    /**
     * Same removal steps as onDiscard.
     */
    final void onRemove(Goods goods, int position, View view){
        groupedItems.remove(goods.goodsId);
        getItems().remove(position);

        notifyDataSetChanged();

        if(changeListener != null) changeListener.onDataChanged();
    }

    /**
     * Same removal steps as onDiscard.
     */
    final void onDelete(Goods goods, int position, View view){
        groupedItems.remove(goods.goodsId);
        getItems().remove(position);

        notifyDataSetChanged();

        if(changeListener != null) changeListener.onDataChanged();
    }

    /**
     * Passes the list held in groupedItems itself, or null when the goods has no group, so any
     * change the listener makes to it reaches the adapter.
     */
    void onEditClick(Goods goods, View view){
        if(editListener != null)
            editListener.onEdit(goods.goodsId, groupedItems.get(goods.goodsId));
    }

    /**
     * Example: SKUs [a, b(default)] give b, and [a, b] give a. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private GoodsSku findSelectedItem(List<GoodsSku> goodsSkuList){
        for(GoodsSku sku : goodsSkuList) if(sku.defaultSku) return sku;
        return goodsSkuList.get(0);
    }

    /**
     * Each binding is inflated with attachToRoot false, since RecyclerView adds the row view
     * itself. A type other than the four ids returns null.
     */
    public IViewHolder inflateViewHolder(ViewGroup parent, int type){
        IViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (type){
            case TYPE_PLAIN:{
                CuxiaoItem0Binding binding = CuxiaoItem0Binding.inflate(inflater, parent, false);
                PlainViewHolder plainViewHolder = new PlainViewHolder(binding.getRoot());
                plainViewHolder.setBinding(binding);
                viewHolder = plainViewHolder;
                break;
                }
            case TYPE_EDIT:{
                CuxiaoItem1Binding binding = CuxiaoItem1Binding.inflate(inflater, parent, false);
                EditViewHolder editViewHolder = new EditViewHolder(binding.getRoot());
                editViewHolder.setBinding(binding);
                viewHolder = editViewHolder;
                break;
                }
            case TYPE_PRICE:{
                CuxiaoItem2Binding binding = CuxiaoItem2Binding.inflate(inflater, parent, false);
                PriceViewHolder priceViewHolder = new PriceViewHolder(binding.getRoot());
                priceViewHolder.setBinding(binding);
                viewHolder = priceViewHolder;
                break;
                }
            case TYPE_SINGLE:{
                CuxiaoItem3Binding binding = CuxiaoItem3Binding.inflate(inflater, parent, false);
                SingleViewHolder singleViewHolder = new SingleViewHolder(binding.getRoot());
                singleViewHolder.setBinding(binding);
                viewHolder = singleViewHolder;
                break;
                }
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        Goods goods = (Goods) getItem(position);
        // Example: goodsTypeId 5 gives a single row even if the goods is passed. Otherwise, a
        // passed goods gives a price row, exactly one SKU gives an edit row, and two or more SKUs
        // give a plain row.
        if(5 == goods.goodsTypeId) return TYPE_SINGLE;
        if(goods.isPass()) return TYPE_PRICE;
        else{
            List<GoodsSku> goodsSkus = groupedItems.get(goods.goodsId);
            if(goodsSkus.size() == 1) return TYPE_EDIT;
        }
        return TYPE_PLAIN;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    public static class PlainViewHolder extends IViewHolder {

        /**
         * Set by inflateViewHolder right after construction.
         */
        private CuxiaoItem0Binding binding;

        public PlainViewHolder(View itemView) {
            super(itemView);
        }

        public CuxiaoItem0Binding getBinding() {
            return binding;
        }

        public void setBinding(CuxiaoItem0Binding binding) {
            this.binding = binding;
        }
    }

    public static class EditViewHolder extends IViewHolder {

        private CuxiaoItem1Binding binding;
        /**
         * The watchers attached at the last bind, kept so the next bind can detach them.
         */
        private TextWatcher priceWatcher;
        private TextWatcher quantityWatcher;

        public EditViewHolder(View itemView) {
            super(itemView);
        }

        public CuxiaoItem1Binding getBinding() {
            return binding;
        }

        public void setBinding(CuxiaoItem1Binding binding) {
            this.binding = binding;
        }
    }

    public static class PriceViewHolder extends IViewHolder {

        private CuxiaoItem2Binding binding;

        public PriceViewHolder(View itemView) {
            super(itemView);
        }

        public CuxiaoItem2Binding getBinding() {
            return binding;
        }

        public void setBinding(CuxiaoItem2Binding binding) {
            this.binding = binding;
        }
    }

    public static class SingleViewHolder extends IViewHolder {

        private CuxiaoItem3Binding binding;

        public SingleViewHolder(View itemView) {
            super(itemView);
        }

        public CuxiaoItem3Binding getBinding() {
            return binding;
        }

        public void setBinding(CuxiaoItem3Binding binding) {
            this.binding = binding;
        }
    }

    /**
     * Returns the live map that the rows edit, not a copy.
     */
    public LongSparseArray<List<GoodsSku>> getGroupedItems() {
        return groupedItems;
    }

    public void setEditListener(ItemEditListener editListener) {
        this.editListener = editListener;
    }

    public void setChangeListener(DataChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * 条目编辑监听器
     */
    public interface ItemEditListener {
        void onEdit(long goodsId, List<GoodsSku> skus);
    }

    /**
     * 数据改变监听器
     */
    public interface DataChangeListener{
        void onDataChanged();
    }
}

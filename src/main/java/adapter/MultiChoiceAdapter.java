/*
 * Lists Activity2 items in two modes: a selection mode, in which rows can be checked, and a normal
 * mode, in which taps go to the item and action listeners. checkedStates holds one flag per item
 * position. addAll appends to it and clear empties it, while bindItem, handleItemCheck and
 * toggleChecked read or set it by position. The type string is compared with "businessPush" and
 * "cityNews" to decide which rows can be checked and how the action label looks. All three
 * listeners are optional and are skipped when null.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.databinding.PushActivityItemBinding;

import app.model2.Activity2;

import app.kdl.util.ImageLoader;
import app.kdl.util.ResourceUtils;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import imageutil.RoundedCornerTransform;

import com.bumptech.glide.load.Transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 多项选择RecyclerView适配器
 */
public class MultiChoiceAdapter extends BaseAdapter {

    private boolean selectable = false;
    private String type;
    /**
     * Never holds null, because entries come only from add(false) and from set with a primitive
     * boolean, so unboxing in getSelectedCount and getSelectedIds cannot throw.
     */
    private List<Boolean> checkedStates;
    private CountListener countListener;
    private ActionListener actionListener;
    private ItemClickListener itemClickListener;

    public MultiChoiceAdapter(String type){
        this.type = type;
        this.checkedStates = new ArrayList<>(10);
        setCheckListener(ChoiceCheckListener.create(this));
    }

    /**
     * enabled is narrowed by type. A "businessPush" row needs selection mode and must not be
     * pushed yet. A "cityNews" row needs selection mode and a status other than "pass" or "over".
     * Rows of any other type stay enabled.
     */
    final void handleItemCheck(int position, Object object, View view){
        Activity2 activity = (Activity2) object;
        boolean enabled = true;

        if("businessPush".equals(type)) enabled = !activity.pushEnabled && isSelectable();
        else if("cityNews".equals(type)){
            if("pass".equals(activity.status) || "over".equals(activity.status) || !isSelectable()) enabled = false;
        }

        // A row tap does not go through the CheckBox, so the box is toggled here and its new state
        // is stored at the same position.
        if(isSelectable() && enabled){
            CheckBox checkBox = (CheckBox) view.findViewById(android.support.design.R.id.checkbox);
            checkBox.toggle();
            boolean checked = checkBox.isChecked();
            checkedStates.set(position, checked);

            if(countListener != null){
                countListener.onCountChanged(getSelectedCount());
            }
        }else if((enabled || !isSelectable()) && itemClickListener != null){
            itemClickListener.onItemClick((Activity2) object, position);
        }
    }

    @Override
    public void addAll(Collection collection) {
        super.addAll(collection);
        // Appends one unchecked flag per added element so flags stay aligned with positions. For
        // example, 3 items followed by addAll of 2 adds false flags at indices 3 and 4.
        int start = collection.size();
        for (int i = 0; i < start; i++) {
            checkedStates.add(false);
        }
    }

    @Override
    public void clear() {
        super.clear();
        if(checkedStates != null) checkedStates.clear();
    }

    @Override
    public void bindViewHolder(IViewHolder viewHolder, int position) {
        bindItem((CouponViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    /**
     * visible and disabled default to true and false and are handed to the binding after the type
     * rules below.
     */
    public void bindItem(final CouponViewHolder viewHolder, final int position){
        final Activity2 activity = (Activity2) getItem(position);

        ImageLoader.loadWithTransforms(activity.image, viewHolder.getBinding().goodsImage, new Transformation[]{new RoundedCornerTransform(viewHolder.itemView.getContext(), ResourceUtils.getDimensionPixelSize(R.dimen.corner), 0)});
        // Takes the first 11 characters of createDate, so a shorter string throws
        // StringIndexOutOfBoundsException.
        viewHolder.getBinding().timeText.setText(activity.createDate.substring(0, 11));

        boolean visible = true;
        boolean disabled = false;
        // Needs a flag at this position, which addAll supplies.
        boolean checked = checkedStates.get(position);

        viewHolder.getBinding().setChecked(checked);
        viewHolder.getBinding().setActivity(activity);
        viewHolder.getBinding().checkBox.setOnClickListener(ChoiceItemClickListener.create(this, position));

        // A pushed activity gets the pushed label in dark red, is disabled and is never visible.
        // An unpushed one gets the push label and is visible only in selection mode.
        if("businessPush".equals(type)){
            viewHolder.getBinding().actionText.setText(activity.pushEnabled ? R.string.business_push_activity_pushed : R.string.business_push_activity_push);
            if(activity.pushEnabled) {
                viewHolder.getBinding().actionText.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
                viewHolder.getBinding().actionText.setBackground(null);
                visible = false;
            }else{
                viewHolder.getBinding().actionText.setTextColor(ResourceUtils.getColor(R.color.app_blue));
                viewHolder.getBinding().actionText.setBackground(ResourceUtils.getDrawable(R.drawable.bg_shop_push));
                visible = isSelectable();
            }
            disabled = activity.pushEnabled;
        }else if("cityNews".equals(type)){
            // A null status throws NullPointerException in this String switch. The create, audit
            // and noPass rows are visible only in selection mode, while pass and over are never
            // visible. The audit, pass and over rows are disabled, and any other status keeps
            // visible true and disabled false.
            switch (activity.status){
                case "create":
                    viewHolder.getBinding().actionText.setText(R.string.business_city_news_status_create);
                    viewHolder.getBinding().actionText.setBackground(ResourceUtils.getDrawable(R.drawable.bg_shop_push));
                    viewHolder.getBinding().actionText.setTextColor(ResourceUtils.getColor(R.color.app_blue));
                    visible = isSelectable();
                    break;
                case "audit":
                    viewHolder.getBinding().actionText.setText(R.string.business_city_news_status_audit);
                    viewHolder.getBinding().actionText.setBackground(null);
                    viewHolder.getBinding().actionText.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
                    visible = isSelectable();
                    disabled = true;
                    break;
                case "noPass":
                    viewHolder.getBinding().actionText.setText(R.string.business_city_news_status_nopass);
                    viewHolder.getBinding().actionText.setBackground(null);
                    viewHolder.getBinding().actionText.setTextColor(ResourceUtils.getColor(R.color.app_blue_dark));
                    visible = isSelectable();
                    break;
                case "pass":
                    viewHolder.getBinding().actionText.setText(R.string.business_city_news_status_pass);
                    viewHolder.getBinding().actionText.setBackground(null);
                    viewHolder.getBinding().actionText.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
                    visible = false;
                    disabled = true;
                    break;
                case "over":
                    viewHolder.getBinding().actionText.setText(R.string.business_city_news_status_over);
                    viewHolder.getBinding().actionText.setBackground(null);
                    viewHolder.getBinding().actionText.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
                    visible = false;
                    disabled = true;
                    break;
            }
        }

        viewHolder.getBinding().setDisabled(disabled);
        viewHolder.getBinding().setVisible(visible);
        // Rebuilt on each bind with this activity, so a recycled row reports the item it now
        // shows.
        viewHolder.getBinding().setClickListener(ChoiceInfoClickListener.create(this, activity));
        // Applies the binding values now rather than on the next frame.
        viewHolder.getBinding().executePendingBindings();
    }

    /**
     * Android flips the CheckBox before its click listener runs, so isChecked is already the new
     * state.
     */
    void toggleChecked(int position, View view){
        boolean checked = ((CheckBox) view).isChecked();
        checkedStates.set(position, checked);

        if(countListener != null){
            countListener.onCountChanged(getSelectedCount());
        }
    }

    /**
     * Acts only outside selection mode. For "businessPush", an unpushed activity whose address is
     * "0" calls onEmptyAction and any other unpushed activity calls onAction, while pushed ones do
     * nothing. For "cityNews", only status "create" calls onAction.
     */
    void onActionClick(Activity2 activity, View view){
        if(actionListener != null && !isSelectable()){
            if("businessPush".equals(type)){
                if(!activity.pushEnabled){
                    if("0".equals(activity.address))
                        actionListener.onEmptyAction();
                    else
                        actionListener.onAction(activity.activityType, activity.activityId);
                }
            }else if("cityNews".equals(type)){
                if("create".equals(activity.status))
                    actionListener.onAction(activity.activityType, activity.activityId);
            }
        }
    }

    /**
     * The type argument is ignored because every row uses one layout.
     */
    public CouponViewHolder inflateViewHolder(ViewGroup parent, int type){
        PushActivityItemBinding binding = PushActivityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CouponViewHolder viewHolder = new CouponViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    public boolean isSelectable() {
        return selectable;
    }

    /**
     * Rebinds every row, because visibility and tap handling depend on the mode; checked flags are
     * kept.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        notifyDataSetChanged();
    }

    /**
     * 获取当前已选条数
     * @return 已选条数
     */
    public int getSelectedCount(){
        int sc = 0;
        for (Boolean bool : checkedStates) if(bool) sc++;
        return sc;
    }

    /**
     * 获取选中的项目ID
     * @return 项目ID
     */
    public String getSelectedIds(){
        StringBuilder s = new StringBuilder();

        // index tracks the flag position so the matching item can be fetched. Example: flags
        // [true, false, true] with ids 7 and 12 at positions 0 and 2 build "7,12," and the
        // trailing comma is cut to give "7,12".
        int index = 0;
        for(Boolean bool : checkedStates){
            if(bool){
                Activity2 act = (Activity2) getItem(index);
                s.append(act.activityId);
                s.append(",");
            }
            index++;
        }

        // Returns null, not an empty string, when nothing is checked.
        if(s.toString().length() == 0) return null;
        s.delete(s.length() - 1, s.length());

        return s.toString();
    }

    public void setCountListener(CountListener countListener) {
        this.countListener = countListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public static class CouponViewHolder extends IViewHolder {

        /**
         * Set by inflateViewHolder right after construction and null before that.
         */
        private PushActivityItemBinding binding;

        public CouponViewHolder(View itemView) {
            super(itemView);
        }

        public PushActivityItemBinding getBinding() {
            return binding;
        }

        public void setBinding(PushActivityItemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * 数量改变监听器
     */
    public interface CountListener{
        void onCountChanged(int count);
    }

    /**
     * 条目操作监听器
     */
    public interface ActionListener {
        void onEmptyAction();
        void onAction(String activityType, int activityId);
    }

    /**
     * 条目点击监听器
     */
    public interface ItemClickListener {
        void onItemClick(Activity2 activity, int position);
    }
}

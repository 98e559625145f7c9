/*
 * Binds BusinessBill records into rows inflated from the BusinessBillBinding layout.
 * onCreateViewHolder builds a BillViewHolder that keeps its binding, and bindViewHolder casts the
 * holder back and fills it through bindBill. Each row shows a status label with a color, an amount
 * and type description with a matching icon, and the creation time as month-day over hour:minute.
 */
package adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BusinessBillBinding;

import app.kdl.util.ResourceUtils;

import app.model2.BusinessBill;

import com.aspsine.irecyclerview.IViewHolder;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseAdapter;

import java.util.Locale;

public class BillAdapter extends BaseAdapter {


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Reads the item at this position from the adapter's list and sets three parts of the row in
     * order: status text and color, then description and logo, then date.
     */
    public void bindBill(BillViewHolder holder, int position) {
        BusinessBill bill = (BusinessBill) getItem(position);
        // Only pePay uses the dark red color, and every other listed status uses grey. A status
        // not listed leaves the text and color from this holder's previous bind, and a null status
        // throws, because a switch on a null String does.
        switch (bill.status) {
            case "pePay":
                holder.getBinding().status.setText(R.string.business_bill_status_pe_pay);
                holder.getBinding().status.setTextColor(ResourceUtils.getColor(R.color.app_red_dark));
                break;
            case "cancel":
                holder.getBinding().status.setText(R.string.business_bill_status_cancel);
                holder.getBinding().status.setTextColor(ResourceUtils.getColor(R.color.black_666));
                break;
            case "close":
                holder.getBinding().status.setText(R.string.business_bill_status_close);
                holder.getBinding().status.setTextColor(ResourceUtils.getColor(R.color.black_666));
                break;
            case "failed":
                holder.getBinding().status.setText(R.string.business_bill_status_failed);
                holder.getBinding().status.setTextColor(ResourceUtils.getColor(R.color.black_666));
                break;
            case "complete":
                holder.getBinding().status.setText(R.string.business_bill_status_complete);
                holder.getBinding().status.setTextColor(ResourceUtils.getColor(R.color.black_666));
                break;
            case "hasCom":
                holder.getBinding().status.setText(R.string.business_bill_status_has_com);
                holder.getBinding().status.setTextColor(ResourceUtils.getColor(R.color.black_666));
                break;
            case "paid":
                holder.getBinding().status.setText(R.string.business_bill_status_paid);
                holder.getBinding().status.setTextColor(ResourceUtils.getColor(R.color.black_666));
                break;
        }

        // The price gets a minus sign and two decimals, then a line break and the type label, so a
        // price of 12.5 gives "-12.50" above the label. A type not listed leaves the description
        // and logo unchanged.
        switch (bill.type) {
            case "businessPush":
                holder.getBinding().description.setText(String.format("%s\n%s", String.format(Locale.CHINA, "-%.2f", bill.price), ResourceUtils.getString(R.string.business_bill_type_business_push)));
                holder.getBinding().logo.setImageResource(R.mipmap.icon_shop_advertising_push);
                break;
            case "cityNews":
                holder.getBinding().description.setText(String.format("%s\n%s", String.format(Locale.CHINA, "-%.2f", bill.price), ResourceUtils.getString(R.string.business_bill_type_city_news)));
                holder.getBinding().logo.setImageResource(R.mipmap.icon_business_city_information);
                break;
        }
        // The month is shifted up by one and each part below 10 gets a leading zero, so month 2,
        // date 5, hours 9 and minutes 30 give "03-05" over "09:30".
        holder.getBinding().date.setText(String.format(Locale.CHINA, "%s-%s\n%s:%s", bill.createDate.month + 1 < 10 ? "0" + (bill.createDate.month + 1) : (bill.createDate.month + 1),
                bill.createDate.date < 10 ? "0" + bill.createDate.date : bill.createDate.date,
                bill.createDate.hours < 10 ? "0" + bill.createDate.hours : bill.createDate.hours,
                bill.createDate.minutes < 10 ? "0" + bill.createDate.minutes : bill.createDate.minutes));
    }

    /**
     * Inflates without attaching to the parent, leaving RecyclerView to add the row, and stores
     * the binding on the holder for bindBill.
     */
    public BillViewHolder createHolder(ViewGroup parent, int viewType) {
        BusinessBillBinding binding = BusinessBillBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        BillViewHolder holder = new BillViewHolder(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void bindViewHolder(IViewHolder holder, int position) {
        bindBill((BillViewHolder) holder, position);
    }

    /**
     * Holds only the binding, which createHolder sets right after construction; getBinding returns
     * null until then.
     */
    public static class BillViewHolder extends IViewHolder {

        private BusinessBillBinding binding;

        public BillViewHolder(View itemView) {
            super(itemView);
        }

        public BusinessBillBinding getBinding() {
            return binding;
        }

        public void setBinding(BusinessBillBinding binding) {
            this.binding = binding;
        }
    }
}

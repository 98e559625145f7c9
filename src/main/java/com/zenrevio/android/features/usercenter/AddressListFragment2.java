/*
 * Wires a SingleChoiceAdapter of ShippingAddress rows to the address API. onCreateView only
 * inflates the layout and keeps the recycler view; onActivityCreated builds the adapter, registers
 * the listener classes, attaches it and starts the list request, whose response passes through
 * ApiResponseMapper and then reaches a ListSubmitter built around the adapter. Each listener class
 * reaches a private handler through a static dispatch method, so adapter events come back as
 * delete, open, default-swap or pick actions. Order matters: type is read in onCreate before
 * onActivityCreated checks it, and recyclerView must be set in onCreateView before the adapter is
 * attached.
 */
package com.zenrevio.android.features.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import adapter.SingleChoiceAdapter;
import adapters.ApiClient;
import app.databinding.UserAddressBinding;
import app.model2.ShippingAddress;
import app.model3.AddressListResult;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;

import java.util.List;

/**
 * Lists shipping addresses. Rows can be deleted, opened, or made default; in
 * UserSettingActivity.TYPE_ADDRESS, a tapped row is returned to the caller.
 */
public class AddressListFragment2 extends BaseFragment3 {

    /**
     * Set in onCreateView and needed in onActivityCreated, which runs afterwards.
     */
    private IRecyclerView recyclerView;
    /**
     * 0 when there are no arguments and -1 when the arguments lack the type key. Only
     * UserSettingActivity.TYPE_ADDRESS turns on returning a picked address.
     */
    private int type;

    public static AddressListFragment2 newInstance() {
        return new AddressListFragment2();
    }

    /**
     * The type is stored under R.string.type; onCreate reads it back with a default of -1.
     */
    public static AddressListFragment2 newInstanceWithType(int type) {
        Bundle arguments = new Bundle();
        arguments.putInt(ResourceUtils.getString(R.string.type), type);
        AddressListFragment2 fragment = new AddressListFragment2();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            this.type = arguments.getInt(getString(R.string.type), -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        UserAddressBinding binding = UserAddressBinding.inflate(inflater, container, false);
        this.recyclerView = binding.addressList;
        binding.setClickHandler(AddAddressClickListener.create(this));
        return binding.getRoot();
    }

    /**
     * Requires the host to be UserSettingActivity; passing null asks for the detail form without
     * an address.
     */
    private void onAddClick(View view) {
        ((UserSettingActivity) getActivity()).showAddressDetail(null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter is only a local, so every listener that needs it receives it explicitly at
        // creation.
        SingleChoiceAdapter adapter = new SingleChoiceAdapter();
        adapter.setSelectListener(AddressDeleteCallback.create(this, adapter));
        adapter.setActionListener(AddressSelectCallback2.create(this));
        // The selection listener carries the adapter so a change of chosen row can update both
        // affected rows.
        adapter.setSelectionListener(AddressMoveCallback.create(this, adapter));
        // Only TYPE_ADDRESS registers the item click listener that returns a picked address.
        if (this.type == UserSettingActivity.TYPE_ADDRESS) {
            adapter.setItemClickListener(AddItemClickCallback.create(this));
        }

        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.setIAdapter(adapter);

        // The list is requested each time onActivityCreated runs, for example when the view is
        // created again.
        ApiClient
                .getInstance()
                .getAddressList()
                .map(ApiResponseMapper.getInstance())
                .subscribe(createSubscriber(ListSubmitter.create(adapter)));
    }

    /**
     * The row id is sent as a string; the subscriber gets the adapter and position so that row can
     * be acted on once the request reports back.
     */
    private void deleteAddress(SingleChoiceAdapter adapter, long item, int position) {
        ApiClient
                .getInstance()
                .deleteShippingAddress(String.valueOf(item))
                .subscribe(createSubscriber(IndexedConsumer.create(adapter, position)));
    }

    /**
     * Removes by position only, so the position must still point at the deleted row when this
     * runs.
     */
    static void removeItem(SingleChoiceAdapter adapter, int position, Object item) {
        adapter.remove(position);
    }

    private void onAddressSelected(ShippingAddress address) {
        ((UserSettingActivity) getActivity()).showAddressDetail(address);
    }

    /**
     * Example: the default moves from row 2 to row 0; row 2 is marked false and row 0 true, both
     * rows are redrawn, then row 0's addressId is sent as the new default. Both rows must hold
     * ShippingAddress objects or the casts throw.
     */
    private void swapDefaultAddress(SingleChoiceAdapter adapter, int oldPosition, int position) {
        ShippingAddress origin = (ShippingAddress) adapter.getItem(oldPosition);
        origin.defaultAddress = false;
        ShippingAddress address = (ShippingAddress) adapter.getItem(position);
        address.defaultAddress = true;
        adapter.updateItem(origin, oldPosition);
        adapter.updateItem(address, position);
        // The server is told last, after the list already shows the new default.
        setDefaultAddress(String.valueOf(address.addressId));
    }

    private void onItemClick(int position, Object object, View view) {
        // Rows that are not ShippingAddress are ignored and the screen stays open.
        if (object instanceof ShippingAddress) {
            String addressJson = JsonUtils.toJson((ShippingAddress) object);
            Intent intent = new Intent();
            // Uses the same key as AddressEditFragment's arguments, so the caller decodes the same
            // JSON form.
            intent.putExtra(getString(R.string.setting_address), addressJson);
            // The result is set before going back, because a result set after the activity
            // finishes is not delivered.
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().onBackPressed();
        }
    }

    private static List getList(AddressListResult result) {
        // Reads addressList straight off the result; a null result throws NullPointerException
        // here.
        return result.addressList;
    }

    private void showUpdateToast(Object response) {
        showToast(R.string.toast_update);
    }

    private void setDefaultAddress(String addressId) {
        // Sends the chosen id as the new default; the subscriber is built around this fragment.
        ApiClient
                .getInstance()
                .setDefaultAddress(addressId)
                .subscribe(createSubscriber(OwnerConsumer.create(this)));
    }

    // Entry points for the listener and mapper classes, which cannot reach the private members.
    static List extractAddressList(AddressListResult result) {
        return getList(result);
    }

    static void dispatchItemClick(AddressListFragment2 fragment, int position, Object object, View view) {
        fragment.onItemClick(position, object, view);
    }

    static void dispatchAddClick(AddressListFragment2 fragment, View view) {
        fragment.onAddClick(view);
    }

    static void dispatchSwapDefaultAddress(AddressListFragment2 fragment, SingleChoiceAdapter adapter,
                                           int oldPosition, int position) {
        fragment.swapDefaultAddress(adapter, oldPosition, position);
    }

    static void dispatchDeleteAddress(AddressListFragment2 fragment, SingleChoiceAdapter adapter,
                                      long item, int position) {
        fragment.deleteAddress(adapter, item, position);
    }

    static void dispatchAddressSelected(AddressListFragment2 fragment, ShippingAddress address) {
        fragment.onAddressSelected(address);
    }

    static void dispatchUpdateToast(AddressListFragment2 fragment, Object response) {
        fragment.showUpdateToast(response);
    }
}

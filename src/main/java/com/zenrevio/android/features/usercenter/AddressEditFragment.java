/*
 * Form for creating or editing one shipping address. The address arrives as JSON in the arguments
 * under the R.string.setting_address key, is parsed in onCreate and bound into the layout; with no
 * address the form starts empty and saving adds a new one, otherwise saving updates it by
 * addressId. The city is picked in AddressActivity, whose result sets the shown city text and
 * areaId. The listener classes reach the private handlers through the static dispatch methods, and
 * on either success the fragment shows a toast and goes back.
 */
package com.zenrevio.android.features.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment3;

import adapters.ApiClient;
import app.databinding.UserAddressEditBinding;
import app.model2.ShippingAddress;
import app.kdl.util.JsonUtils;
import app.kdl.util.ResourceUtils;

public class AddressEditFragment extends BaseFragment3 {

    /**
     * Request code for AddressActivity; onActivityResult reads the extras only when this code
     * comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_CITY = 1;
    /**
     * Null when creating; its presence decides between the add and update requests in onSaveClick.
     */
    private ShippingAddress address;
    private EditText nameInput;
    private EditText phoneInput;
    private TextView cityText;
    private EditText detailInput;
    private EditText postalCodeInput;
    /**
     * Area id from the last city pick, null until a pick returns; while null an update reuses
     * address.areaId and an add sends null.
     */
    private String areaId;

    public static AddressEditFragment newInstance(ShippingAddress address) {
        AddressEditFragment fragment = new AddressEditFragment();
        String json = JsonUtils.toJson(address);
        // If serialization yields an empty string, no arguments are attached, onCreate leaves
        // address null and the form behaves as a new address.
        if (!TextUtils.isEmpty(json)) {
            Bundle arguments = new Bundle();
            // The key is resolved through ResourceUtils because the new fragment is not attached
            // yet; onCreate reads the same string resource with getString.
            arguments.putString(ResourceUtils.getString(R.string.setting_address), json);
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String json = arguments.getString(getString(R.string.setting_address), null);
            if (!TextUtils.isEmpty(json)) {
                this.address = JsonUtils.fromJson(json, ShippingAddress.class);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        UserAddressEditBinding binding = UserAddressEditBinding.inflate(inflater, container, false);
        // Without an address the binding gets none and every field starts blank.
        if (this.address != null) {
            binding.setAddress(this.address);
        }

        // The views are kept in fields because onSaveClick and onActivityResult use them after
        // this method returns.
        nameInput = binding.nameInput;
        phoneInput = binding.phoneInput;
        postalCodeInput = binding.zipInput;
        cityText = binding.cityView;
        detailInput = binding.detailInput;
        binding.setCityClickHandler(CityPickClickListener.create(this));
        binding.setSaveClickHandler(AddressSaveClickListener.create(this));
        return binding.getRoot();
    }

    private void onCityClick(View view) {
        startActivityForResult(new Intent(getActivity(), AddressActivity.class), REQUEST_CODE_CITY);
    }

    private void onSaveClick(View view) {
        // All four inputs are trimmed before sending; the city text itself is never read, only
        // areaId.
        String name = nameInput.getText().toString().trim();
        String postal = postalCodeInput.getText().toString().trim();
        String mobile = phoneInput.getText().toString().trim();
        String detail = detailInput.getText().toString().trim();
        if (address == null) {
            ApiClient.getInstance()
                    .addShippingAddress(name, postal, mobile, detail, areaId)
                    .subscribe(createSubscriber(AddressInsertCallback.create(this)));
        } else {
            ApiClient.getInstance()
                    .updateShippingAddress(String.valueOf(address.addressId),
                            name,
                            postal,
                            mobile,
                            detail,
                            areaId != null ? areaId : address.areaId)
                    .subscribe(createSubscriber(AddressUpdateCallback.create(this)));
        }
    }

    private void onInsertSuccess(Object resp) {
        showToast(R.string.toast_insert);
        // Leaves the form once the server accepts the new address.
        getActivity().onBackPressed();
    }

    private void onUpdateSuccess(Object response) {
        showToast(R.string.toast_update);
        getActivity().onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // All three checks must hold; a cancelled pick or a null intent leaves areaId and the city
        // text untouched.
        if (data != null && requestCode == REQUEST_CODE_CITY && resultCode == Activity.RESULT_OK) {
            String city = data.getStringExtra(getString(R.string.city));
            // areaId is assigned even when the city extra is empty, while the text only changes
            // for a non-empty city.
            areaId = data.getStringExtra(getString(R.string.area_id));
            if (!TextUtils.isEmpty(city)) {
                cityText.setText(city);
            }
        }
        // super still runs for every request code, so results meant for other handlers pass
        // through.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Entry points for the listener classes, which cannot reach the private handlers.
    static void dispatchCityClick(AddressEditFragment fragment, View view) {
        fragment.onCityClick(view);
    }

    static void dispatchInsertSuccess(AddressEditFragment fragment, Object response) {
        fragment.onInsertSuccess(response);
    }

    static void dispatchSaveClick(AddressEditFragment fragment, View view) {
        fragment.onSaveClick(view);
    }

    static void dispatchUpdateSuccess(AddressEditFragment fragment, Object response) {
        fragment.onUpdateSuccess(response);
    }
}

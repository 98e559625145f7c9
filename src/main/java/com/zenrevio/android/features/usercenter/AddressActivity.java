/*
 * Three-level address picker that walks province, city and district. onCreate starts
 * loadAddresses, which reads the bundled address.json on an I/O thread, parses it into Province
 * objects with nested City and District lists, and continues on the main thread. provinceNames
 * stores the parsed provinces that selectProvince indexes, and selectProvince, selectCity and
 * selectDistrict must run in that order, because each reads the selection stored by the one
 * before. The last step returns the joined place name and the district id as the activity result
 * and finishes.
 */
package com.zenrevio.android.features.usercenter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseActivity;

import app.databinding.ActBaseWhiteBinding;
import app.kdl.util.JsonUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressActivity extends BaseActivity {


    private List<Province> provinces;
    private Province selectedProvince;
    private AddressActivity.City selectedCity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActBaseWhiteBinding binding = DataBindingUtil.setContentView(this, R.layout.act_base_white);
        Toolbar toolbar = binding.toolbar;

        toolbar.setTitle(R.string.title_address);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        loadAddresses();
    }

    /**
     * Reading and parsing run on Schedulers.io(); every stage after observeOn runs on the Android
     * main thread.
     */
    private void loadAddresses() {
        rx.Observable
                .create(AddressCallback.create(this))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(AddressListCallback.create(this))
                .subscribe(AddressListCallback2.create(this));
    }

    static void onResult(AddressActivity activity, rx.Subscriber observer) {
        activity.readAddressFile(observer);
    }

    /**
     * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. The
     * TypeToken subclass keeps the generic List<Province> type for the JSON parser despite
     * erasure. An IOException is passed to the subscriber's onError.
     */
    private void readAddressFile(rx.Subscriber observer) {
        try {
            InputStream stream = getAssets().open("address.json");
            int size = stream.available();
            byte[] bytes = new byte[size];
            stream.read(bytes);
            stream.close();
            List<AddressActivity.Province> list = (List<AddressActivity.Province>) JsonUtils.fromJson(new String(bytes, "UTF-8"), new TypeToken<List<Province>>() {
            }.getType());
            observer.onNext(list);
        } catch (IOException e) {
            e.printStackTrace();
            observer.onError(e);
        }


        observer.onCompleted();
    }

    /**
     * Stores the provinces for selectProvince and returns their names in the same order, so a list
     * position maps straight to provinces.get(position).
     */
    ArrayList provinceNames(List result) {
        provinces = result;
        ArrayList names = new ArrayList<>(provinces.size());
        for (Object province : result) {
            names.add(((Province) province).name);
        }
        return names;
    }

    void showProvinces(ArrayList names) {
        // The list fragment gets level 1 with province names; selectProvince and selectCity use 2
        // and 3 for cities and districts.
        replaceFragmentNoBackStack(R.id.container, AddressListFragment.newInstance(1, names));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Requires provinceNames to have run first. Observable.from on a list with no scheduler emits
     * during subscribe, so whatever the subscriber adds to cityNames is in place before the
     * fragment is built.
     */
    public void selectProvince(int position) {
        selectedProvince = provinces.get(position);
        List<City> cities = selectedProvince.cities;
        ArrayList<String> cityNames = new ArrayList<>(cities.size());
        rx.Observable
                .from(cities)
                .subscribe(ListCallback.create(cityNames));
        replaceFragment(R.id.container, AddressListFragment.newInstance(2, cityNames));
    }

    static void addCityName(ArrayList names, AddressActivity.City city) {
        names.add(city.name);
    }

    /**
     * Requires selectProvince first, since it indexes selectedProvince.cities.
     */
    public void selectCity(int position) {
        selectedCity = selectedProvince.cities.get(position);
        List<District> districts = selectedCity.districts;
        ArrayList<String> districtNames = new ArrayList<>(districts.size());
        rx.Observable
                .from(districts)
                .subscribe(AddressSelectCallback.create(districtNames));
        replaceFragment(R.id.container, AddressListFragment.newInstance(3, districtNames));
    }

    static void addDistrictName(ArrayList districtNames, District district) {
        districtNames.add(district.name);
    }

    /**
     * Requires selectCity first. The three names are joined with no separator, e.g. "A", "B" and
     * "C" give "ABC"; the district id is sent as a string. Both extras are keyed by string
     * resources.
     */
    public void selectDistrict(int position) {
        District district = selectedCity.districts.get(position);
        Intent intent = new Intent();
        intent.putExtra(getString(R.string.city), selectedProvince.name + selectedCity.name + district.name);
        intent.putExtra(getString(R.string.area_id), String.valueOf(district.id));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Gson maps the JSON key "children" to cities here and to districts in City, giving the nested
     * tree the three select methods walk.
     */
    public class Province {
        @Expose
        @SerializedName("id")
        public long id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("children")
        public List<AddressActivity.City> cities;
    }

    public class City {
        @Expose
        @SerializedName("id")
        public long id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("children")
        public List<AddressActivity.District> districts;
    }

    public class District {
        @Expose
        @SerializedName("id")
        public long id;
        @Expose
        @SerializedName("name")
        public String name;
        @Expose
        @SerializedName("zipCode")
        public int zipCode;
    }

}

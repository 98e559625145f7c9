/*
 * Shows a list of place strings passed in through fragment arguments and, on a tap, tells the host
 * AddressActivity which position was chosen. newInstance stores the mode and the list in a Bundle,
 * and onCreate reads them back. onCreateView inflates the binding and keeps its recycler view,
 * then onActivityCreated wires the adapter and divider onto that view. The mode decides which
 * AddressActivity method receives the tapped position.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragAddressCityBinding;
import app.kdl.util.ResourceUtils;
import adapter.CityAdapter;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.R;
import com.zenrevio.android.features.BaseFragment2;
import com.zenrevio.android.widget.ListDividerDecoration;

import java.util.ArrayList;

/**
 * 加载地址列表页
 */
public class AddressListFragment extends BaseFragment2{
    /**
     * Mode values; onItemClicked matches exactly these three and ignores any other value.
     */
    public static final int TYPE_SELECT = 1;
    public static final int TYPE_EDIT = 2;
    public static final int TYPE_DELETE = 3;

    /**地址列表*/
    private ArrayList<String> cities;
    /**数据视图*/
    private IRecyclerView recyclerView;
    /**标记类型*/
    private int type = TYPE_SELECT;

    public static AddressListFragment newInstance(int type,ArrayList<String> cities) {
        AddressListFragment fragment = new AddressListFragment();
        Bundle args = new Bundle();
        args.putInt(ResourceUtils.getString(R.string.type), type);
        args.putStringArrayList(ResourceUtils.getString(R.string.address_city_list), cities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            cities = args.getStringArrayList(getString(R.string.address_city_list));
            // A null Bundle keeps cities null and type at TYPE_SELECT. A Bundle without the type
            // key gives 0 from getInt, which matches no mode, so taps then do nothing.
            type = args.getInt(getString(R.string.type));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        FragAddressCityBinding bind = FragAddressCityBinding.inflate(inflater, container, false);
        recyclerView = bind.recyclerView;
        return bind.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on recyclerView being set in onCreateView, which the fragment lifecycle runs
        // before this method.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        CityAdapter adapter = new CityAdapter();
        adapter.setData(cities);
        adapter.setItemClickListener(CityItemClickListener.create(this));
        recyclerView.setIAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration());
    }

    /**
     * The host must be an AddressActivity, or the cast throws ClassCastException. For example,
     * with TYPE_EDIT a tap at position 2 calls selectCity(2).
     */
    final void onItemClicked(int position, Object item, View v) {
        switch (type){
            case TYPE_SELECT:
                ((AddressActivity)getActivity()).selectProvince(position);
                break;
            case TYPE_EDIT:
                ((AddressActivity)getActivity()).selectCity(position);
                break;
            case TYPE_DELETE:
                ((AddressActivity)getActivity()).selectDistrict(position);
                break;
        }
    }
}

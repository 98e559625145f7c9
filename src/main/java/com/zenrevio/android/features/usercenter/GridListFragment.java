/*
 * Shows a two-column vertical staggered grid backed by an ImageAdapter. onCreateView caches the
 * list and delete views from the inflated layout, and onActivityCreated then attaches the layout
 * manager and adapter, which relies on the list field already being set.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.features.BaseFragment3;
import com.zenrevio.android.widget.DeleteView;

import app.databinding.BusinessLibraryBinding;
import adapter.ImageAdapter;

public class GridListFragment extends BaseFragment3 {
    private IRecyclerView listView;
    private DeleteView deleteView;

    public static GridListFragment create() {
        return new GridListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BusinessLibraryBinding binding = BusinessLibraryBinding.inflate(inflater, container, false);
        listView = binding.goodsList;
        deleteView = binding.deleteView;
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Lays items out in two vertical columns; items of differing heights pack into whichever
        // column is shorter.
        listView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is created empty, and this class never gives it any items.
        ImageAdapter adapter = new ImageAdapter();
        listView.setIAdapter(adapter);
    }
}

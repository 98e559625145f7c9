/*
 * Lists bank cards fetched from the push API client in a recycler view, and shows an empty-state
 * text and layout when none come back. onCreateView binds the views and routes clicks through
 * ClickForwarder. onActivityCreated builds the adapter before it starts the request, so showCards
 * has an adapter to fill. The response is mapped by RawResponseMapper and subscribed through the
 * base class's createSubscriber, with a BankListCallback bound to this fragment.
 */
package com.zenrevio.android.features.usercenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.zenrevio.android.features.BaseFragment3;

import adapter.ColorCardAdapter;
import app.databinding.FragBankCardBinding;
import app.model3.BankCardList;
import adapters.PushApiClient;

import java.util.List;

public class BankCardListFragment extends BaseFragment3 {
    private IRecyclerView recyclerView;
    private ColorCardAdapter adapter;
    private TextView emptyView;
    private View emptyLayout;

    public static BankCardListFragment newInstance() {
        return new BankCardListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragBankCardBinding binding = FragBankCardBinding.inflate(inflater, container, false);
        emptyView = binding.bankCardNullText;
        recyclerView = binding.bankCardView;
        emptyLayout = binding.actionText;
        binding.setClickListener(ClickForwarder.create(this));
        return binding.getRoot();
    }

    /**
     * Casts the host to BankCardActivity, so the fragment works only inside that activity; any
     * other host throws ClassCastException here.
     */
    void onAddCardClick(View v) {
        ((BankCardActivity) getActivity()).showAddCard();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter must exist before loadBankCards runs, because showCards writes into it when
        // the response arrives.
        adapter = new ColorCardAdapter();
        recyclerView.setIAdapter(adapter);
        loadBankCards();
    }

    /**
     * Runs asynchronously: the response passes through RawResponseMapper, then the subscriber from
     * createSubscriber hands it to BankListCallback, which acts on this fragment.
     */
    private void loadBankCards() {
        PushApiClient
                .getInstance()
                .getBankCards()
                .map(RawResponseMapper.getInstance())
                .subscribe(createSubscriber(BankListCallback.create(this)));
    }

    /**
     * Static and stateless, it pulls the raw card list out of a BankCardList response; a null
     * bankCards field is returned as null.
     */
    static List extractCards(BankCardList cardList) {
        return cardList.bankCards;
    }

    /**
     * A null or empty list shows both empty-state views and leaves the adapter untouched; any
     * other list replaces the adapter's items.
     */
    void showCards(List bankCards) {
        if (bankCards == null || bankCards.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            adapter.setItems(bankCards);
        }
    }
}

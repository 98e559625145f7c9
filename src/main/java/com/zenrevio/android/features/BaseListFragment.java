package com.zenrevio.android.features;

/**
 * Base of the paged list fragments.
 */
public abstract class BaseListFragment extends BaseFragment {
}

/*
 * Serves a fixed array of fragments to a view pager, with each page title taken from a parallel
 * array at the same index.
 */
package app.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class FragmentListPagerAdapter extends FragmentStatePagerAdapter {
	private Fragment[] fragments;
	private String[] titles;

	public FragmentListPagerAdapter(FragmentManager fm, Fragment[] fragmentList, String[] titleList) {
		super(fm);
		this.fragments = fragmentList;
		this.titles = titleList;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments[position];
	}

	@Override
	public int getCount() {
		// The page count comes from the fragment array alone, so the title array needs at least
		// this many entries for getPageTitle to find one per page.
		return fragments.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles[position];
	}
}

package com.zenrevio.android.features;

import android.support.v4.app.Fragment;

/**
 * Base of the simple fragments that need nothing beyond Fragment.
 */
public abstract class BaseFragment2 extends Fragment {
}

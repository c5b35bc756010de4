package com.velriria.core.mvp.view.fragment;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment base of the core fragments, with lazy initialisation from SupportFragment.
 */
public class LifeSupportFragment extends SupportFragment {
}

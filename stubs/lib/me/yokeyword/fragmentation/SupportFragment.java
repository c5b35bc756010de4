// Stand-in for the Fragmentation library: only the members this app calls.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

/**
 * Fragment that calls onLazyInitView once per created view, when it is first seen: its view
 * exists, it is not hidden and (as a ViewPager page) it is the current page.
 */
public class SupportFragment extends Fragment implements ISupportFragment {
    private boolean lazyInitDone;
    private Bundle savedState;

    /** Called once the fragment is first visible; subclasses set up their view here. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        savedState = savedInstanceState;
        tryLazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) tryLazyInit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) tryLazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view (e.g. a ViewPager page re-attached) needs its own lazy init.
        lazyInitDone = false;
    }

    private void tryLazyInit() {
        if (lazyInitDone || getView() == null || isHidden() || !getUserVisibleHint()) return;
        lazyInitDone = true;
        onLazyInitView(savedState);
    }
}

/*
 * Abstract activity that builds a bottom navigation bar from lists that subclasses supply, and
 * switches fragments when an item is tapped. onCreate makes one NavigationItemView per normal
 * image and loads all fragments into R.id.fragment with index 0 shown. It then marks the current
 * item. Each item's click calls setChecked, which resets every item to normal style, highlights
 * the chosen one, and shows its fragment while hiding the one at currentPosition. The text list,
 * both image lists and the fragment list are read by the same index, so each needs at least as
 * many entries as the normal image list.
 */
package com.velriria.core.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.velriria.core.R;
import com.velriria.core.ui.widget.NavigationItemView;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * @Note 底部导航框架
 */
public abstract class BottomNavigationActivity extends BaseActivity {
    LinearLayout navigation;

    List<NavigationItemView> navigationItemViews = new ArrayList<>();

    /**
     * Index of the tab now shown. setChecked reads it as the fragment to hide before overwriting
     * it; on the first call from onCreate it hides and shows the same index 0.
     */
    int currentPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init();
        setContentView(R.layout.activity_navigation);
        navigation = findViewById(R.id.navigation);
        for (int i = 0; i < getNormalNavigationImages().size(); i++) {
            NavigationItemView navigationItemView = new NavigationItemView(this);
            navigationItemView.setImage(getNormalNavigationImages().get(i));
            navigationItemView.setText(getNavigationText().get(i));
            navigationItemView.setTextColor(getNormalColor());
            navigation.addView(navigationItemView);
            navigationItemViews.add(navigationItemView);
            // Copied into a final local so each anonymous listener keeps its own index, not the
            // changing loop variable.
            final int finalI = i;
            navigationItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChecked(finalI);
                }
            });
        }
        loadMultipleRootFragment(R.id.fragment, 0, getFragments().toArray(new SupportFragment[getFragments().size()]));
        //初始化选中
        setChecked(currentPosition);
    }

    public void setChecked(int i) {
        int j = 0;
        for (NavigationItemView navigationItemView : navigationItemViews) {
            navigationItemView.setImage(getNormalNavigationImages().get(j));
            navigationItemView.setTextColor(getNormalColor());
            j++;
        }
        // Example: with three items and i = 2, items 0 and 1 keep normal images and color, while
        // item 2 gets checked image 2 and the checked color.
        navigationItemViews.get(i).setImage(getCheckedNavigationImages().get(i));
        navigationItemViews.get(i).setTextColor(getCheckedColor());
        showHideFragment(getFragments().get(i), getFragments().get(currentPosition));
        currentPosition = i;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    /**
     * Must return a color resource id, because NavigationItemView.setTextColor resolves it through
     * getColor.
     */
    @NonNull
    protected abstract Integer getCheckedColor();

    @NonNull
    protected abstract List<Integer> getCheckedNavigationImages();

    protected abstract List<SupportFragment> getFragments();

    @NonNull
    protected abstract List<String> getNavigationText();

    @NonNull
    protected abstract Integer getNormalColor();

    @NonNull
    protected abstract List<Integer> getNormalNavigationImages();
}

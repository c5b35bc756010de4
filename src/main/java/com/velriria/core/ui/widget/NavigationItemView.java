/*
 * Bottom navigation item that builds its views in code: a vertical LinearLayout centered in this
 * RelativeLayout, holding an image above a 12 sp label. Each constructor ends by calling initView,
 * so imageView and textView exist before any setter runs. BottomNavigationActivity creates one
 * item per tab and restyles it through setImage, setText and setTextColor.
 */
package com.velriria.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velriria.core.R;
import com.velriria.core.utils.ViewUtil;

/**
 * 底部导航控件
 *
 */
public class NavigationItemView extends RelativeLayout {
    /**
     * 上下文对象
     */
    private Context mContext;
    ImageView imageView;
    TextView textView;

    public NavigationItemView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public NavigationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public NavigationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * 初始化View
     */
    protected void initView() {
        setGravity(Gravity.CENTER);
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        linearLayout.setLayoutParams(layoutParams);

        imageView = new ImageView(mContext);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        imageView.setLayoutParams(imageParams);
        linearLayout.addView(imageView);
        // This image, and the text set below, remain until setImage and setText replace them.
        imageView.setImageResource(R.mipmap.ic_empty);

        textView = new TextView(mContext);
        linearLayout.addView(textView);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        // Leaves a 4 dp gap between icon and label, converted to pixels by ViewUtil.dip2px.
        textParams.setMargins(0, (int) ViewUtil.dip2px(mContext, 4), 0, 0);
        textView.setTextSize(12);
        textView.setLayoutParams(textParams);
        textView.setGravity(Gravity.CENTER);
        textView.setText("fsafsd");
        // Weight 1 in LinearLayout params, so items added to a LinearLayout such as the navigation
        // bar split its length equally along its orientation.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));

        addView(linearLayout);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setImage(int ImageRes) {
        imageView.setImageResource(ImageRes);
    }

    /**
     * Takes a color resource id and resolves it with getColor, so passing an ARGB color value
     * instead makes the resource lookup fail.
     */
    public void setTextColor(int colorRes) {
        textView.setTextColor(mContext.getResources().getColor(colorRes));
    }
}

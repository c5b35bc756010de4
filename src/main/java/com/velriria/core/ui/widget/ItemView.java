/*
 * Compound row widget that inflates R.layout.view_item and fills in its left text, right text,
 * optional left and right icons and a bottom divider. The two-argument constructor, used when the
 * view comes from XML, copies these values from the ItemView styleable into fields before calling
 * initView, which applies them. A field still at -1 or null counts as unset: its text view keeps
 * the layout's text and a missing icon view is hidden. setRightText replaces the right text
 * afterward.
 */
package com.velriria.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velriria.core.R;
import com.velriria.core.utils.ViewUtil;

public class ItemView extends FrameLayout {
    Context mContext;
    TextView textView;
    TextView rightTv;
    ImageView leftIv;
    ImageView rightIv;
    String text;
    String righttext;
    int leftIvRes = -1;
    int rightIvRes = -1;
    View divider;

    /**
     * -1 marks an unset dimension, so a dimension attribute of exactly -1 is also treated as
     * unset.
     */
    float dividerHeght = -1;
    float dividerPaddingLeft = -1;
    float dividerPaddingRight = -1;
    int dividerBackground = -1;

    public ItemView(@NonNull Context context) {
        super(context);
        // Only the two-argument constructor reads XML attributes. Here every field keeps its -1
        // (absent) default before initView.
        mContext = context;
        initView();
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        text = ty.getString(R.styleable.ItemView_text);
        righttext = ty.getString(R.styleable.ItemView_rightText);

        leftIvRes = ty.getResourceId(R.styleable.ItemView_lefeIv, -1);
        rightIvRes = ty.getResourceId(R.styleable.ItemView_rightIv, -1);

        dividerHeght = ty.getDimension(R.styleable.ItemView_dividerHeight, -1);
        dividerPaddingLeft = ty.getDimension(R.styleable.ItemView_dividerPaddingLeft, -1);
        dividerPaddingRight = ty.getDimension(R.styleable.ItemView_dividerPaddingRight, -1);
        dividerBackground = ty.getResourceId(R.styleable.ItemView_dividerBackground, -1);
        // Recycled after all reads and before initView, which uses only the copied fields.
        ty.recycle();
        initView();
    }

    public ItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so layout attributes on view_item's root are not applied;
        // addView at the end attaches it with default parameters.
        View view = inflater.inflate(R.layout.view_item, null);
        textView = view.findViewById(R.id.leftTextTv);
        rightTv = view.findViewById(R.id.rightTextTv);
        leftIv = view.findViewById(R.id.leftIv);
        rightIv = view.findViewById(R.id.rightIv);
        divider = view.findViewById(R.id.divider);
        if (text != null)
            textView.setText(text);
        if (righttext != null)
            rightTv.setText(righttext);
        if (leftIvRes != -1)
            leftIv.setImageResource(leftIvRes);
        else leftIv.setVisibility(GONE);
        if (rightIvRes != -1)
            rightIv.setImageResource(rightIvRes);
        else rightIv.setVisibility(View.GONE);

        // The divider defaults to full width, 2 dp high, at the bottom, and each set attribute
        // overrides one part. Example: dividerHeight 1 px and dividerPaddingLeft 16 px give a 1 px
        // line inset 16 px from the left.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) ViewUtil.dip2px(mContext, 2));
        if(dividerHeght!=-1){
            layoutParams.height = (int) dividerHeght;
        }
        if(dividerPaddingLeft!=-1){
            layoutParams.leftMargin = (int) dividerPaddingLeft;
        }
        if(dividerPaddingRight!=-1){
            layoutParams.rightMargin = (int) dividerPaddingRight;
        }
        layoutParams.gravity = Gravity.BOTTOM;
        divider.setLayoutParams(layoutParams);
        // Without dividerBackground the divider keeps whatever background view_item gives it.
        if (dividerBackground != -1) {
            divider.setBackgroundResource(dividerBackground);
        }
        addView(view);
    }

    public void setRightText(String text) {
        rightTv.setText(text);
    }
}

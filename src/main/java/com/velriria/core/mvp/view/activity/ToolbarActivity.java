/*
 * Abstract MVP activity that places a toolbar above a content container and three status views:
 * empty, loading and network error. onCreate sizes the status bar spacer and the toolbar to
 * include the status bar height. It wires the left button to finish and the error view to onRetry.
 * It then inflates the subclass layout from getLayout into the container, sets the title, calls
 * initView, and finally shows either the loading view or the content. The loading, error and
 * content show methods first hide the container and all three status views, so after any of these
 * calls only the requested view is visible.
 */
package com.velriria.core.mvp.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velriria.core.R;
import com.velriria.core.mvp.presenter.MvpPresenter;
import com.velriria.core.utils.ViewUtil;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * toolbar基类
 * <p>
 * 提供：中间标题、左右按钮功能
 * <p>
 * 同时提供各状态view显示与隐藏功能
 */
public abstract class ToolbarActivity<P extends MvpPresenter> extends MvpBaseActivity<P> implements IWithStatusView {
    ViewGroup toolbar;

    TextView tvCenterTitle;
    TextView tvRight;
    TextView tvLeft;
    View btRight;
    View btLeft;
    ImageView ivRight;
    ImageView ivLeft;

    /**
     * 内容布局容器
     */
    ViewGroup layoutContainer;

    /**
     * 空view
     */
    View viewEmpty;

    /**
     * 加载view
     */
    View viewLoading;

    /**
     * 网络错误view
     */
    View viewNetError;

    AVLoadingIndicatorView avi;

    View statusBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
        setContentView(R.layout.activity_toolbar);
        statusBar = findViewById(R.id.statusBar);
        // The spacer's height equals the status bar height from ViewUtil, so toolbar content
        // starts below the system status bar.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtil.getStatusheight(this));
        statusBar.setLayoutParams(layoutParams);
        layoutContainer = findViewById(R.id.layoutContainer);
        tvCenterTitle = findViewById(R.id.tvCenterTitle);
        ivRight = findViewById(R.id.ivRight);
        tvRight = findViewById(R.id.tvRight);
        btRight = findViewById(R.id.btRight);
        ivLeft = findViewById(R.id.ivLeft);
        tvLeft = findViewById(R.id.tvLeft);
        btLeft = findViewById(R.id.btLeft);
        viewEmpty = findViewById(R.id.viewEmpty);
        viewLoading = findViewById(R.id.viewLoading);
        viewNetError = findViewById(R.id.viewNetError);
        avi = findViewById(R.id.avi);
        toolbar = findViewById(R.id.toolbar);
        // Example: a 24 px status bar plus a 48 px ToolbarHeight dimension gives a 72 px toolbar;
        // the int cast drops any fraction.
        int height = (int) (ViewUtil.getStatusheight(this) + getResources().getDimension(R.dimen.ToolbarHeight));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        toolbar.setLayoutParams(params);

        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewNetError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRetry();
            }
        });

        // Inflated with layoutContainer as parent before setCenterTitle and initView run, so
        // initView can already look up the subclass views.
        getLayoutInflater().inflate(getLayout(), layoutContainer);
        setCenterTitle(getCenterTitle());
        initView(savedInstanceState);
        // Runs after initView, so a subclass returning true from isShowLoading starts with only
        // the loading view visible. It must later call showContentVieW or another show method when
        // its data arrives.
        if (isShowLoading()) showLoadingView();
        else showContentVieW();
    }

    /**
     * 设置右边标题和按钮
     */
    protected void setRight(int res, String string) {
        // The button stays visible after this call; setRight(res) gives the text view an empty
        // string, so only the image carries content.
        btRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(res);
        tvRight.setText(string);
    }

    /**
     * 设置右边标题和按钮
     */
    protected void setRight(int res) {
        setRight(res, "");
    }

    /**
     * 获取右边view
     */
    protected View getRight() {
        return btRight;
    }

    /**
     * 设置左边标题和按钮
     */
    protected void setLeft(int res, String string) {
        btLeft.setVisibility(View.VISIBLE);
        ivLeft.setImageResource(res);
        tvLeft.setText(string);
    }

    /**
     * 设置左边标题和按钮
     */
    protected void setLeft(int res) {
        setLeft(res, "");
    }

    /**
     * 获取左边view
     */
    protected View getLeft() {
        return btLeft;
    }

    /**
     * 设置中间标题
     */
    protected void setCenterTitle(String centerTitle) {
        tvCenterTitle.setText(centerTitle);
    }

    //=====================================
    // 抽象方法区域
    //=====================================

    /**
     * 获取需要填充的页面布局layout资源
     *
     * @return layout
     */
    protected abstract int getLayout();

    /**
     * 初始化页面
     */
    protected abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * 获取标题栏标题
     */
    public abstract String getCenterTitle();

    //=====================================
    // 状态页面管理
    //=====================================
    @Override
    public void showEmptyView() {
        // Hides only the error view and leaves layoutContainer's visibility unchanged, so the
        // content can remain visible alongside the empty view.
        hindNetErrorView();
        viewEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        viewEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingView() {
        hideAllStatusView();
        viewLoading.setVisibility(View.VISIBLE);
        avi.show();
    }

    @Override
    public void hideLoadingView() {
        // Does not bring the content back; callers follow with showContentVieW or another show
        // method.
        viewLoading.setVisibility(View.GONE);
        avi.hide();
    }

    @Override
    public void showToolbar() {
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hiderToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    public void showNetErrorView() {
        hideAllStatusView();
        viewNetError.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindNetErrorView() {
        viewNetError.setVisibility(View.GONE);
    }

    @Override
    public void showContentVieW() {
        hideAllStatusView();
        layoutContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 重试事件，默认不做处理
     */
    @Override
    public void onRetry() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar set up in onCreate.
        ImmersionBar.with(this).destroy();
    }

    /**
     * 获取是否显示加载状态，默认false
     */
    protected boolean isShowLoading() {
        // Read once at the end of onCreate; override it to return true and the page opens in the
        // loading state.
        return false;
    }

    /**
     * 隐藏所有状态布局(内容/网络错误/loading/空)
     */
    protected void hideAllStatusView() {
        layoutContainer.setVisibility(View.GONE);
        viewNetError.setVisibility(View.GONE);
        viewLoading.setVisibility(View.GONE);
        viewEmpty.setVisibility(View.GONE);
    }
}

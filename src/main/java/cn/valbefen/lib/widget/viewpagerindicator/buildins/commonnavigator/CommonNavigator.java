package cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * A row of tab views from a CommonNavigatorAdapter with a line under the selected one. In adjust
 * mode the tabs share the width equally; otherwise they keep their own width and the row scrolls
 * so the selected tab sits at scrollPivotX of the width.
 */
public class CommonNavigator extends FrameLayout {

    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CommonNavigatorAdapter adapter;
    private ViewPager viewPager;
    private boolean adjustMode;
    private float scrollPivotX = 0.5f;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
        setWillNotDraw(false);
        linePaint.setColor(0xFF1E88E5);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        buildTitles();
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        buildTitles();
    }

    /** Called by ViewPagerHelper.bind: tab clicks move this pager. */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        buildTitles();
        onPageSelected(viewPager.getCurrentItem());
    }

    private void buildTitles() {
        titleContainer.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = adapter.getTitleView(getContext(), i);
            if (title == null) {
                continue;
            }
            final int index = i;
            if (viewPager != null && !title.hasOnClickListeners()) {
                title.setOnClickListener(v -> viewPager.setCurrentItem(index));
            }
            LinearLayout.LayoutParams params = adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            titleContainer.addView(title, params);
            title.setSelected(i == selectedIndex);
        }
    }

    public void onPageSelected(int position) {
        selectedIndex = position;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            titleContainer.getChildAt(i).setSelected(i == position);
        }
        View selected = titleContainer.getChildAt(position);
        if (!adjustMode && selected != null) {
            scrollView.smoothScrollTo((int) (selected.getLeft() + selected.getWidth() / 2f - getWidth() * scrollPivotX), 0);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View selected = titleContainer.getChildAt(selectedIndex);
        if (selected != null) {
            float lineHeight = 3 * getResources().getDisplayMetrics().density;
            float left = selected.getLeft() - scrollView.getScrollX() + selected.getWidth() / 4f;
            canvas.drawRect(left, getHeight() - lineHeight, left + selected.getWidth() / 2f, getHeight(), linePaint);
        }
    }
}

/*
 * An item decoration that reserves a fixed strip of dividerHeight pixels below every item and
 * fills it with a solid colour. getItemOffsets opens the gap. onDrawOver then paints into that
 * same gap after the children are drawn. The left and right insets start at 0 and can be changed
 * through the public fields.
 */
package com.weltario.water.widget.recy;

import android.util.TypedValue;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    public int dividerHeight;
    public Paint paint;

    /**
     * Turns 1 dp into whole pixels by truncating. For example, a density of 2.75 gives pxPerDp =
     * 2.
     */
    public static final class ResourceMetrics {
        public Resources resources;
        public int pxPerDp;
        public ResourceMetrics(Context context) {
            Resources resources;
            this.resources = resources = context.getResources();
            this.pxPerDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, context.getResources().getDisplayMetrics());
        }
    }
    public int leftInset;
    public int rightInset;
    /**
     * With both insets at 0, each divider spans the child's full left-to-right width.
     */
    public DividerDecoration(int dividerHeight, int color) {
        this.dividerHeight = dividerHeight;
        this.leftInset = 0;
        this.rightInset = 0;
        this.paint = new Paint();
        this.paint.setColor(color);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        //一次绘制过程的 childCount，对于LinearLayoutManager，就是一屏展示的 item 的数量
        int childCount = parent.getChildCount();
        // Only attached children are visited, so only the dividers of on-screen items are drawn.
        for (int index = 0; index < childCount; ++index) {
            //找到每个 item
            View child = parent.getChildAt(index);
            //计算 divider 实际要绘制的矩形区域
            //bottom 位置在 item 的基础上向下偏移 dividerHeight
            int bottom = child.getBottom() + this.dividerHeight;
            // The rectangle starts at the child's bottom edge, which is exactly the gap from
            // getItemOffsets. For example, a bottom of 200 with a dividerHeight of 2 fills 200 to
            // 202.
            int top = child.getBottom();
            int left = child.getLeft() + this.leftInset;
            int right = child.getRight() - this.rightInset;
            //绘制 同时，保存画布状态
            canvas.save();
            //矩形四个位置入参
            canvas.drawRect(left, top, right, bottom, this.paint);
            canvas.restore();
        }

    }
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item gets the bottom gap, including the last one, and nothing is added on the
        // other sides.
        outRect.set(0, 0, 0, this.dividerHeight);
    }
}

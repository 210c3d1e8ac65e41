/*
 * An item decoration that draws a Drawable divider between items, either below each item
 * (VERTICAL) or to the right of each item (any other orientation). The constructor takes the
 * divider from the theme's listDivider attribute. setDrawable can replace it. getItemOffsets
 * reserves the divider's intrinsic height or width, and onDraw paints the Drawable into that
 * reserved space using each child's decorated bounds. Both methods do nothing while the divider is
 * null.
 */
package com.weltario.water.widget.recy;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds the single attribute looked up in the constructor, so index 0 of the TypedArray is
     * listDivider.
     */
    public static final int[] ATTRS;
    public Drawable divider;
    public int orientation;
    /**
     * Reused for every child on every frame, so no Rect is allocated during drawing.
     */
    public final Rect tempBounds = new Rect();
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //[3.2]判断divider
        Drawable divider = this.divider;
        // With no divider, items get no extra spacing, and onDraw also returns early.
        if(divider == null)
        {
            outRect.set(0, 0, 0, 0);
            return;
        }
        //[3.3]当前为纵向排列-item下方留出空间
        int orientation = this.orientation;
        // The reserved gap matches the size onDraw uses, so the divider fills exactly the space
        // opened here.
        if(orientation == RecyclerView.VERTICAL)
        {
            int dividerHeight = divider.getIntrinsicHeight();
            outRect.set(0, 0, 0, dividerHeight);
        }
        //[3.4]当前为横向排列-item右方留出空间
        else
        {
            int dividerWidth = divider.getIntrinsicWidth();
            outRect.set(0, 0, dividerWidth, 0);
        }
    }
    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        //[4.1]判断
        if(parent.getLayoutManager() == null || this.divider == null)
        {
            return;
        }
        //[4.2]判断当前排列方向-->第一种纵向排列方式
        if(this.orientation == RecyclerView.VERTICAL)
        {
            //[A]保存画布
            c.save();
            //[B]当前 CLIP_TO_PADDING 属性值为 true 需要处理Divider，这里是判断padding属性
            int width;
            int left;
            // When clipToPadding is true, the canvas is clipped to the padded area so dividers
            // never paint over the padding. The horizontal extent also starts and ends at the
            // padding edges.
            if (parent.getClipToPadding()) {
                //[C]计算左右两侧-->切记，这里是相对父布局0点的
                left = parent.getPaddingLeft();
                width = parent.getWidth() - parent.getPaddingRight();
                //[D]剪切区域-->根据left,top,right,bottom
                c.clipRect(
                        left,
                        parent.getPaddingTop(),
                        width,
                        parent.getHeight() - parent.getPaddingBottom());
            }
            //[E]当前 CLIP_TO_PADDING 属性值为 false 需要处理Divider
            else
            {
                //[F]没有padding,左右两侧取整个宽度
                width = parent.getWidth();
                left = 0;
            }
            //[G]执行Divider的绘制-->获得子Item，计算范围，并且绘制
            int childCount = parent.getChildCount();
            // The loop stops one short of the last attached child, so no divider is drawn after
            // the final visible item in vertical mode.
            for (int i = 0; i < childCount - 1; i++) {
                //[H]获得子Item
                View child = parent.getChildAt(i);

                //[I]获得 Item+margin区域
                parent.getDecoratedBoundsWithMargins(child, tempBounds);

                //[J]设置divider范围
                int bottom = tempBounds.bottom + Math.round(child.getTranslationY());
                // The decorated bounds include the bottom offset, so the divider sits in the last
                // intrinsic-height pixels of that box. For example, a bottom of 300 and a height
                // of 2 give the range 298 to 300. Adding translationY keeps the divider with the
                // item while it animates.
                int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, width, bottom);
                divider.draw(c);
            }
            //[K]恢复画布
            c.restore();
        }
        //[L]第2种横向排列方式
        else
        {
            //[M]保存画布
            c.save();
            //[N]当前 CLIP_TO_PADDING 属性值为 true 需要处理Divider，这里是判断padding属性
            int top;
            int bottom;
            // Same clipping rule as the vertical branch, applied to the top and bottom extent
            // instead.
            if (parent.getClipToPadding()) {
                //[O]计算顶底侧-->切记，这里是相对父布局0点的
                top = parent.getPaddingTop();
                bottom = parent.getHeight() - parent.getPaddingBottom();
                //[P]剪切区域-->根据left,top,right,bottom
                c.clipRect(parent.getPaddingLeft(),
                        top,
                        parent.getWidth() - parent.getPaddingRight(),
                        bottom);
            }
            //[Q]当前 CLIP_TO_PADDING 属性值为 false 需要处理Divider
            else
            {
                bottom = parent.getHeight();
                top = 0;
            }
            //[R]执行Divider的绘制-->获得子Item，计算范围，并且绘制
            int childCount = parent.getChildCount();
            // Unlike the vertical branch, every attached child gets a divider on its right edge,
            // including the last one.
            for (int i = 0; i < childCount; i++) {
                //[S]获得子Item
                View child = parent.getChildAt(i);

                //[T]获得 Item+margin区域
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, tempBounds);

                //[U]设置divider范围
                int right = tempBounds.right + Math.round(child.getTranslationX());
                // Mirrors the vertical case: the divider occupies the rightmost intrinsic-width
                // pixels of the decorated box, shifted by translationX.
                int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            //[V]恢复画布
            c.restore();
        }
    }
    public final void setDrawable(@NonNull Drawable drawable) {
        // The argument is annotated @NonNull, but the check is still made at runtime.
        if(drawable == null)
        {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        else
        {
            this.divider = drawable;
        }
    }
    static {
        ATTRS = new int[]{android.R.attr.listDivider};
    }
    private static final String TAG = "DividerItem";


    //[1]构造函数
    public GridItemDecoration(Context context) {
        //[1.1]获得属性值
        TypedArray array = context.obtainStyledAttributes(ATTRS);
        //[1.2]通过属性配置，得到Divider
        divider = array.getDrawable(0);
        //[1.3]判断Divider是否存在
        if (divider == null) {
            // The decoration still works in this state, but it adds no spacing and draws nothing
            // until setDrawable supplies a divider.
            Log.w(TAG, "@android:attr/listDivider was not set in the theme used for this "
                    + "DividerItemDecoration. Please set that attribute all call setDrawable()");
        }
        //[1.4]回收属性变量
        array.recycle();
        //默认排列方式
        orientation = RecyclerView.VERTICAL;
    }
}

/*
 * Reserves gaps between RecyclerView items and paints them with a solid-colour drawable, for plain
 * linear lists and for GridLayoutManager grids. getItemOffsets runs for each item first. It
 * rejects layout managers that are not a LinearLayoutManager, records in isLinear and orientation
 * which kind of list it is and which way it scrolls, then sizes the item's gap from the edge
 * tests. onDrawOver later reads those same two fields, so it draws for whatever layout the last
 * offset pass saw. The four edge tests find the items on the outer rows and columns, so that no
 * gap or bar is added after the last row or column.
 */
package com.weltario.water.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Painted over each gap: a ColorDrawable fills whatever bounds it is given, so each bar is
     * drawn by setting bounds and then drawing. It is public, so callers may replace it after
     * construction.
     */
    public ColorDrawable divider;
    /**
     * Gap in pixels below items in vertical layouts, and the top/bottom gap that is split between
     * spans in horizontal grids.
     */
    public int verticalSpacing;
    /**
     * Gap in pixels to the right of items in horizontal lists, and the left/right gap that is
     * split between spans in vertical grids.
     */
    public int horizontalSpacing;

    public ItemDecoration(Context context, @ColorInt int dividerColor) {
        divider = new ColorDrawable(dividerColor);
        // 10 dp is converted to pixels with the screen density and truncated by the cast, e.g.
        // density 2.75 gives 27.5 and so 27 px. Both spacings start out equal but are public, so
        // they can be changed independently.
        verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, context.getResources().getDisplayMetrics());
        horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0F, context.getResources().getDisplayMetrics());
    }
    /**
     * Returns the span count of a grid or staggered grid layout manager, and -1 for anything else,
     * including a plain LinearLayoutManager, whose edge-test branches never read spanCount.
     */
    public final int getSpanCount2(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        // 获取布局管理器
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }



    /**
     * Vertical grid: true for the first span (spanIndex 0). Horizontal grid: true for span group
     * 0, i.e. the first column. Linear vertical: true for every item. Linear horizontal: true only
     * for position 0. It reads isLinear and orientation as set by getItemOffsets, and casts to
     * GridLayoutManager whenever isLinear is false.
     */
    public final boolean isStartEdge(RecyclerView parent, int position, int spanCount){
        if (!isLinear){
           GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            //列索引即position在每行中的位置,索引值(0~spanCount-1)
            int spanIndex = lookup.getSpanIndex(position, 	spanCount);
            //判断是否处于布局第几列（起始列）
            if (orientation != LinearLayoutManager.VERTICAL){
                //所在行索引
                int groupIndex = lookup.getSpanGroupIndex(position, 	spanCount);
                if (groupIndex == 0){
                    return true;
                }
            }else {
                //所在列索引
                if (spanIndex == 0){
                    return true;
                }
            }

        }else {
            // Each item of a vertical list spans the full width, so every one touches the start
            // edge.
            if (orientation == LinearLayoutManager.VERTICAL){
                return true;
            }
            //水平 第一个
            if (position == 0){
                return true;
            }
        }
        return false;
    }

    /**
     * Mirrors isStartEdge on the other axis. Vertical grid: true for span group 0, the first row.
     * Horizontal grid: true for spanIndex 0. Linear horizontal: true for every item. Linear
     * vertical: true only for position 0.
     */
    public final boolean isTopEdge(RecyclerView parent, int position, int spanCount){
        if (!isLinear){
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            //列索引即position在每行中的位置,索引值(0~spanCount-1)
            int spanIndex = lookup.getSpanIndex(position, 	spanCount);
            if (orientation != LinearLayoutManager.VERTICAL){
                if (spanIndex == 0){
                    return true;
                }
            }else {
                //所在行索引
                int groupIndex = lookup.getSpanGroupIndex(position, 	spanCount);
                if (groupIndex == 0){
                    return true;
                }
            }
        }else {
           if (orientation != LinearLayoutManager.VERTICAL){
               return true;
           }
           if (position == 0){
               return true;
           }
        }
        return false;
    }

    /**
     * True when nothing follows the item to its right. Vertical grid: the last span, an item
     * filling the whole row, or the final item; e.g. with 3 spans, a non-final item at spanIndex 1
     * with span size 1 gives false. Horizontal grid: the item shares a span group (column) with
     * the final item. Linear vertical: always true. Linear horizontal: only the final position.
     */
    public final boolean isEndEdge(RecyclerView parent, int position, int spanCount,int itemCount){
        if (!isLinear){
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            //列索引即position在每行中的位置,索引值(0~spanCount-1)
            int spanIndex = lookup.getSpanIndex(position, 	spanCount);
            if (orientation == LinearLayoutManager.VERTICAL){
                //最后一列、占满整行或最后一个
                if (spanIndex == spanCount-1 || spanCount == lookup.getSpanSize(position) || position == itemCount-1){
                    return true;
                }

            }else {
                //与最后一个item处于同一组
                int groupIndex2 = lookup.getSpanGroupIndex(itemCount-1, 	spanCount);
                int groupIndex = lookup.getSpanGroupIndex(position, 	spanCount);
                if (groupIndex == groupIndex2){
                    return true;
                }
            }

        }else {
            if (orientation == LinearLayoutManager.VERTICAL){
                return true;
            }
            //水平 最后一个
            if (position == itemCount-1){
                return true;
            }
        }
        return false;
    }

    // 是否处于底部边界（无需绘制底部分割线）
    public final boolean isBottomEdge(RecyclerView parent, int position, int spanCount,int itemCount){
        // Horizontal grid: the last span, an item filling every span, or the final item. Vertical
        // grid: the item shares a span group (row) with the final item; e.g. 7 single-span items
        // in 3 spans put only position 6 in group 2. Linear horizontal: always true. Linear
        // vertical: only the final position.
        if (!isLinear){
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            //列索引即position在每行中的位置,索引值(0~spanCount-1)
            int spanIndex = lookup.getSpanIndex(position, 	spanCount);
            //判断是否处于布局第几行（终止行）
            if (orientation != LinearLayoutManager.VERTICAL){
                //所在列索引
                if (spanIndex == spanCount-1 || spanCount == lookup.getSpanSize(position) || position == itemCount-1){
                    return true;
                }
            }else {
                if (lookup.getSpanIndex(itemCount-1, spanCount) != spanCount-1){
                    lookup.getSpanSize(itemCount-1);
                }
                int groupIndex = lookup.getSpanGroupIndex(itemCount-1, 	spanCount);
                int groupIndex2 = lookup.getSpanGroupIndex(position, 	spanCount);
                if (groupIndex2 == groupIndex){
                    //与最后一个item处于同一行
                    return true;
                }
            }

        }else {
            if (orientation != LinearLayoutManager.VERTICAL){
                return true;
            }
            if (position == itemCount-1){
                return true;
            }
        }
        return false;
    }

    /**
     * Written by getItemOffsets on every call and read by the edge tests and onDrawOver. Until the
     * first offset pass runs, these defaults describe a plain vertical list.
     */
    public boolean isLinear = true;
    public int orientation = LinearLayoutManager.VERTICAL;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so both pass. Any other manager, such as
        // a staggered grid, throws here before any field is changed.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            throw new IllegalStateException("The LayoutManager must be LinearLayoutManager or it's subclass!!!");
        }
        //是垂直还是水平
        isLinear = layoutManager instanceof LinearLayoutManager && !(layoutManager instanceof GridLayoutManager);

        // Since the check above has passed, isLinear false can only mean a GridLayoutManager,
        // which the grid branches below cast to.
        if (isLinear) {
            orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        } else {
            orientation = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getOrientation() : ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }
        //列数
        int spanCount = getSpanCount2(parent);
        // Needs an attached adapter; the item count lets the edge tests find the last position.
        int itemCount = parent.getAdapter().getItemCount();
        //当前position
        int currentPos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();

        /**
         * 获取宽度应该考虑它所占的item的数量决定
         */


        int left =0, right = 0, top = 0,bottom =0;

        // isBottom removes the trailing gap in vertical layouts, and isEnd removes it in
        // horizontal ones.
        boolean isBottom = isBottomEdge(parent,currentPos,spanCount,itemCount);
        boolean isEnd = isEndEdge(parent,currentPos,spanCount,itemCount);
        isTopEdge(parent,currentPos,spanCount);
        isStartEdge(parent,currentPos,spanCount);

        if (isLinear){
            if (orientation == LinearLayoutManager.VERTICAL){
                // Plain vertical list: one gap below each item except the last, so the list never
                // ends with empty space.
                bottom = verticalSpacing;
                if (isBottom)
                    bottom = 0;
            }else if (orientation == LinearLayoutManager.HORIZONTAL){
                right = horizontalSpacing;
                if (isEnd)
                    right = 0;
            }
        }else {
            GridLayoutManager layoutManager2 = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = layoutManager2.getSpanSizeLookup();
            // spanIndex is the item's first span and next its last. An item covering every span
            // gets left 0 and right 0, because (next+1)/spanCount is then 1.
            int spanIndex = lookup.getSpanIndex(currentPos, 	spanCount);
            // item 所占最后一个 span 的索引
            int next = spanIndex + lookup.getSpanSize(currentPos) -1;

            if (orientation == LinearLayoutManager.VERTICAL){
                // Integer division rounds down. With spacing 10 and 3 columns, the offsets are
                // 0/7, 3/4 and 6/0, so each inner gap is 10.
                left = horizontalSpacing * spanIndex /spanCount;
                // With spacing 10 and 3 spans, an item covering spans 0 and 1 has next 1, so left
                // is 0 and right is 10 - 20/3 = 10 - 6 = 4.
                right = horizontalSpacing - horizontalSpacing * (next+1) /spanCount;
                bottom = verticalSpacing;
                if (isBottom)
                    bottom = 0;
            }else if (orientation == LinearLayoutManager.HORIZONTAL){
                // Horizontal grid: the same split is applied on the vertical axis, and the gap
                // between columns goes on the right except on the last column.
                top = verticalSpacing * spanIndex /spanCount;
                bottom = verticalSpacing - verticalSpacing * (next+1) /spanCount;
                right = horizontalSpacing;

                if (isEnd)
                    right = 0;
            }
        }
        outRect.set(left,top,right,bottom);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Without an adapter there is no item count for the edge tests, so nothing is drawn.
        if (parent.getAdapter() == null) {
            return;
        }
        // Grid drawing makes two passes over the attached children: first the bars under each
        // item, then the bars to its right.
        if (!isLinear){
            int spanCount = getSpanCount2(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getLeft() - params.leftMargin;
                // Widening the bar by horizontalSpacing also covers the gap to the item's right,
                // so the bars meet where gaps cross. The last attached child, counted by child
                // index rather than adapter position, drops that extension.
                int right = child.getRight() + params.rightMargin + horizontalSpacing;
                if (i == (parent.getChildCount()-1)){
                    //最后一个
                    right = right - horizontalSpacing;
                }
                isStartEdge(parent,params.getViewLayoutPosition(),spanCount);
                //竖向排线
                int top = child.getBottom() + params.bottomMargin;
                // The bar fills the verticalSpacing gap below the item, and it is skipped for
                // items on the bottom edge.
                int bottom = top + verticalSpacing;
                int itemCount = parent.getAdapter().getItemCount();
                //left,top,right,bottom
                if (!isBottomEdge(parent,params.getViewLayoutPosition(),spanCount,itemCount)){
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }

            }
            spanCount = getSpanCount2(parent);
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                //横向排线
                int top = child.getTop() - params.topMargin;
                // The vertical bar covers the item's full height, margins included, and fills the
                // gap on its right.
                int bottom = child.getBottom() + params.bottomMargin;
                //left,top,right,bottom
                int left = child.getRight() +  params.rightMargin;
                int right = left + horizontalSpacing;
                //放到末尾一个 不绘制
                int itemCount = parent.getAdapter().getItemCount();
                //水平方向标尺线,当前所在行，末尾行？不绘制
                if (!isEndEdge(parent,params.getViewLayoutPosition(),spanCount,itemCount)){
                    // Skipped whenever isEndEdge holds: items in the last span, items filling the
                    // whole row, and the final item.
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }


            }

        }else {
            // Plain vertical list: a bar as wide as the item under each item, except the last
            // position.
            if (orientation == LinearLayoutManager.VERTICAL){
                int spanCount = getSpanCount2(parent);
                int itemCount = parent.getAdapter().getItemCount();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int left = child.getLeft() - params.leftMargin;
                    int right = child.getRight() + params.rightMargin;
                    //竖向排线
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + verticalSpacing;
                    //left,top,right,bottom
                    //水平方向标尺线,非最后一个，
                    if (!isBottomEdge(parent,params.getViewLayoutPosition(),spanCount,itemCount)){
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(canvas);
                    }
                }
            }else {
                // Plain horizontal list: a bar as tall as the item to the right of each item,
                // except the last position.
                int spanCount = getSpanCount2(parent);
                int itemCount = parent.getAdapter().getItemCount();
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    int top = child.getTop() - params.topMargin;
                    int bottom = child.getBottom() + params.bottomMargin;
                    //横向排线
                    int left = child.getRight() +  params.rightMargin;
                    int right = left + horizontalSpacing;
                    //left,top,right,bottom
                    //水平方向标尺线,非最后一个，
                    if (!isEndEdge(parent,params.getViewLayoutPosition(),spanCount,itemCount)){
                        divider.setBounds(left, top, right, bottom);
                        divider.draw(canvas);
                    }
                }
            }
        }
    }
}

/*
 * Shared state and helpers for chart renderers: the drawing area, the latest touch point, and an
 * animationProgress fraction from 0 to 1 that animateIn raises over time. Subclasses supply
 * hitTest and drawSeries. Each clipCanvas call is paired with one restoreCanvas around the clipped
 * drawing.
 */
package chart.render;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.animation.Interpolator;

import com.daivd.chart.core.base.BaseChart;

import app.chart.ChartData;
import app.chart.Series;
import format.ChartFormatter;
import app.chart.tip.SelectionTip;

/** Base class for chart renderers with clipping, hit area and entry animation. */
public abstract class AbstractChartRenderer<C extends Series> implements TouchPointListener<C> {

  public Rect bounds; // 所占区域
  // The x,y location of the onscreen touch.
  public PointF touchPoint;
  public ChartData<C> marker;
  public boolean showValues;

  public SelectionTip<C> dataSet;
  public ChartFormatter<C> formatter;

  /**
   * Starts at 1, so a renderer that is never animated draws in full.
   */
  public float animationProgress = 1.0f;

  /**
   * Accepts points up to one pixel outside bounds on every side. Example: left 10 and right 50
   * accept x from 9 to 51.
   */
  public final boolean containsPoint(float x, float y) {
    return y >= bounds.top - 1
        && y <= bounds.bottom + 1
        && x >= bounds.left - 1
        && x <= bounds.right + 1;
  }

  /** Saves the canvas and clips it to the given bounds. */
  public void clipCanvas(Canvas canvas, Rect bounds) {
    // save must come before clipRect so that restoreCanvas can undo the clip; without a matching
    // restore, later drawing stays clipped.
    canvas.save();
    canvas.clipRect(bounds);
  }

  /** Restores the canvas saved by {@link #clipCanvas(Canvas, Rect)}. */
  public void restoreCanvas(Canvas canvas) {
    canvas.restore();
  }

  public final void animateIn(
      final BaseChart chart,
      int durationMillis,
      Interpolator interpolator) {

    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    valueAnimator.setDuration(durationMillis);
    valueAnimator.setInterpolator(interpolator);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        // Each frame stores the new fraction and redraws the chart.
        animationProgress = (float) animation.getAnimatedValue();
        chart.invalidate();
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationCancel(Animator animation) {
        // Cancel and end both reset progress to 1 and redraw, so an interrupted animation still
        // leaves the chart fully drawn.
        animationProgress = 1;
        chart.invalidate();
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        animationProgress = 1;
        chart.invalidate();
      }
    });
    valueAnimator.start();

  }

  @Override
  public void setTouchPoint(PointF touchPoint) {
    // Keeps the reference as given, without copying.
    this.touchPoint = touchPoint;
  }

  public abstract boolean hitTest(ChartData<C> pathDataWrapper);

  public abstract void drawSeries(Canvas arg1, Rect arg2, Rect arg3, Paint arg4);
}

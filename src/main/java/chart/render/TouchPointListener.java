package chart.render;

import android.graphics.PointF;

import app.chart.Series;

/**
 * Receives the touch point of a chart.
 */
public interface TouchPointListener<C extends Series> {

  /**
   * Sets the touch point.
   *
   * @param touchPoint The touched point.
   */
  void setTouchPoint(PointF touchPoint);
}

/*
 * Describes a line segment and fades its paint from full to 40% opacity as the animation runs. The
 * constructor stores the segment as a midpoint plus two vectors to its ends and sets up a stroked,
 * anti-aliased paint. Each frame maps the interpolated time onto that paint's alpha.
 */
package animation;

import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Random;

/**
 * 线条淡出动画
 */
public final class LineFadeAnimation extends Animation {
    public final Paint paint = new Paint();

    public float startAlpha = 1f;
    public float endAlpha = 0.4f;
    // 移动偏移
    public float offset;

    public PointF startVector;
    public PointF endVector;
    public PointF center;

    public LineFadeAnimation(PointF startPoint, PointF endPoint, int paintColor, int paintStrokeWidth) {
        super();
        // 中心点
        center = new PointF((startPoint.x + endPoint.x) / 2, (startPoint.y + endPoint.y) / 2);
        // 起始向量,末尾向量
        startVector = new PointF(startPoint.x - center.x, startPoint.y - center.y);
        endVector = new PointF(endPoint.x - center.x, endPoint.y - center.y);

        // 画笔设置
        paint.setColor(paintColor);
        paint.setStrokeWidth(paintStrokeWidth);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 初始化随机偏移量
     */
    public final void randomizeOffset(int radius) {
        // nextInt(radius) returns 0 to radius-1, so offset falls in 1 to radius; radius 10 gives 1
        // to 10. A radius of zero or less makes nextInt throw.
        offset = -new Random().nextInt(radius) + radius;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        float alpha = startAlpha + (endAlpha - startAlpha) * interpolatedTime;
        applyAlpha(alpha);
    }

    public final void applyAlpha(float alpha) {
        // The cast truncates: alpha 0.7 gives 178.5, which becomes 178.
        int value = (int) (255 * alpha);
        paint.setAlpha(value);
    }
}

/*
 * Draws crayon-like strokes by stamping a tinted brush bitmap at each point of a path, rotating
 * every stamp after the first by a per-point angle. The tinted bitmap, its half width and the
 * stamp spacing mBrushDistance are rebuilt together whenever width or color changes, as long as a
 * brush resource is set. genPenPath passes the spacing and half width into each new CrayonPenPath,
 * which holds the points and angles that drawPath reads later. Size changes and saved state are
 * ignored.
 */
package com.syvarex.doodle.core.crayonpen;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;

import com.syvarex.doodle.core.PuppyPenType;
import com.syvarex.doodle.core.basepen.PenPath;
import com.syvarex.doodle.core.basepen.PuppyBasePen;

public class PuppyCrayonPen extends PuppyBasePen {

    //最小倍率
    private float minSize = 10f;
    //笔笔距离外加的影响因子（影响数值大小）
    private float factor = minSize + 1f;
    //笔刷图片数据
    private Bitmap brushBitmap;
    /**
     * Zero means no brush resource, so no tinted bitmap is built.
     */
    private int mBrushDrawableId;
    private int mBrushDistance;
    /**
     * Half the tinted brush width, used as the rotation pivot offset and passed on to new paths.
     */
    private int halfBrushBitmapWidth;
    private PuppyPenType mPuppyPenType;

    public PuppyCrayonPen(Context context, PuppyPenType penType, int brushDrawableId) {
        super(context);
        brushBitmap = null;
        mBrushDrawableId = brushDrawableId;
        this.mPuppyPenType = penType;
        float width = getPaintWidth();
        //注意最小值是不区别笔刷的
        double logX = width < minSize ? minSize : getPaintWidth();
        // Initial spacing is x·ln(x)/11 with x at least 10: width 20 gives 59.9/11 = 5, width 4
        // gives 23.0/11 = 2.
        mBrushDistance = (int) ((logX * Math.log(logX)) / factor);
        if (mBrushDrawableId != 0) {
            // When a brush is set, this replaces the spacing just computed with the formula in
            // setBrushBitmap.
            setBrushBitmap(getPaintWidth(), getPaintColor());
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    //生成着色后的笔刷,参数为:笔刷图片在资源中的ID,颜色,笔刷宽度
    private Bitmap createTintedBrush(int brushId, int color, float width) {
        float scalingRatio = width < minSize ? minSize : width;
        Resources res = mContext.getResources();
        Bitmap bitmap = ((BitmapDrawable) res.getDrawable(brushId)).getBitmap();
        // Both targets are the same, so the stamp is always square with side max(width, 10).
        Bitmap stroke = zoomBitmap(bitmap, scalingRatio, scalingRatio);
        Bitmap newBitmap = stroke.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas();
        canvas.setBitmap(newBitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        // Fills the whole copy with the pen color before the brush image is used as a mask.
        canvas.drawPaint(paint);
        Paint paintNew = new Paint();
        paintNew.setFilterBitmap(true);
        paintNew.setColor(Color.BLACK);
        paintNew.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // DST_OUT keeps color alpha × (1 − brush alpha), so color survives where the brush image
        // is transparent.
        canvas.drawBitmap(stroke, 0, 0, paintNew);
        return newBitmap;
    }

    //将图片缩放到指定宽高
    public Bitmap zoomBitmap(Bitmap bitmap, double widthRatio, double heightRatio) {
        Matrix matrix = new Matrix();
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // The arguments are target sizes in pixels, not factors: a 64 px image aimed at 20 px is
        // scaled by 20/64 = 0.3125.
        matrix.postScale((float) widthRatio / w, (float) heightRatio / h);
        return Bitmap.createBitmap(bitmap, 0, 0, (int) w, (int) h, matrix, true);
    }

    @Override
    public void drawPath(Canvas mCanvas, PenPath path) {
        int points = path.getPoints().size();
        if (points >= 1) {
            PointF initPt = path.getPoints().get(0);
            // The first point gets an unrotated stamp with its top-left corner at the point.
            mCanvas.drawBitmap(brushBitmap, initPt.x, initPt.y, mPaint);
        }
        if (points > 1) {
            for (int ptNum = 1; ptNum < points; ptNum++) {
                PointF point = path.getPoints().get(ptNum);
                // The angle for point n is stored at index n − 1, and the cast means only
                // CrayonPenPath paths can be drawn here.
                Float rotation = ((CrayonPenPath) path).getPointsExtInfo().get(ptNum - 1);
                mCanvas.save();
                // Rotates about the stamp's centre. This relies on the stamp being square, and
                // save/restore keeps the rotation from affecting later stamps.
                mCanvas.rotate(rotation, point.x + halfBrushBitmapWidth, point.y + halfBrushBitmapWidth);
                mCanvas.drawBitmap(brushBitmap, point.x, point.y, mPaint);
                mCanvas.restore();
            }
        }
    }

    @Override
    protected PenPath genPenPath() {
        return CrayonPenPath.Companion.gen(penType, mPaintColor, mPenWidth, mBrushDistance, halfBrushBitmapWidth);
    }

    @Override
    public Parcelable onSaveInstanceState(Parcelable parcelable) {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state, Canvas mCanvas) {

    }

    @Override
    public void setPaintWidthPx(float width) {
        // The base setter runs first, so the rebuilt brush picks up the stored width.
        super.setPaintWidthPx(width);
        if (mBrushDrawableId != 0) {
            setBrushBitmap(width, getPaintColor());
        }
    }

    @Override
    public void setPaintColor(int color) {
        // The base setter runs first so getPaintColor returns the new color for the rebuilt brush.
        super.setPaintColor(color);
        if (mBrushDrawableId != 0) {
            setBrushBitmap(getPaintWidth(), getPaintColor());
        }
    }

    private void setBrushBitmap(float penWidth, int color) {
        //当前的计算公式：距离=默认值 + log(笔宽) * 笔宽 / 笔宽
        int factor = 5;
        if (mPuppyPenType == PuppyPenType.PUPPY_PEN_TYPE_MAGIC_EJECTION_GUN_PEN) {
            //喷打笔需要笔笔间的间隔大些
            factor = 25;
        }
        // The width cancels out, leaving factor + ln(width): width 20 gives 5 + 3.0 = 8, or 28 for
        // the ejection pen.
        mBrushDistance = (int) (factor + (penWidth * Math.log(penWidth)) / penWidth);
        brushBitmap = createTintedBrush(mBrushDrawableId, color, penWidth);
        // This must be set after the bitmap is rebuilt, because drawPath and genPenPath both read
        // it.
        halfBrushBitmapWidth = brushBitmap.getWidth() / 2;
    }
}

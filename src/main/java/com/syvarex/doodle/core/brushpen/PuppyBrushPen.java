/*
 * Brush pen that draws each segment as a row of square stamps cut from a colour-tinted texture.
 * The texture resource is decoded once, and a tinted copy is rebuilt whenever the paint colour
 * changes.
 */
package com.syvarex.doodle.core.brushpen;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.syvarex.doodle.R;
import com.syvarex.doodle.core.steelpen.PuppyPenExtend;

public class PuppyBrushPen extends PuppyPenExtend {
    private Bitmap mBitmap;
    protected Bitmap mOriginBitmap;
    protected Rect mOldRect = new Rect();
    protected RectF mNeedDrawRect = new RectF();

    public PuppyBrushPen(Context context) {
        super(context);
        initTexture();
    }

    private void initTexture() {
        mOriginBitmap = BitmapFactory.decodeResource(
                mContext.getResources(), R.mipmap.brush);
        setBitmap(mOriginBitmap);
    }

    /**
     * Fills a new ARGB_8888 bitmap with the paint colour, then draws the texture over it with
     * DST_IN, which keeps the colour only where the texture has alpha, scaled by that alpha.
     */
    private void setBitmap(Bitmap bitmap) {
        Canvas canvas = new Canvas();
        mBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        mBitmap.eraseColor(getPaintColor());
        canvas.setBitmap(mBitmap);
        Paint paint = new Paint(mPaint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        // Stamps sample only the top-left region of the tinted bitmap, a quarter of its width and
        // a quarter of its height.
        mOldRect.set(0, 0, mBitmap.getWidth() / 4, mBitmap.getHeight() / 4);
    }

    @Override
    public void setPaintColor(int color) {
        super.setPaintColor(color);
        // Guards against a colour change made before initTexture has decoded the texture.
        if (mOriginBitmap != null) {
            setBitmap(mOriginBitmap);
        }
    }

    @Override
    protected void drawLine(Canvas canvas, double x1, double y1, double width1,
                            double x2, double y2, double width2, Paint paint) {
        double distance = Math.hypot(x1 - x2, y1 - y2);
        // Stamp spacing comes from the paint width, not the segment widths: 1 px below 6, 3 px
        // above 60, and 2 px otherwise.
        int spacing = paint.getStrokeWidth() < 6 ? 1 : (paint.getStrokeWidth() > 60 ? 3 : 2);
        // Example: a 10 px segment at paint width 20 gives spacing 2 and count 6, so each stamp
        // steps one sixth of the segment. Stamps start at the first point and stop one step short
        // of the second, and a zero-length segment still gets one stamp.
        int count = (int) (distance / spacing) + 1;
        double dx = (x2 - x1) / count;
        double dy = (y2 - y1) / count;
        double dwidth = (width2 - width1) / count;
        for (int i = 0; i < count; i++) {
            // Widths under 1.5 are raised to 1.5, and the interpolation then continues from that
            // raised value.
            if (width1 < 1.5) {
                width1 = 1.5;
            }
            // Each stamp is a square of side width1 centred on the current point.
            mNeedDrawRect.set((float)(x1 - width1 / 2), (float)(y1 - width1 / 2), (float)(x1 + width1 / 2), (float)(y1 + width1 / 2));
            canvas.drawBitmap(mBitmap, mOldRect, mNeedDrawRect, paint);
            x1 += dx;
            y1 += dy;
            width1 += dwidth;
        }
    }
}

/*
 * Hands out drawing pens by PuppyPenType, creating each kind lazily on its first request and
 * returning that same instance on every later request to this factory object. Each pen is set up
 * once, when it is created. The magic rectangle, triangle and circle pens are marker pens given a
 * blur mask filter and a shape path effect, while the magic line gets only a path effect. The
 * crayon-class pens are built with a fixed type and a texture resource. Before returning,
 * getPuppyPen writes the requested type onto the pen, and PuppyBasePen.genPenPath reads that type
 * when it starts a stroke.
 */
package com.syvarex.doodle.core;

import android.content.Context;

import com.syvarex.doodle.R;
import com.syvarex.doodle.core.basepen.PuppyBasePen;
import com.syvarex.doodle.core.brushpen.PuppyBrushPen;
import com.syvarex.doodle.core.crayonpen.PuppyCrayonPen;
import com.syvarex.doodle.core.inkpen.PuppyInkPen;
import com.syvarex.doodle.core.markerpen.PuppyEraserPen;
import com.syvarex.doodle.core.markerpen.PuppyMarkerPen;
import com.syvarex.doodle.core.markerpen.behavior.BlurMaskFilterBehavior;
import com.syvarex.doodle.core.markerpen.behavior.CirclePathEffectBehavior;
import com.syvarex.doodle.core.markerpen.behavior.LinePathEffectBehavior;
import com.syvarex.doodle.core.markerpen.behavior.RectanglePathEffectBehavior;
import com.syvarex.doodle.core.markerpen.behavior.TrianglePathEffectBehavior;
import com.syvarex.doodle.core.pastepicturepen.PuppyPastePicturePen;
import com.syvarex.doodle.core.steelpen.PuppySteelPen;

public class PuppyPenFactory {

    /**
     * Cached pens, one per case in getPuppyPen. Each stays null until its case first runs and is
     * never reset here, so a pen keeps its colour and width settings between requests.
     */
    private PuppyBrushPen mMagicBigBrushPen;

    private PuppyMarkerPen mMagicRectanglePen;
    private PuppyMarkerPen mMagicTrianglePen;
    private PuppyMarkerPen mMagicCirclePen;
    private PuppyMarkerPen mMagicLinePen;
    private PuppyCrayonPen mMagicEjectionGunPen;

    private PuppyEraserPen mPuppyEraserPen;
    private PuppySteelPen mPuppySteelPen;
    private PuppyMarkerPen mPuppyMarkerPen;
    private PuppyMarkerPen mPuppyPencilPen;
    private PuppyInkPen mPuppyInkPen;
    private PuppyCrayonPen mPuppyCrayonPen;
    private PuppyBrushPen mPuppyBrushPen;
    private PuppyBrushPen mThemeColorBlockPen;
    private PuppyPastePicturePen mPuppyPastePicturePen;

    /**
     * Returns the cached pen for penType, creating it with context only if none exists yet, so
     * context is ignored on later calls for the same type. A type with no case below leaves the
     * result null, and a null penType throws NullPointerException from the enum switch.
     */
    public PuppyBasePen getPuppyPen(PuppyPenType penType,
                                    Context context) {
        PuppyBasePen puppyBasePen = null;
        switch (penType) {
            // The big brush uses the same class as the plain brush pen but is a separate instance,
            // so the two hold their colour and width apart.
            case PUPPY_PEN_TYPE_MAGIC_BIGBRUSH_PEN:
                if (mMagicBigBrushPen == null) {
                    mMagicBigBrushPen = new PuppyBrushPen(context);
                }
                puppyBasePen = mMagicBigBrushPen;
                break;
            case PUPPY_PEN_TYPE_MAGIC_RECTANGLE:
                // The filter and path effect are attached only at creation, and a cached pen keeps
                // them.
                if (mMagicRectanglePen == null) {
                    mMagicRectanglePen = new PuppyMarkerPen(context);
                    mMagicRectanglePen
                            .setMarkerPenFilterBehavior(new BlurMaskFilterBehavior());
                    mMagicRectanglePen
                            .setMarkerPenPathEffectBehavior(new RectanglePathEffectBehavior());
                }
                puppyBasePen = mMagicRectanglePen;
                break;
            case PUPPY_PEN_TYPE_MAGIC_TRIANGLE:
                if (mMagicTrianglePen == null) {
                    mMagicTrianglePen = new PuppyMarkerPen(context);
                    mMagicTrianglePen
                            .setMarkerPenFilterBehavior(new BlurMaskFilterBehavior());
                    mMagicTrianglePen
                            .setMarkerPenPathEffectBehavior(new TrianglePathEffectBehavior());
                }
                puppyBasePen = mMagicTrianglePen;
                break;
            case PUPPY_PEN_TYPE_MAGIC_CIRCLE:
                if (mMagicCirclePen == null) {
                    mMagicCirclePen = new PuppyMarkerPen(context);
                    mMagicCirclePen
                            .setMarkerPenFilterBehavior(new BlurMaskFilterBehavior());
                    mMagicCirclePen
                            .setMarkerPenPathEffectBehavior(new CirclePathEffectBehavior());
                }
                puppyBasePen = mMagicCirclePen;
                break;
            case PUPPY_PEN_TYPE_MAGIC_LINE:
                if (mMagicLinePen == null) {
                    mMagicLinePen = new PuppyMarkerPen(context);
                    // Unlike the other three shapes, the line pen gets a path effect but no blur
                    // mask filter.
                    mMagicLinePen
                            .setMarkerPenPathEffectBehavior(new LinePathEffectBehavior());
                }
                puppyBasePen = mMagicLinePen;
                break;
            case PUPPY_PEN_TYPE_MAGIC_EJECTION_GUN_PEN:
                if (mMagicEjectionGunPen == null) {
                    // The ejection gun reuses the crayon class with the big brush texture. The
                    // type given here is fixed at construction, while the penType field is also
                    // overwritten after the switch.
                    mMagicEjectionGunPen = new PuppyCrayonPen(context, PuppyPenType.PUPPY_PEN_TYPE_MAGIC_EJECTION_GUN_PEN, R.mipmap.big_brush);
                }
                puppyBasePen = mMagicEjectionGunPen;
                break;
            case PUPPY_PEN_TYPE_ERASER:
                if (mPuppyEraserPen == null) {
                    mPuppyEraserPen = new PuppyEraserPen(context);
                }
                puppyBasePen = mPuppyEraserPen;
                break;
            case PUPPY_PEN_TYPE_STEEL_PEN:
                if (mPuppySteelPen == null) {
                    mPuppySteelPen = new PuppySteelPen(context);
                }
                puppyBasePen = mPuppySteelPen;
                break;
            case PUPPY_PEN_TYPE_MARKER_PEN:
                if (mPuppyMarkerPen == null) {
                    mPuppyMarkerPen = new PuppyMarkerPen(context);
                }
                puppyBasePen = mPuppyMarkerPen;
                break;
            case PUPPY_PEN_TYPE_INK_PEN:
                if (mPuppyInkPen == null) {
                    mPuppyInkPen = new PuppyInkPen(context);
                }
                puppyBasePen = mPuppyInkPen;
                break;
            case PUPPY_PEN_TYPE_CRAYON_PEN:
                if (mPuppyCrayonPen == null) {
                    mPuppyCrayonPen = new PuppyCrayonPen(context, PuppyPenType.PUPPY_PEN_TYPE_CRAYON_PEN, R.mipmap.crayon);
                }
                puppyBasePen = mPuppyCrayonPen;
                break;
            case PUPPY_PEN_TYPE_BRUSH_PEN:
                if (mPuppyBrushPen == null) {
                    mPuppyBrushPen = new PuppyBrushPen(context);
                }
                puppyBasePen = mPuppyBrushPen;
                break;
            // The pencil is a plain marker pen in its own instance, and it differs from the marker
            // pen only through the penType written below.
            case PUPPY_PEN_TYPE_PENCIL_PEN:
                if (mPuppyPencilPen == null) {
                    mPuppyPencilPen = new PuppyMarkerPen(context);
                }
                puppyBasePen = mPuppyPencilPen;
                break;
        }
        // penType is rewritten on every call, whether the pen is cached or new, so the pen's next
        // stroke carries the type it was last requested as. When the result is null, nothing is
        // written.
        if (puppyBasePen != null) {
            puppyBasePen.penType = penType;
        }
        return puppyBasePen;
    }
}

package com.syvarex.doodle.core;

/**
 * A pen as the box menu offers it: its type, the width range in pixels that the size steps span,
 * and its menu icon.
 */
public class PuppyPenModel {

    private final PuppyPenType penType;
    private final float penMinWidth;
    private final float penMaxWidth;
    private final int iconRes;

    public PuppyPenModel(PuppyPenType penType, float penMinWidth, float penMaxWidth, int iconRes) {
        this.penType = penType;
        this.penMinWidth = penMinWidth;
        this.penMaxWidth = penMaxWidth;
        this.iconRes = iconRes;
    }

    public PuppyPenType getPenType() {
        return penType;
    }

    public float getPenMinWidth() {
        return penMinWidth;
    }

    public float getPenMaxWidth() {
        return penMaxWidth;
    }

    public int getIconRes() {
        return iconRes;
    }
}

/*
 * A FrameLayout that keeps a checked flag, shows a marker view only while checked, and adds
 * state_checked to its drawable state so a state-list background follows the flag. setChecked and
 * onLayout both set the marker's visibility, so a flag set before the first layout is applied once
 * layout runs.
 */
package com.syvarex.doodle.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class CheckableFrameLayout extends FrameLayout implements Checkable {

  private boolean mChecked = false;

  private final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};

  /**
   * Marker view; when still null at layout it becomes the last child, and one assigned earlier
   * from outside is kept.
   */
  public View selectView;

  public CheckableFrameLayout(Context context, AttributeSet attribute) {
    super(context, attribute);
  }

  @Override public void setChecked(boolean checked) {
    mChecked = checked;
    if (selectView != null){
      selectView.setVisibility(checked ? VISIBLE : INVISIBLE);
    }
    // Makes the framework call onCreateDrawableState again so the background sees the new state.
    refreshDrawableState();
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);
    if (selectView == null){
      // With no children this is getChildAt(-1), which returns null, so the lookup repeats on the
      // next layout.
      selectView = getChildAt(getChildCount() - 1);
    }
    if (selectView != null){
      selectView.setVisibility(mChecked ? VISIBLE : INVISIBLE);
    }
  }

  @Override public boolean isChecked() {
    return mChecked;
  }

  @Override public void toggle() {
    setChecked(!mChecked);
  }

  @Override protected int[] onCreateDrawableState(int extraSpace) {
    // One extra slot is reserved so the merge below has room for state_checked.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    //并和我们自己状态数组判断，是check还是非check
    if (isChecked()) mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    return drawableState;
  }

  public void setColor(int color){
    // The cast throws ClassCastException unless the background is a GradientDrawable.
    GradientDrawable background = (GradientDrawable) getBackground();
    background.setColor(color);
  }

}

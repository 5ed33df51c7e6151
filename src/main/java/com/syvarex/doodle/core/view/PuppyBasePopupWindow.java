package com.syvarex.doodle.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * Base for a full-screen overlay added straight to the WindowManager. mLayout is the window
 * content and mRootView sits inside it. Neither is assigned here, so a subclass must set both
 * before showPopupWindow is called.
 */
public abstract class PuppyBasePopupWindow {

  protected Context mContext;
  protected ViewGroup mLayout;
  //弹窗内容控件，按被点击view的位置定位并做缩放动画
  protected ViewGroup mRootView;
  private WindowManager windowManager;
  private WindowManager.LayoutParams params;


  /**
   * isShow turns true when showing starts and false when dismissing starts or showing fails.
   * isAnimating blocks both show and dismiss, so calls made during an animation are dropped; show is
   * also dropped while the popup is shown.
   */
  private boolean isShow;
  private boolean isAnimating;
  private final int animDuration = 250;

  public PuppyBasePopupWindow(Context context) {
    mContext = context;
    //获取WindowManager服务
    windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

    // Runs from the constructor, before a subclass's field initializers. Overrides should call
    // super so that params is still built.
    initLayout();
  }

  /**
   * 初始化布局，用于在子类中重写，加载布局和初始化其它变量
   */
  public void initLayout() {
    params = new WindowManager.LayoutParams();
    params.flags = WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
      | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
      | WindowManager.LayoutParams.FLAG_FULLSCREEN;
    // The overlay fills the window, so a tap outside mRootView lands on mLayout and dismisses the
    // popup.
    params.width = WindowManager.LayoutParams.MATCH_PARENT;
    params.height = WindowManager.LayoutParams.MATCH_PARENT;
    params.format = PixelFormat.RGBA_8888;
    params.gravity = Gravity.TOP | Gravity.LEFT;
  }

  /**
   * The view must already be measured. A zero measured width or height makes createBitmap throw.
   */
  public static Bitmap getBitmapByView(View view) {
    Bitmap out = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(out);
    view.draw(canvas);
    return out;
  }

  private void setBlurBackground(Bitmap bmp) {
    // Downscales to a third before blurring, e.g. 1080x1920 becomes 360x640. The radius 5 blur
    // then spans three times as many screen pixels for a ninth of the work. A side under 3 pixels
    // scales to 0 and createScaledBitmap throws.
    Bitmap outBitmap = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 3, bmp.getHeight() / 3, false);
    Bitmap blur = getBlurBitmap(mContext, outBitmap, 5);
    mLayout.setAlpha(0);
    mLayout.setBackgroundDrawable(new BitmapDrawable(blur));
    alphaAnim(mLayout, 0, 1, animDuration);
  }

  public static Bitmap getBlurBitmap(Context context, Bitmap bitmap, int radius) {
    // Before API 17 the downscaled bitmap is returned without a blur.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return blurBitmap(context, bitmap, radius);
    } else {
      return bitmap;
    }
  }

  /**
   * The input is recycled, so the caller must not use it afterwards. U8_4 matches ARGB_8888
   * bitmaps, and ScriptIntrinsicBlur accepts radii above 0 up to 25.
   */
  public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      //Let's create an empty bitmap with the same size of the bitmap we want to blur
      Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
      //Instantiate a new Renderscript
      RenderScript rs = RenderScript.create(context);
      //Create an Intrinsic Blur Script using the Renderscript
      ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
      //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
      Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
      Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
      //Set the radius of the blur
      blurScript.setRadius(radius);
      //Perform the Renderscript
      blurScript.setInput(allIn);
      blurScript.forEach(allOut);
      //Copy the final bitmap created by the out Allocation to the outBitmap
      allOut.copyTo(outBitmap);
      //recycle the original bitmap
      bitmap.recycle();
      //After finishing everything, we destroy the Renderscript.
      rs.destroy();
      return outBitmap;
    } else {
      return bitmap;
    }
  }

  /**
   * 显示弹出窗口
   *
   * @param clickView 被点击的view
   */
  public void showPopupWindow(final View clickView) {

    Log.i("Log.i", "showPopupWindow: " + isAnimating);

    // Repeated taps are ignored while the popup is shown or animating.
    if (isAnimating || isShow) return;
    isAnimating = true;
    isShow = true;
    try {
      //获取被点击view在屏幕上的位置
      int[] location = new int[2];
      clickView.getLocationOnScreen(location);

      mRootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

      // mContext must be an Activity, or this cast throws into the catch below, which resets the
      // flags.
      Rect rect = new Rect();
      ((Activity) mContext).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

      //定位坐标：被点击view的下方
      float x = location[0] - clickView.getWidth() / 2;
      // x is the view's left edge minus half its width, and y is its bottom edge. A 100x40 view at
      // (300, 500) gives (250, 540).
      float y = location[1] + clickView.getHeight();

      mRootView.setX(x);
      mRootView.setY(y);

      // Position is set before addView so the first frame already draws it in place.
      windowManager.addView(mLayout, params);

      // Scales from 0.2 to 1 in 250 ms, then settles back to 0.95 in 83 ms (250 / 3). isAnimating
      // clears only after the settle.
      showAnim(mRootView, 0.2f, 1f, animDuration, true);

      // 下面这4个方法保证悬浮窗的按键拦截
      mLayout.setFocusable(true);
      mLayout.setFocusableInTouchMode(true);
      mLayout.requestFocus();
      mLayout.requestFocusFromTouch();

      // A tap on the backdrop dismisses the popup.
      mLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          dismissPopupWindow();
        }
      });

      mLayout.setOnKeyListener(new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int keyCode, KeyEvent event) {
          if (keyCode == KeyEvent.KEYCODE_BACK && isShow) {
            dismissPopupWindow();
          }
          // Every key is consumed while shown, so none reach the activity beneath. BACK fires on
          // both down and up, and the second dismiss call is dropped by isAnimating.
          return isShow;
        }
      });

    } catch (Exception e) {
      e.printStackTrace();
      isAnimating = false;
      isShow = false;
    }
  }

  /**
   * 移除弹出窗口，其实是从窗口管理器中移除该控件
   */
  public void dismissPopupWindow() {
    if (isAnimating) return;
    isAnimating = true;
    isShow = false;
    // Grows from 0.95 to 1 in 83 ms. Then the backdrop fades while the content shrinks to 0, both
    // over 250 ms, and the view is removed.
    goneAnim(mRootView, 0.95f, 1f, animDuration / 3, true);
  }

  /**
   * Returns the content view, not the window-level mLayout.
   */
  public ViewGroup getLayout() {
    return mRootView;
  }

  public boolean isShow() {
    return isShow;
  }


  private void alphaAnim(final View view, int start, int end, int duration) {
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end).setDuration(duration);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        view.setAlpha(v);
      }
    });
    valueAnimator.start();
  }

  private void showAnim(final View view, float start, final float end, int duration, final boolean chainNext) {
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end).setDuration(duration);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        // A pivot of (20, 0) keeps the top edge fixed, so the popup grows downward from just below
        // the tapped view.
        view.setPivotX(20);
        view.setPivotY(0);

        view.setScaleX(v);
        view.setScaleY(v);
      }
    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (chainNext) {
          // The chained call passes false, so the chain stops after two steps.
          showAnim(view, end, 0.95f, animDuration / 3, false);
        } else {
          isAnimating = false;
        }
      }
    });
    valueAnimator.start();
  }

  public void goneAnim(final View view, float start, final float end, int duration, final boolean chainNext) {
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end).setDuration(duration);
    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float v = (float) valueAnimator.getAnimatedValue();
        view.setPivotX(20);
        view.setPivotY(0);

        view.setScaleX(v);
        view.setScaleY(v);
      }

    });
    valueAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        if (chainNext) {
          // The fade and the final shrink run side by side for the same 250 ms. Removal waits on
          // the shrink's end.
          alphaAnim(mLayout, 1, 0, animDuration);
          goneAnim(view, end, 0.0f, animDuration, false);
        } else {
          try {
            //移除mLayout
            windowManager.removeViewImmediate(mLayout);
          } catch (Exception e) {
            e.printStackTrace();
          }
          // The fade left the backdrop transparent; the next show starts opaque.
          mLayout.setAlpha(1);
          isAnimating = false;
        }
      }
    });
    valueAnimator.start();
  }
}

/*
 * Gives typed access to the fragment_guide layout: a FrameLayout root holding an IndicatorView, a
 * back ImageView and a ViewPager2. inflate inflates detached, attaches only when asked, and hands
 * the root to bind. bind resolves the three ids in order and throws a NullPointerException naming
 * the first missing one.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvarex.livepic.R;
import com.zhpan.indicator.IndicatorView;

public final class FragmentGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private: only bind calls this, after checking that all three views are non-null.
   */
  private FragmentGuideBinding(@NonNull FrameLayout rootView, @NonNull IndicatorView indicator,
      @NonNull ImageView navBack, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.navBack = navBack;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root that bind searches, not the parent.
    View root = inflater.inflate(R.layout.fragment_guide, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Example: a missing viewpager is detected only after indicator and nav_back have matched,
    // leaving id at R.id.viewpager for the message.
    missingId: {
      id = R.id.indicator;
      IndicatorView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a FrameLayout or this cast throws.
      return new FragmentGuideBinding((FrameLayout) rootView, indicator, navBack, viewpager);
    }
    // Gives the failed lookup's full package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

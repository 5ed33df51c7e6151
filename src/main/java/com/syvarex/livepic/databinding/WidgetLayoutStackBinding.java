/*
 * Binds a widget layout rooted in a FrameLayout that contains an image view and a StackView, held
 * in emptyView and stackView. Both inflate overloads end in bind, which builds the binding only
 * when both views are found. rootLayout and getRoot return the same root view.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;

public final class WidgetLayoutStackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final StackView stackView;

  private WidgetLayoutStackBinding(@NonNull FrameLayout rootView, @NonNull ImageView emptyView,
      @NonNull FrameLayout rootLayout, @NonNull StackView stackView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.stackView = stackView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLayoutStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLayoutStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; the add, if any, comes next. That add needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_layout_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLayoutStackBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being searched. If empty_view is absent, the break fires
    // at once and the message names empty_view.
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast before stack_view is looked up, so a root that is not a FrameLayout
      // throws ClassCastException first.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.stack_view;
      StackView stackView = rootView.findViewById(id);
      if (stackView == null) {
        break missingId;
      }

      return new WidgetLayoutStackBinding((FrameLayout) rootView, emptyView, rootLayout, stackView);
    }
    // The resource name turns the integer id into a readable label for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

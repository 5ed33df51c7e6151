package com.syvarex.doodle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.R;
import com.syvarex.doodle.widget.CheckableFrameLayout;

import java.util.Objects;

/**
 * A view binding class for the layout R.layout.item_menu_color. This class contains variables for the root View and its child views.
 */
public final class ItemMenuColorBinding implements ViewBinding {
  /**
   * The root View of the layout R.layout.item_menu_color.
   */
  private final CheckableFrameLayout rootView;

  /**
   * The layout has no child ids, so only the root is held.
   */
  private ItemMenuColorBinding(CheckableFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public CheckableFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the R.layout.item_menu_color view layout and binds its variables to variables.
   */
  public static ItemMenuColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
/**
   * Binds the given root view.
   */
  public static ItemMenuColorBinding bind(View rootView) {
    // Casting null does not throw in Java. Without this check, a null root would yield a binding
    // holding null.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a CheckableFrameLayout.
    return new ItemMenuColorBinding((CheckableFrameLayout) rootView);
  }

  /**
   * Inflates the R.layout.item_menu_color view layout and binds its variables to variables.
   */
  public static ItemMenuColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}

package com.syvarex.doodle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.R;
import com.syvarex.doodle.widget.CheckableLinearLayout;

/**
 * A view binding class for the layout R.layout.item_menu. This class contains variables for the root View and its child views.
 */
public final class ItemMenuBinding implements ViewBinding {
  /**
   * The root View of the layout R.layout.item_menu.
   */
  private final CheckableLinearLayout rootView;

  /**
   * The variable for the View R.id.img of the layout R.layout.item_menu.
   */
  public final ImageView img;

  /**
   * Binding for item_menu: a CheckableLinearLayout root with one required child, img.
   */
  private ItemMenuBinding(CheckableLinearLayout rootView, ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the R.layout.item_menu view layout and binds its variables to variables.
   */
  public static ItemMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
/**
   * Binds the views in the given root view; throws if a required view is missing.
   */
  public static ItemMenuBinding bind(View rootView) {

    int id;
    missingId: {
      // If img is missing, control breaks to the throw, which reports this id by name.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a CheckableLinearLayout.
      return new ItemMenuBinding((CheckableLinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the R.layout.item_menu view layout and binds its variables to variables.
   */
  public static ItemMenuBinding inflate(LayoutInflater inflater) {
    // The result is not attached to any parent.
    return inflate(inflater, null, false);
  }
}

/*
 * Wraps the item_font_menu layout, whose root must be a LinearLayout, and holds its text,
 * checkable frame and icon views as final fields. Both inflate methods produce the view and end in
 * bind, and a caller can also hand an already inflated view straight to bind. bind looks each
 * child up once, so later code reads the fields instead of searching the tree again.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;
import com.syvarex.doodle.widget.CheckableFrameLayout;

public final class ItemFontMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontImage;

  @NonNull
  public final CheckableFrameLayout menuFont;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields is ever
   * null.
   */
  private ItemFontMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView fontImage,
      @NonNull CheckableFrameLayout menuFont, @NonNull ImageView menuIcon) {
    this.rootView = rootView;
    this.fontImage = fontImage;
    this.menuFont = menuFont;
    this.menuIcon = menuIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters while
    // the returned view stays the layout's own root, which is the view bind needs. Attaching is
    // then done by hand, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_font_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.font_image;
      TextView fontImage = rootView.findViewById(id);
      if (fontImage == null) {
        break missingId;
      }

      id = R.id.menu_font;
      CheckableFrameLayout menuFont = rootView.findViewById(id);
      if (menuFont == null) {
        break missingId;
      }

      id = R.id.menu_icon;
      ImageView menuIcon = rootView.findViewById(id);
      if (menuIcon == null) {
        break missingId;
      }

      // The cast runs only after all three children were found, and it throws ClassCastException
      // if the view handed to bind is not a LinearLayout.
      return new ItemFontMenuBinding((LinearLayout) rootView, fontImage, menuFont, menuIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_post_menu layout, a ConstraintLayout root that holds a title text and an
 * AppCompat radio button. Both inflate methods end in bind, which finds the title first and then
 * the selector. If either is absent, bind throws a NullPointerException naming that id, so a
 * binding never holds a missing view. The inflate without a parent passes null and false, so that
 * root is never attached anywhere.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

public final class ItemPostMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AppCompatRadioButton selector;

  private ItemPostMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitle,
      @NonNull AppCompatRadioButton selector) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.selector = selector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the ConstraintLayout itself. The optional addView
    // below then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_post_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This is reached only when item_title was found. A layout lacking both views reports
      // item_title, because the id variable holds the first miss.
      id = R.id.selector;
      AppCompatRadioButton selector = rootView.findViewById(id);
      if (selector == null) {
        break missingId;
      }

      return new ItemPostMenuBinding((ConstraintLayout) rootView, itemTitle, selector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

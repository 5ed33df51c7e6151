/*
 * Binds a stack-item layout whose FrameLayout root contains an image view and two text views, held
 * as public final fields. Both inflate overloads end in bind, which checks the three children in
 * order and either builds the binding or throws naming the first one absent. widgetItemLayout is
 * the same object that getRoot returns.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;

public final class WidgetItemStackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final FrameLayout widgetItemLayout;

  private WidgetItemStackBinding(@NonNull FrameLayout rootView, @NonNull ImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView userStatus,
      @NonNull FrameLayout widgetItemLayout) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.userStatus = userStatus;
    this.widgetItemLayout = widgetItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetItemStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetItemStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-appropriate layout params without adding it.
    // The optional add below needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_item_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetItemStackBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched, so after a break it still names the failed lookup. If
    // only item_image is absent, the message names item_image and neither text view is searched.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = rootView.findViewById(id);
      if (userStatus == null) {
        break missingId;
      }

      // No search is done here, since this field is the root itself. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout widgetItemLayout = (FrameLayout) rootView;

      return new WidgetItemStackBinding((FrameLayout) rootView, itemImage, itemName, userStatus,
          widgetItemLayout);
    }
    // The full resource name makes the exception point at the missing view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

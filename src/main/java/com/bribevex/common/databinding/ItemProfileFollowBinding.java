/*
 * Wraps the item_profile_follow layout, a LinearLayout root that holds two TextViews, number and
 * title. Besides standalone inflation, LayoutProfileInfoBinding reuses its bind for three nested
 * copies of this layout, and each copy is searched only within its own subtree. The lookup order
 * is number, then title, and the first one absent is named in the thrown exception.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

public final class ItemProfileFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private ItemProfileFollowBinding(@NonNull LinearLayout rootView, @NonNull TextView number,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind gets the LinearLayout. Setting attachToParent to
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_profile_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so the cast assumes the passed view is the
      // layout's LinearLayout root. Any other view type throws ClassCastException.
      return new ItemProfileFollowBinding((LinearLayout) rootView, number, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

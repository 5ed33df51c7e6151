/*
 * Wraps the layout_submit_success layout, a ConstraintLayout root that holds a back button image,
 * a success icon and a success message. The inflate methods build the root detached, optionally
 * add it to the parent and hand it to bind. bind finds btn_back, icon_success and text_success in
 * that order and stops at the first one missing. The fields give callers those three views without
 * searching the tree again.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

public final class LayoutSubmitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView iconSuccess;

  @NonNull
  public final TextView textSuccess;

  /**
   * The constructor is private, so bind is the only way to build an instance, and that keeps every
   * field non-null.
   */
  private LayoutSubmitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView iconSuccess,
      @NonNull TextView textSuccess) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.iconSuccess = iconSuccess;
    this.textSuccess = textSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the ConstraintLayout root that bind casts. When attachToParent is
    // true, the manual addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_submit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.icon_success;
      ImageView iconSuccess = rootView.findViewById(id);
      if (iconSuccess == null) {
        break missingId;
      }

      id = R.id.text_success;
      TextView textSuccess = rootView.findViewById(id);
      if (textSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view that is not a
      // ConstraintLayout, even when all three children were found.
      return new LayoutSubmitSuccessBinding((ConstraintLayout) rootView, btnBack, iconSuccess,
          textSuccess);
    }
    // id holds whichever of the three lookups failed. For example, a layout without text_success
    // reports that name, after btn_back and icon_success were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout_input_form layout, which is inflated straight into a parent the caller supplies
 * instead of producing a root of its own. inflate adds the layout's views to that parent and then
 * binds against the parent. The binding's root is therefore the parent, and its four fields may be
 * found anywhere in the parent's subtree. bind checks btn_clear, indicator, input_area and
 * input_start_icon, in that order.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

import java.util.Objects;

public final class LayoutInputFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final EditText inputArea;

  @NonNull
  public final ImageView inputStartIcon;

  private LayoutInputFormBinding(@NonNull View rootView, @NonNull ImageView btnClear,
      @NonNull TextView indicator, @NonNull EditText inputArea,
      @NonNull ImageView inputStartIcon) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.indicator = indicator;
    this.inputArea = inputArea;
    this.inputStartIcon = inputStartIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checking first gives a clear failure that names parent, because the next lines inflate into
    // this exact view and then search it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_input_form, parent);
    // Binding the parent rather than the inflated views means an earlier child of the parent with
    // the same id would be found before this layout's own view.
    return bind(parent);
  }

  @NonNull
  public static LayoutInputFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btn_clear;
      ImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.input_area;
      EditText inputArea = rootView.findViewById(id);
      if (inputArea == null) {
        break missingId;
      }

      id = R.id.input_start_icon;
      ImageView inputStartIcon = rootView.findViewById(id);
      if (inputStartIcon == null) {
        break missingId;
      }

      // No cast is done, because the root is whatever parent was given.
      return new LayoutInputFormBinding(rootView, btnClear, indicator, inputArea, inputStartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

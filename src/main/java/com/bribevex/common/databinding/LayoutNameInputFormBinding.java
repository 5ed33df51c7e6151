/*
 * Wraps the layout_name_input_form layout, which is inflated directly into a parent that then
 * serves as the binding's root. inflate adds the views to the parent and searches it for
 * indicator, input_area, input_end_icon and input_start_icon, in that order. Callers that already
 * inflated the form can pass its container to bind directly.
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

public final class LayoutNameInputFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final EditText inputArea;

  @NonNull
  public final ImageView inputEndIcon;

  @NonNull
  public final ImageView inputStartIcon;

  private LayoutNameInputFormBinding(@NonNull View rootView, @NonNull TextView indicator,
      @NonNull EditText inputArea, @NonNull ImageView inputEndIcon,
      @NonNull ImageView inputStartIcon) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.inputArea = inputArea;
    this.inputEndIcon = inputEndIcon;
    this.inputStartIcon = inputStartIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNameInputFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This fails at once with a message naming parent, because the inflated views need a container
    // to be added to, and the same view is searched next.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_name_input_form, parent);
    // The search covers the whole parent, so a view with one of these ids that comes earlier among
    // the parent's children would be returned first.
    return bind(parent);
  }

  @NonNull
  public static LayoutNameInputFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // A layout missing both indicator and input_end_icon reports indicator, because the search
    // stops at the first miss.
    missingId: {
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

      id = R.id.input_end_icon;
      ImageView inputEndIcon = rootView.findViewById(id);
      if (inputEndIcon == null) {
        break missingId;
      }

      id = R.id.input_start_icon;
      ImageView inputStartIcon = rootView.findViewById(id);
      if (inputStartIcon == null) {
        break missingId;
      }

      // The root is stored as a plain View, so getRoot returns the parent without any cast,
      // whatever ViewGroup type it has.
      return new LayoutNameInputFormBinding(rootView, indicator, inputArea, inputEndIcon,
          inputStartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

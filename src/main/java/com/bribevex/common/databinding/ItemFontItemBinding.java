/*
 * Binds the item_font_item layout: a radio button, an edit checkbox, and content and title texts
 * under a ConstraintLayout root. inflate creates the view and delegates to bind. bind finds the
 * four children by ID and throws a NullPointerException naming the first missing one. Each call
 * builds a new binding around the given view, so one binding corresponds to one inflated item.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

public final class ItemFontItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout element must be an AppCompatRadioButton or a subclass. A plain RadioButton would
   * fail the cast in bind.
   */
  @NonNull
  public final AppCompatRadioButton btnCheck;

  /**
   * btnEdit is a CheckBox, so it carries its own checked state separate from btnCheck.
   */
  @NonNull
  public final CheckBox btnEdit;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  private ItemFontItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton btnCheck, @NonNull CheckBox btnEdit,
      @NonNull TextView content, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnEdit = btnEdit;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets inflate build layout params from that parent
    // while leaving the attaching to the caller.
    View root = inflater.inflate(R.layout.item_font_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is btn_check, btn_edit, content, title, and the first null one ends the
      // chain.
      id = R.id.btn_check;
      AppCompatRadioButton btnCheck = (AppCompatRadioButton) rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      CheckBox btnEdit = (CheckBox) rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemFontItemBinding((ConstraintLayout) rootView, btnCheck, btnEdit, content,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

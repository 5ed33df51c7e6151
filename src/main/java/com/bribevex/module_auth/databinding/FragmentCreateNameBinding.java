/*
 * Holds typed references to the views of the fragment_create_name layout: a back icon, a continue
 * text and its ProgressButton wrapper, a name input and a title. inflate builds the tree from the
 * layout and hands its root to bind, which looks up every view by id once and stores them in final
 * fields, so callers read fields instead of calling findViewById. The root must be a
 * ConstraintLayout.
 */
package com.bribevex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.ui.view.widget.InputNameFormLayout;
import com.bribevex.common.ui.view.widget.ProgressButton;
import com.bribevex.module_auth.R;

public final class FragmentCreateNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final ProgressButton btnContinueLayout;

  @NonNull
  public final InputNameFormLayout inputName;

  @NonNull
  public final TextView textTitle;

  private FragmentCreateNameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView btnContinue, @NonNull ProgressButton btnContinueLayout,
      @NonNull InputNameFormLayout inputName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.btnContinue = btnContinue;
    this.btnContinueLayout = btnContinueLayout;
    this.inputName = inputName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes the root's layout params; the addView below attaches
    // at most once, and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_continue_layout;
      ProgressButton btnContinueLayout = rootView.findViewById(id);
      if (btnContinueLayout == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputNameFormLayout inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException.
      return new FragmentCreateNameBinding((ConstraintLayout) rootView, backBtn, btnContinue,
          btnContinueLayout, inputName, textTitle);
    }
    // id still holds the id of the view that was not found, so the message gives its resource
    // name; for example, if only back_btn exists, the message names btn_continue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

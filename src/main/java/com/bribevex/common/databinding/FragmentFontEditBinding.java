/*
 * Binds the fragment_font_edit layout: three text buttons (complete, delete, save), a character
 * RecyclerView, a FontDrawView, a missing-font tip text, and a nested title bar. Both inflate
 * overloads end in bind. bind resolves seven IDs in declaration order, wrapping title_bar in a
 * CommonTitlebarBinding. The first missing ID stops the chain and is reported in a
 * NullPointerException, so the binding never holds a null field.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;
import com.bribevex.common.ui.view.font.FontDrawView;

public final class FragmentFontEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnComplete;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final RecyclerView characterList;

  /**
   * Typed as the project's FontDrawView, so the layout element with this ID must be that class or
   * a subclass, or the cast in bind fails.
   */
  @NonNull
  public final FontDrawView fontDrawView;

  @NonNull
  public final TextView fontMissingTip;

  @NonNull
  public final CommonTitlebarBinding titleBar;

  private FragmentFontEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnComplete, @NonNull TextView btnDel, @NonNull TextView btnSave,
      @NonNull RecyclerView characterList, @NonNull FontDrawView fontDrawView,
      @NonNull TextView fontMissingTip, @NonNull CommonTitlebarBinding titleBar) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnDel = btnDel;
    this.btnSave = btnSave;
    this.characterList = characterList;
    this.fontDrawView = fontDrawView;
    this.fontMissingTip = fontMissingTip;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is a separate addView call, which
    // throws if parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_font_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontEditBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below updates id before searching. For example, if btn_save is absent, the block
    // exits with id equal to R.id.btn_save, and the message names that ID.
    missingId: {
      id = R.id.btn_complete;
      TextView btnComplete = (TextView) rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_del;
      TextView btnDel = (TextView) rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = (TextView) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.character_list;
      RecyclerView characterList = (RecyclerView) rootView.findViewById(id);
      if (characterList == null) {
        break missingId;
      }

      id = R.id.font_draw_view;
      // A view with this ID that is not a FontDrawView throws ClassCastException here instead of
      // reaching the missing-ID error.
      FontDrawView fontDrawView = (FontDrawView) rootView.findViewById(id);
      if (fontDrawView == null) {
        break missingId;
      }

      id = R.id.font_missing_tip;
      TextView fontMissingTip = (TextView) rootView.findViewById(id);
      if (fontMissingTip == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Missing views inside the included title bar are reported by CommonTitlebarBinding.bind
      // itself, before this binding is built.
      CommonTitlebarBinding binding_titleBar = CommonTitlebarBinding.bind(titleBar);

      // The argument order must match the constructor's parameter order. Several parameters share
      // the TextView type, so a swap would still compile.
      return new FragmentFontEditBinding((ConstraintLayout) rootView, btnComplete, btnDel, btnSave,
          characterList, fontDrawView, fontMissingTip, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_login layout: login and sign-up texts, a name input, a password input, a back
 * icon, a secondary text and a title, all under a ConstraintLayout root. inflate turns the layout
 * into views and passes the root to bind, which resolves the seven child views by id in a fixed
 * order and keeps them in final fields. A missing view stops binding with a NullPointerException
 * naming that view, so a layout edit that drops or renames an id fails at bind time rather than on
 * first use.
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

import com.bribevex.common.ui.view.widget.InputFormLayout;
import com.bribevex.common.ui.view.widget.InputNameFormLayout;
import com.bribevex.module_auth.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final InputNameFormLayout inputName;

  @NonNull
  public final InputFormLayout inputPassword;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView subContent1;

  @NonNull
  public final TextView textTitle;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin,
      @NonNull TextView btnSignUp, @NonNull InputNameFormLayout inputName,
      @NonNull InputFormLayout inputPassword, @NonNull ImageView navBack,
      @NonNull TextView subContent1, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.navBack = navBack;
    this.subContent1 = subContent1;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the later addView; inflate itself never attaches, so parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // Lookups run in the order btn_login, btn_sign_up, input_name, input_password, nav_back,
      // sub_content_1, text_title; if two are missing, the first in that order is the one
      // reported.
      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputNameFormLayout inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_password;
      InputFormLayout inputPassword = rootView.findViewById(id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.sub_content_1;
      TextView subContent1 = rootView.findViewById(id);
      if (subContent1 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast means a different root type throws ClassCastException rather
      // than the NullPointerException below.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, btnSignUp, inputName,
          inputPassword, navBack, subContent1, textTitle);
    }
    // The message carries the resource name of the id last tried, not the Java field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

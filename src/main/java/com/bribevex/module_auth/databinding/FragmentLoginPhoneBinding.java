/*
 * Binds the fragment_login_phone layout: a login button, an included phone-entry layout, a back
 * icon and a title, under a ConstraintLayout root. bind finds the include's root view by id and
 * passes it to LayoutLoginPhoneBinding.bind, so the nested binding is built from that subtree;
 * inflate builds the tree and then calls bind.
 */
package com.bribevex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.module_auth.R;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * Child binding for the included layout; the views inside the include are reached through this
   * nested binding.
   */
  @NonNull
  public final LayoutLoginPhoneBinding layoutLoginPhone;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView textTitle;

  private FragmentLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull LayoutLoginPhoneBinding layoutLoginPhone,
      @NonNull ImageView navBack, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.layoutLoginPhone = layoutLoginPhone;
    this.navBack = navBack;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params; attaching happens once, through
    // addView, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.layout_login_phone;
      View layoutLoginPhone = rootView.findViewById(id);
      if (layoutLoginPhone == null) {
        break missingId;
      }
      // The nested bind runs before nav_back and text_title are looked up, so anything it throws
      // comes ahead of a missing-id error from those two.
      LayoutLoginPhoneBinding binding_layoutLoginPhone = LayoutLoginPhoneBinding.bind(layoutLoginPhone);

      id = R.id.nav_back;
      ImageView navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentLoginPhoneBinding((ConstraintLayout) rootView, btnLogin,
          binding_layoutLoginPhone, navBack, textTitle);
    }
    // id names whichever of btn_login, layout_login_phone, nav_back or text_title was not found
    // first, in that order of checking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_login_main screen: agreement and privacy texts, a login container and two
 * login-choice texts, cover and title images, a license text and container, description and
 * welcome texts, and a title container, twelve views in all under a ConstraintLayout root. Callers
 * get an instance from inflate, which builds the tree from the layout, or from bind on a tree they
 * already hold; both paths end in bind. bind resolves each view once by id, so a binding belongs
 * to one view tree and a newly inflated tree needs a new binding.
 */
package com.bribevex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.module_auth.R;

public final class FragmentLoginMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgreement;

  /**
   * btnLogin here is a LinearLayout, not a TextView; the element in the layout must match this
   * type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final TextView btnLoginPhone;

  @NonNull
  public final TextView btnLoginUser;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView iconTitle;

  @NonNull
  public final TextView license;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textWelcome;

  @NonNull
  public final LinearLayout titleLayout;

  private FragmentLoginMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgreement, @NonNull LinearLayout btnLogin,
      @NonNull TextView btnLoginPhone, @NonNull TextView btnLoginUser, @NonNull TextView btnPrivacy,
      @NonNull ImageView cover, @NonNull ImageView iconTitle, @NonNull TextView license,
      @NonNull LinearLayout licenseLayout, @NonNull TextView textDescription,
      @NonNull TextView textWelcome, @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.btnAgreement = btnAgreement;
    this.btnLogin = btnLogin;
    this.btnLoginPhone = btnLoginPhone;
    this.btnLoginUser = btnLoginUser;
    this.btnPrivacy = btnPrivacy;
    this.cover = cover;
    this.iconTitle = iconTitle;
    this.license = license;
    this.licenseLayout = licenseLayout;
    this.textDescription = textDescription;
    this.textWelcome = textWelcome;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent set the root's layout params; the addView below does
    // the attaching, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing ends the block with its id.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so nested views are found as well
      // as direct children.
      id = R.id.btn_agreement;
      TextView btnAgreement = rootView.findViewById(id);
      if (btnAgreement == null) {
        break missingId;
      }

      id = R.id.btn_login;
      LinearLayout btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_phone;
      TextView btnLoginPhone = rootView.findViewById(id);
      if (btnLoginPhone == null) {
        break missingId;
      }

      id = R.id.btn_login_user;
      TextView btnLoginUser = rootView.findViewById(id);
      if (btnLoginUser == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.icon_title;
      ImageView iconTitle = rootView.findViewById(id);
      if (iconTitle == null) {
        break missingId;
      }

      id = R.id.license;
      TextView license = rootView.findViewById(id);
      if (license == null) {
        break missingId;
      }

      id = R.id.license_layout;
      LinearLayout licenseLayout = rootView.findViewById(id);
      if (licenseLayout == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_welcome;
      TextView textWelcome = rootView.findViewById(id);
      if (textWelcome == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The thirteen arguments follow the constructor's parameter order; swapping two of the same
      // type, such as license and textDescription, would still compile but put the wrong views in
      // those fields.
      return new FragmentLoginMainBinding((ConstraintLayout) rootView, btnAgreement, btnLogin,
          btnLoginPhone, btnLoginUser, btnPrivacy, cover, iconTitle, license, licenseLayout,
          textDescription, textWelcome, titleLayout);
    }
    // Reached only through a break, with id holding the last id tried, e.g. R.id.cover when the
    // first five views exist but cover does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

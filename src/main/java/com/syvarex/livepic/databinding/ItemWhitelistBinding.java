/*
 * Gives typed access to the five child views of the item_whitelist layout: a check box, a contact
 * name, an icon, its frame and a short-name text. The inflate overloads create the view tree and
 * send its root to bind. bind looks each view up in a fixed order and stops at the first one not
 * found, throwing an exception. Otherwise it hands all five to the private constructor, so each
 * field of a built binding is non-null.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;

public final class ItemWhitelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnCheck;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final TextView shortName;

  private ItemWhitelistBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox btnCheck,
      @NonNull TextView contactName, @NonNull ImageView icon, @NonNull FrameLayout iconLayout,
      @NonNull TextView shortName) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.contactName = contactName;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.shortName = shortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhitelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhitelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params without adding
    // the view twice; attaching, if asked for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_whitelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhitelistBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception path can report the exact ID that returned null.
    int id;
    missingId: {
      id = R.id.btn_check;
      CheckBox btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = rootView.findViewById(id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.short_name;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // with a ClassCastException instead of the missing-view error.
      return new ItemWhitelistBinding((ConstraintLayout) rootView, btnCheck, contactName, icon,
          iconLayout, shortName);
    }
    // Example: with btn_check and contact_name present but icon absent, the break leaves id at
    // R.id.icon and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_subscribe layout: a confirm TextView, an
 * email EditText, and a nested success layout wrapped in its own LayoutSubmitSuccessBinding. Both
 * inflate overloads end in bind. bind looks up each required child by ID and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find. Callers install
 * the view returned by getRoot and then use the public fields.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

public final class ActivitySubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText inputEmail;

  /**
   * This is a binding for an included layout, not a plain view. bind finds the included view first
   * and then hands it to LayoutSubmitSuccessBinding.bind.
   */
  @NonNull
  public final LayoutSubmitSuccessBinding layoutSuccess;

  private ActivitySubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText inputEmail,
      @NonNull LayoutSubmitSuccessBinding layoutSuccess) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputEmail = inputEmail;
    this.layoutSuccess = layoutSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is always
    // deferred to the check below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that failed.
    // Reaching the return skips the error path entirely.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_email;
      EditText inputEmail = (EditText) rootView.findViewById(id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.layout_success;
      View layoutSuccess = rootView.findViewById(id);
      if (layoutSuccess == null) {
        break missingId;
      }
      LayoutSubmitSuccessBinding binding_layoutSuccess = LayoutSubmitSuccessBinding.bind(layoutSuccess);

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all lookups succeeded.
      return new ActivitySubscribeBinding((ConstraintLayout) rootView, btnConfirm, inputEmail,
          binding_layoutSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

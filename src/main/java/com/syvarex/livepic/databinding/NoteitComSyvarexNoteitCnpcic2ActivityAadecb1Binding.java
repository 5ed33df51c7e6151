/*
 * Binds the layout inflated below to a typed field. Its root is a LinearLayout holding one text
 * view with ID tv_text. inflate builds the view tree and passes its root to bind. bind looks up
 * tv_text and calls the private constructor only if it is found, so tvText is never null on a
 * built binding.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;

public final class NoteitComSyvarexNoteitCnpcic2ActivityAadecb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private NoteitComSyvarexNoteitCnpcic2ActivityAadecb1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteitComSyvarexNoteitCnpcic2ActivityAadecb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteitComSyvarexNoteitCnpcic2ActivityAadecb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to the addView
    // below, which runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.noteit_com_syvarex_noteit_cnpcic2_activity_aadecb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteitComSyvarexNoteitCnpcic2ActivityAadecb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new NoteitComSyvarexNoteitCnpcic2ActivityAadecb1Binding((LinearLayout) rootView, tvText);
    }
    // Reached only when tv_text was not found; id still holds R.id.tv_text, so the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

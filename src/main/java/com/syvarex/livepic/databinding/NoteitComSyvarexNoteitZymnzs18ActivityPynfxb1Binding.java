/*
 * Gives typed access to an inflated layout's root and its one text view. Both inflate overloads
 * end in bind, and bind can also wrap a tree inflated by other code. It returns a binding with
 * every field set, or it throws.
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

/**
 * Binds the views of layout noteit_com_syvarex_noteit_zymnzs18_activity_pynfxb1. The root must
 * be a LinearLayout holding a TextView with id tv_text.
 */
public final class NoteitComSyvarexNoteitZymnzs18ActivityPynfxb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private NoteitComSyvarexNoteitZymnzs18ActivityPynfxb1Binding(@NonNull LinearLayout rootView,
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
  public static NoteitComSyvarexNoteitZymnzs18ActivityPynfxb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoteitComSyvarexNoteitZymnzs18ActivityPynfxb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit parent. Any
    // attaching is done in the next step, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.noteit_com_syvarex_noteit_zymnzs18_activity_pynfxb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoteitComSyvarexNoteitZymnzs18ActivityPynfxb1Binding bind(
      @NonNull View rootView) {
    int id;
    // The id is stored before each lookup so that the code after a break can report which view was
    // absent.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new NoteitComSyvarexNoteitZymnzs18ActivityPynfxb1Binding((LinearLayout) rootView,
          tvText);
    }
    // Turns the integer id into a readable name such as one ending in id/tv_text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

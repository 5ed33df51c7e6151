/*
 * Binds the photo edit layout: a ConstraintLayout root holding two drawing views from the doodle
 * library, a back image and a title label. bind looks up the four IDs in order and throws a
 * NullPointerException naming the first one absent. Only on full success does it call the private
 * constructor, so all fields are non-null.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.core.BaseCoreDrawView;
import com.syvarex.doodle.core.view.PuppySignDCRPBoxView;
import com.syvarex.livepic.R;

public final class FragmentPhotoEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PuppySignDCRPBoxView drawMenuView;

  @NonNull
  public final BaseCoreDrawView drawView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView title;

  private FragmentPhotoEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull PuppySignDCRPBoxView drawMenuView, @NonNull BaseCoreDrawView drawView,
      @NonNull ImageView navBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.drawMenuView = drawMenuView;
    this.drawView = drawView;
    this.navBack = navBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds the root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce matching layout params. addView below does the attaching
    // and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_photo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If drawMenuView is present but drawView is not, id is R.id.drawView at the break. The error
    // then names drawView, and nav_back and title are never searched.
    missingId: {
      id = R.id.drawMenuView;
      PuppySignDCRPBoxView drawMenuView = rootView.findViewById(id);
      if (drawMenuView == null) {
        break missingId;
      }

      id = R.id.drawView;
      BaseCoreDrawView drawView = rootView.findViewById(id);
      if (drawView == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; the view types of
      // the four children were already fixed by the typed lookups above.
      return new FragmentPhotoEditBinding((ConstraintLayout) rootView, drawMenuView, drawView,
          navBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_image_preview layout: a ButtonFollow widget, a PhotoLayerClick content area,
 * a back icon, a status text, a user icon, and name and short-name texts. Both inflate overloads
 * end in bind. bind finds each child by ID and throws a NullPointerException naming the first
 * missing one. The layout's root is exposed twice, as the private rootView_ returned by getRoot
 * and as the public rootView field, and both hold the same ConstraintLayout.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;
import com.bribevex.common.ui.view.widget.ButtonFollow;
import com.previewlibrary.view.PhotoLayerClick;

public final class FragmentImagePreviewBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this field apart from the public rootView field. getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ButtonFollow btnFollow;

  @NonNull
  public final PhotoLayerClick content;

  @NonNull
  public final ImageView navBack;

  /**
   * This is the same object as rootView_, because bind passes the root view for both. It is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userShortName;

  private FragmentImagePreviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ButtonFollow btnFollow, @NonNull PhotoLayerClick content,
      @NonNull ImageView navBack, @NonNull ConstraintLayout rootView, @NonNull TextView status,
      @NonNull ImageView userIcon, @NonNull TextView userName, @NonNull TextView userShortName) {
    this.rootView_ = rootView_;
    this.btnFollow = btnFollow;
    this.content = content;
    this.navBack = navBack;
    this.rootView = rootView;
    this.status = status;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userShortName = userShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_follow;
      // The element with this ID must be the project's ButtonFollow widget, otherwise the cast
      // throws ClassCastException.
      ButtonFollow btnFollow = (ButtonFollow) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.content;
      // PhotoLayerClick comes from the com.previewlibrary package, so the content element must be
      // that type.
      PhotoLayerClick content = (PhotoLayerClick) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = (ImageView) rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      // The public rootView field comes from the root itself, not from a lookup, so it can never
      // be missing. The cast runs here, so a non-ConstraintLayout root fails before the remaining
      // lookups.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = (TextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_short_name;
      TextView userShortName = (TextView) rootView.findViewById(id);
      if (userShortName == null) {
        break missingId;
      }

      // The first argument and rootView1 are the same view, filling rootView_ and rootView
      // respectively.
      return new FragmentImagePreviewBinding((ConstraintLayout) rootView, btnFollow, content,
          navBack, rootView1, status, userIcon, userName, userShortName);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

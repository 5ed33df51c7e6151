/*
 * Binds the user moment layout: a ConstraintLayout holding a follow button, a back image, an
 * avatar image, two name labels, and a list inside a refresh container. Construction always passes
 * through bind, which checks the seven IDs in sequence and throws on the first absent one. The
 * private constructor only stores the references it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.bribevex.common.ui.view.widget.ButtonFollow;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMomentUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the lookup result to this custom type, so the layout element with this ID must be
   * a ButtonFollow or the assignment fails with a ClassCastException.
   */
  @NonNull
  public final ButtonFollow btnFollow;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userShortName;

  private FragmentMomentUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonFollow btnFollow, @NonNull RecyclerView listView, @NonNull ImageView navBack,
      @NonNull SmartRefreshLayout refresher, @NonNull ImageView userIcon,
      @NonNull TextView userName, @NonNull TextView userShortName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.listView = listView;
    this.navBack = navBack;
    this.refresher = refresher;
    this.userIcon = userIcon;
    this.userName = userName;
    this.userShortName = userShortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done by addView. The reason: LayoutInflater
    // returns the parent, not the inflated root, when it attaches itself, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_moment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentUserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each failed lookup breaks out with id set to the ID just searched. For example, with
    // btn_follow, list_view and nav_back present and refresher absent, the message names
    // refresher, and user_icon, user_name and user_short_name are not searched.
    missingId: {
      id = R.id.btn_follow;
      ButtonFollow btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.nav_back;
      ImageView navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.refresher;
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_short_name;
      TextView userShortName = rootView.findViewById(id);
      if (userShortName == null) {
        break missingId;
      }

      return new FragmentMomentUserBinding((ConstraintLayout) rootView, btnFollow, listView,
          navBack, refresher, userIcon, userName, userShortName);
    }
    // Resolves the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_add_friend layout: a ConstraintLayout root and eight child
 * views, among them a RecyclerView, a SmartRefreshLayout and a CommonSearchView. inflate builds
 * the tree detached, attaches it only on request, and hands the root to bind. bind looks up every
 * id in a fixed order and returns a binding only when all eight are found. The first missing view
 * ends the search with a NullPointerException that names its id, so an id dropped or renamed in
 * the layout shows up at bind time, not on later field use.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.bribevex.widget.views.CommonSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAddFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContact;

  @NonNull
  public final LinearLayout btnInvite;

  @NonNull
  public final TextView followersTitle;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final CommonSearchView searchBar;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAddFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContact, @NonNull LinearLayout btnInvite,
      @NonNull TextView followersTitle, @NonNull RecyclerView listView, @NonNull ImageView navBack,
      @NonNull SmartRefreshLayout refresher, @NonNull CommonSearchView searchBar,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.btnInvite = btnInvite;
    this.followersTitle = followersTitle;
    this.listView = listView;
    this.navBack = navBack;
    this.refresher = refresher;
    this.searchBar = searchBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; with true it would
    // return the parent and bind would search the wrong view. The parent only supplies layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_add_friend, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFriendBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out. Example: if only search_bar
    // is missing, the six lookups before it succeed and id is left at R.id.search_bar for the
    // message.
    missingId: {
      id = R.id.btnContact;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of taking the missing-view path.
      TextView btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      LinearLayout btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.followers_title;
      TextView followersTitle = rootView.findViewById(id);
      if (followersTitle == null) {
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

      id = R.id.search_bar;
      CommonSearchView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentAddFriendBinding((ConstraintLayout) rootView, btnContact, btnInvite,
          followersTitle, listView, navBack, refresher, searchBar, title);
    }
    // The full resource name of the failed lookup goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

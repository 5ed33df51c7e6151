/*
 * Gives typed access to the layout_user_header layout. This is a ConstraintLayout holding a follow
 * button, a user icon and name, three pairs of text views for followers, following and friends,
 * and two plain views with IDs gap_1 and gap_2. inflate creates the view tree and delegates to
 * bind. bind resolves eleven children by ID in a fixed order and only then calls the private
 * constructor. A missing child ends bind with a NullPointerException naming its ID, so a partial
 * binding is never returned.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.bribevex.common.ui.view.widget.ButtonFollow;

public final class LayoutUserHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonFollow btnFollow;

  @NonNull
  public final AppCompatTextView followersCount;

  @NonNull
  public final AppCompatTextView followingCount;

  @NonNull
  public final AppCompatTextView friendsCount;

  /**
   * Held as a plain View, so the lookup accepts any view type at this ID; only its presence is
   * checked.
   */
  @NonNull
  public final View gap1;

  @NonNull
  public final View gap2;

  @NonNull
  public final AppCompatTextView txtFollowers;

  @NonNull
  public final AppCompatTextView txtFollowing;

  @NonNull
  public final AppCompatTextView txtFriends;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final AppCompatTextView userName;

  private LayoutUserHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonFollow btnFollow, @NonNull AppCompatTextView followersCount,
      @NonNull AppCompatTextView followingCount, @NonNull AppCompatTextView friendsCount,
      @NonNull View gap1, @NonNull View gap2, @NonNull AppCompatTextView txtFollowers,
      @NonNull AppCompatTextView txtFollowing, @NonNull AppCompatTextView txtFriends,
      @NonNull ImageView userIcon, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.followersCount = followersCount;
    this.followingCount = followingCount;
    this.friendsCount = friendsCount;
    this.gap1 = gap1;
    this.gap2 = gap2;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtFriends = txtFriends;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build fitting layout params. Attach is false so that
    // the addView below is the one place the root can be attached, and that step requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserHeaderBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // The result type is taken from the variable, so a view with this ID of another type fails
      // at this assignment with a ClassCastException rather than returning null.
      ButtonFollow btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.followers_count;
      AppCompatTextView followersCount = rootView.findViewById(id);
      if (followersCount == null) {
        break missingId;
      }

      id = R.id.following_count;
      AppCompatTextView followingCount = rootView.findViewById(id);
      if (followingCount == null) {
        break missingId;
      }

      id = R.id.friends_count;
      AppCompatTextView friendsCount = rootView.findViewById(id);
      if (friendsCount == null) {
        break missingId;
      }

      id = R.id.gap_1;
      View gap1 = rootView.findViewById(id);
      if (gap1 == null) {
        break missingId;
      }

      id = R.id.gap_2;
      View gap2 = rootView.findViewById(id);
      if (gap2 == null) {
        break missingId;
      }

      id = R.id.txt_followers;
      AppCompatTextView txtFollowers = rootView.findViewById(id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txt_following;
      AppCompatTextView txtFollowing = rootView.findViewById(id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txt_friends;
      AppCompatTextView txtFriends = rootView.findViewById(id);
      if (txtFriends == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout fails here.
      return new LayoutUserHeaderBinding((ConstraintLayout) rootView, btnFollow, followersCount,
          followingCount, friendsCount, gap1, gap2, txtFollowers, txtFollowing, txtFriends,
          userIcon, userName);
    }
    // Example: if every view up to gap_2 is found but txt_followers is missing, id is still
    // R.id.txt_followers and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

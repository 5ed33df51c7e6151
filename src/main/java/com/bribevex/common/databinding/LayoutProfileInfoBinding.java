/*
 * Wraps the layout_profile_info layout, a ConstraintLayout root that holds a name, a short name,
 * an icon with a camera icon inside a FrameLayout, and three copies of the profile follow item.
 * bind resolves the three copies first and turns each found view into its own
 * ItemProfileFollowBinding, then looks up the remaining five views. Each nested bind searches only
 * within its own view, so the repeated number and title ids inside the three copies resolve to
 * separate TextViews. The root is inflated detached and optionally attached, as in the other
 * single-root bindings.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

public final class LayoutProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with id followers, so its number and title fields belong to that subtree
   * only.
   */
  @NonNull
  public final ItemProfileFollowBinding followers;

  @NonNull
  public final ItemProfileFollowBinding following;

  @NonNull
  public final ItemProfileFollowBinding friends;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCamera;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView shortName;

  private LayoutProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemProfileFollowBinding followers, @NonNull ItemProfileFollowBinding following,
      @NonNull ItemProfileFollowBinding friends, @NonNull ImageView icon,
      @NonNull ImageView iconCamera, @NonNull FrameLayout iconLayout, @NonNull TextView name,
      @NonNull TextView shortName) {
    this.rootView = rootView;
    this.followers = followers;
    this.following = following;
    this.friends = friends;
    this.icon = icon;
    this.iconCamera = iconCamera;
    this.iconLayout = iconLayout;
    this.name = name;
    this.shortName = shortName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the ConstraintLayout as the view bind receives. Attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.followers;
      // This is found as a plain View because only the nested binding needs its type, and that
      // binding casts it to LinearLayout.
      View followers = rootView.findViewById(id);
      if (followers == null) {
        break missingId;
      }
      // This runs before the later ids are checked. A followers view lacking number or title
      // therefore throws from the nested bind, naming number or title, even if icon is also
      // missing.
      ItemProfileFollowBinding binding_followers = ItemProfileFollowBinding.bind(followers);

      id = R.id.following;
      View following = rootView.findViewById(id);
      if (following == null) {
        break missingId;
      }
      ItemProfileFollowBinding binding_following = ItemProfileFollowBinding.bind(following);

      id = R.id.friends;
      View friends = rootView.findViewById(id);
      if (friends == null) {
        break missingId;
      }
      ItemProfileFollowBinding binding_friends = ItemProfileFollowBinding.bind(friends);

      // This is reached only after all three follow items were bound, so a missing icon is
      // reported only when those three succeeded.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_camera;
      ImageView iconCamera = rootView.findViewById(id);
      if (iconCamera == null) {
        break missingId;
      }

      id = R.id.icon_layout;
      FrameLayout iconLayout = rootView.findViewById(id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.short_name;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups and all three nested binds succeeded. The
      // nested bindings keep their own roots, so followers.getRoot() is the followers view itself.
      return new LayoutProfileInfoBinding((ConstraintLayout) rootView, binding_followers,
          binding_following, binding_friends, icon, iconCamera, iconLayout, name, shortName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

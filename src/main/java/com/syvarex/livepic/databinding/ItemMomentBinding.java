/*
 * Binds the item_moment layout: a root ConstraintLayout and twelve children, including a
 * ConstraintLayout Group, a SquareCardView and a LinearLayoutCompat. Both inflate methods lead to
 * bind. bind looks up each child by id in alphabetical order and passes them to the private
 * constructor. If any id is missing, it throws a NullPointerException naming the first one, and no
 * partial binding is returned.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.yanzhenjie.album.widget.SquareCardView;

public final class ItemMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  /**
   * A ConstraintLayout Group is a helper view, and setting its visibility applies to the views it
   * references.
   */
  @NonNull
  public final Group momentInfoGroup;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final SquareCardView photoLayout;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView time;

  /**
   * Several parameters share a type: four ImageViews and four TextViews. Their order must match
   * the call in bind, because a swap would compile and bind the wrong views.
   */
  private ItemMomentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnFollow,
      @NonNull ImageView icon, @NonNull FrameLayout iconLayout,
      @NonNull Group momentInfoGroup, @NonNull TextView name,
      @NonNull LinearLayoutCompat nameLayout, @NonNull ImageView photo,
      @NonNull SquareCardView photoLayout, @NonNull TextView shortName, @NonNull TextView status,
      @NonNull ImageView statusIcon, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.momentInfoGroup = momentInfoGroup;
    this.name = name;
    this.nameLayout = nameLayout;
    this.photo = photo;
    this.photoLayout = photoLayout;
    this.shortName = shortName;
    this.status = status;
    this.statusIcon = statusIcon;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added with addView
    // after inflation.
    View root = inflater.inflate(R.layout.item_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_follow;
      ImageView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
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

      id = R.id.moment_info_group;
      // The Group is itself a View in the hierarchy, so findViewById finds it like the other
      // children.
      Group momentInfoGroup = rootView.findViewById(id);
      if (momentInfoGroup == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayoutCompat nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      SquareCardView photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.short_name;
      TextView shortName = rootView.findViewById(id);
      if (shortName == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when every one of the twelve lookups returned a view, which the @NonNull
      // fields rely on.
      return new ItemMomentBinding((ConstraintLayout) rootView, btnFollow, icon, iconLayout,
          momentInfoGroup, name, nameLayout, photo, photoLayout, shortName, status, statusIcon,
          time);
    }
    // Example: if photo and time are both missing, the break at photo comes first, so the message
    // names photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the item_moment_user layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * resolves ten child views by ID and then calls the private constructor, and it can also be called
 * directly on a root inflated elsewhere. A binding is created only once every listed child is
 * found, so each public field is non-null for the life of the object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.yanzhenjie.album.widget.SquareCardView;

public final class ItemMomentUserBinding implements ViewBinding {
  /**
   * Root of the item layout, kept private and reached only through getRoot, so callers attach or
   * recycle the whole item through one reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconLayout;

  @NonNull
  public final ImageView menuAlbum;

  @NonNull
  public final ImageView menuMore;

  @NonNull
  public final ImageView menuShare;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final SquareCardView photoLayout;

  @NonNull
  public final TextView shortName;

  @NonNull
  public final TextView time;

  private ItemMomentUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout iconLayout, @NonNull ImageView menuAlbum, @NonNull ImageView menuMore,
      @NonNull ImageView menuShare, @NonNull TextView name, @NonNull ImageView photo,
      @NonNull SquareCardView photoLayout, @NonNull TextView shortName, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.menuAlbum = menuAlbum;
    this.menuMore = menuMore;
    this.menuShare = menuShare;
    this.name = name;
    this.photo = photo;
    this.photoLayout = photoLayout;
    this.shortName = shortName;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the returned root has no parent and no
   * parent-derived layout params.
   */
  @NonNull
  public static ItemMomentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to that container, but
    // attaching is always false here; when attachToParent is true the root is added below through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labeled block; a binding is returned only when the
    // end is reached with all ten views found.
    missingId: {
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

      id = R.id.menu_album;
      ImageView menuAlbum = rootView.findViewById(id);
      if (menuAlbum == null) {
        break missingId;
      }

      id = R.id.menu_more;
      ImageView menuMore = rootView.findViewById(id);
      if (menuMore == null) {
        break missingId;
      }

      id = R.id.menu_share;
      ImageView menuShare = rootView.findViewById(id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new ItemMomentUserBinding((ConstraintLayout) rootView, icon, iconLayout, menuAlbum,
          menuMore, menuShare, name, photo, photoLayout, shortName, time);
    }
    // Example: if icon and icon_layout are found but menu_album is absent, id still equals
    // R.id.menu_album and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

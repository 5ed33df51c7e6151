/*
 * Binds the fragment_post_menu layout: a root ConstraintLayout, a LinearLayout, an ImageView, a
 * TextView and four row views, each wrapped in its own ItemPostMenuBinding. Both inflate methods
 * end in bind. bind resolves each id, wraps every row view by calling ItemPostMenuBinding.bind on
 * it, and passes everything to the private constructor. If any id is missing, it throws a
 * NullPointerException naming that id, and no instance is created.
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
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.bribevex.common.databinding.ItemPostMenuBinding;

public final class FragmentPostMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemPostMenuBinding menuFollowers;

  @NonNull
  public final ItemPostMenuBinding menuFriends;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ItemPostMenuBinding menuOnlyMe;

  @NonNull
  public final ItemPostMenuBinding menuWorld;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView title;

  /**
   * The four ItemPostMenuBinding parameters share one type. Swapping two of them would still
   * compile but would pair a field with the wrong row.
   */
  private FragmentPostMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPostMenuBinding menuFollowers, @NonNull ItemPostMenuBinding menuFriends,
      @NonNull LinearLayout menuLayout, @NonNull ItemPostMenuBinding menuOnlyMe,
      @NonNull ItemPostMenuBinding menuWorld, @NonNull ImageView navBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.menuFollowers = menuFollowers;
    this.menuFriends = menuFriends;
    this.menuLayout = menuLayout;
    this.menuOnlyMe = menuOnlyMe;
    this.menuWorld = menuWorld;
    this.navBack = navBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_post_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostMenuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.menu_followers;
      // Looked up as a plain View, because the field stores the wrapping binding and not the view
      // itself.
      View menuFollowers = rootView.findViewById(id);
      if (menuFollowers == null) {
        break missingId;
      }
      // The nested bind runs as soon as its row is found. If it throws, the exception propagates
      // before the remaining ids of this layout are checked.
      ItemPostMenuBinding binding_menuFollowers = ItemPostMenuBinding.bind(menuFollowers);

      id = R.id.menu_friends;
      View menuFriends = rootView.findViewById(id);
      if (menuFriends == null) {
        break missingId;
      }
      ItemPostMenuBinding binding_menuFriends = ItemPostMenuBinding.bind(menuFriends);

      // menu_layout comes between the row lookups. If menu_layout and menu_only_me were both
      // missing, the message would name menu_layout.
      id = R.id.menu_layout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_only_me;
      View menuOnlyMe = rootView.findViewById(id);
      if (menuOnlyMe == null) {
        break missingId;
      }
      ItemPostMenuBinding binding_menuOnlyMe = ItemPostMenuBinding.bind(menuOnlyMe);

      id = R.id.menu_world;
      View menuWorld = rootView.findViewById(id);
      if (menuWorld == null) {
        break missingId;
      }
      ItemPostMenuBinding binding_menuWorld = ItemPostMenuBinding.bind(menuWorld);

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

      // The arguments follow the constructor's parameter order: followers, friends, menuLayout,
      // onlyMe, world.
      return new FragmentPostMenuBinding((ConstraintLayout) rootView, binding_menuFollowers,
          binding_menuFriends, menuLayout, binding_menuOnlyMe, binding_menuWorld, navBack, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

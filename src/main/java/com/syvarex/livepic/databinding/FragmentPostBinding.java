/*
 * Turns the fragment_post layout into one object that holds its root ConstraintLayout and twelve
 * child views as final fields. The one-argument inflate calls the three-argument inflate with no
 * parent. That method inflates the layout and passes the root to bind. bind can also be called
 * directly on a view that was inflated elsewhere. It finds each child by id and hands all of them
 * to the private constructor, so an instance exists only when every view was found. The instance
 * keeps no other state; its fields point at views inside the hierarchy.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.core.BaseCoreDrawView;
import com.syvarex.doodle.core.view.PuppySignDCRPBoxView;
import com.syvarex.doodle.widget.PYImageButton;
import com.syvarex.livepic.R;
import com.yanzhenjie.album.widget.SquareFrameLayout;

public final class FragmentPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPost;

  @NonNull
  public final TextView btnPostSelect;

  @NonNull
  public final PYImageButton btnRedo;

  @NonNull
  public final PYImageButton btnUndo;

  @NonNull
  public final SquareFrameLayout displayLayout;

  @NonNull
  public final PuppySignDCRPBoxView drawMenuView;

  @NonNull
  public final BaseCoreDrawView drawView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView menuBgColor;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat withdrawLayout;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after
   * checking that no view is null.
   */
  private FragmentPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnPost,
      @NonNull TextView btnPostSelect, @NonNull PYImageButton btnRedo,
      @NonNull PYImageButton btnUndo, @NonNull SquareFrameLayout displayLayout,
      @NonNull PuppySignDCRPBoxView drawMenuView, @NonNull BaseCoreDrawView drawView,
      @NonNull ImageView imageView, @NonNull RecyclerView menuBgColor, @NonNull ImageView navBack,
      @NonNull TextView title, @NonNull LinearLayoutCompat withdrawLayout) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.btnPostSelect = btnPostSelect;
    this.btnRedo = btnRedo;
    this.btnUndo = btnUndo;
    this.displayLayout = displayLayout;
    this.drawMenuView = drawMenuView;
    this.drawView = drawView;
    this.imageView = imageView;
    this.menuBgColor = menuBgColor;
    this.navBack = navBack;
    this.title = title;
    this.withdrawLayout = withdrawLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-generated layout params and stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attaching is done
    // separately by addView. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    // A break skips the return, so control falls to the throw with id still holding the id that
    // failed. The order of the lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_post;
      TextView btnPost = rootView.findViewById(id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.btn_post_select;
      TextView btnPostSelect = rootView.findViewById(id);
      if (btnPostSelect == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      PYImageButton btnRedo = rootView.findViewById(id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      PYImageButton btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.display_layout;
      SquareFrameLayout displayLayout = rootView.findViewById(id);
      if (displayLayout == null) {
        break missingId;
      }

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

      id = R.id.image_view;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.menu_bg_color;
      RecyclerView menuBgColor = rootView.findViewById(id);
      if (menuBgColor == null) {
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

      id = R.id.withdrawLayout;
      LinearLayoutCompat withdrawLayout = rootView.findViewById(id);
      if (withdrawLayout == null) {
        break missingId;
      }

      return new FragmentPostBinding((ConstraintLayout) rootView, btnPost, btnPostSelect, btnRedo,
          btnUndo, displayLayout, drawMenuView, drawView, imageView, menuBgColor, navBack, title,
          withdrawLayout);
    }
    // Example: if btn_post is found but btn_post_select is absent, id holds R.id.btn_post_select
    // here. The message then names that resource, even if btnRedo is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

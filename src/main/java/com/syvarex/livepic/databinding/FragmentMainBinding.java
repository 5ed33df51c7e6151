/*
 * Holds the main fragment layout's seven child views under a ConstraintLayout root: a bottom area,
 * a post-status button and its container, an input form, a cover view, a bottom navigation bar and
 * a pager. Instances come only from bind, reached directly or through inflate. bind checks that
 * every view exists before calling the private constructor, so a returned binding never holds a
 * null field. The fields are final, so a binding stays tied to the view tree it was built from,
 * and inflating again yields a new tree and a new binding.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.syvarex.livepic.R;
import com.bribevex.common.ui.view.widget.InputFormLayout;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView btnPostStatus;

  @NonNull
  public final View inputClickCover;

  @NonNull
  public final InputFormLayout inputFormStatus;

  @NonNull
  public final BottomNavigationView mainBottom;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final LinearLayoutCompat postStatusLayout;

  private FragmentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView btnPostStatus,
      @NonNull View inputClickCover, @NonNull InputFormLayout inputFormStatus,
      @NonNull BottomNavigationView mainBottom, @NonNull ViewPager2 mainViewpager,
      @NonNull LinearLayoutCompat postStatusLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnPostStatus = btnPostStatus;
    this.inputClickCover = inputClickCover;
    this.inputFormStatus = inputFormStatus;
    this.mainBottom = mainBottom;
    this.mainViewpager = mainViewpager;
    this.postStatusLayout = postStatusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than plain View, so callers can use root-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below does the attaching. The parent is still
    // passed so the inflater can build layout params of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is reassigned before each lookup, so at a break it holds the ID that failed. For example,
    // if input_form_status is absent, the three earlier lookups pass and id equals
    // R.id.input_form_status; mainBottom, mainViewpager and post_status_layout are never searched.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_post_status;
      TextView btnPostStatus = rootView.findViewById(id);
      if (btnPostStatus == null) {
        break missingId;
      }

      id = R.id.input_click_cover;
      View inputClickCover = rootView.findViewById(id);
      if (inputClickCover == null) {
        break missingId;
      }

      id = R.id.input_form_status;
      InputFormLayout inputFormStatus = rootView.findViewById(id);
      if (inputFormStatus == null) {
        break missingId;
      }

      id = R.id.mainBottom;
      BottomNavigationView mainBottom = rootView.findViewById(id);
      if (mainBottom == null) {
        break missingId;
      }

      id = R.id.mainViewpager;
      ViewPager2 mainViewpager = rootView.findViewById(id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.post_status_layout;
      LinearLayoutCompat postStatusLayout = rootView.findViewById(id);
      if (postStatusLayout == null) {
        break missingId;
      }

      return new FragmentMainBinding((ConstraintLayout) rootView, bottomLayout, btnPostStatus,
          inputClickCover, inputFormStatus, mainBottom, mainViewpager, postStatusLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

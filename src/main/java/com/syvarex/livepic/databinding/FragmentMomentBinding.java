/*
 * Gives typed access to the moment screen's eight child views under a ConstraintLayout root: two
 * check-box tabs, two clickable containers, a tab strip, a title, an unread-count label and a
 * pager. Both inflate overloads funnel into bind, and bind is the only caller of the private
 * constructor. A binding therefore exists only when all eight views were found in the tree.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syvarex.livepic.R;

public final class FragmentMomentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContacts;

  @NonNull
  public final AppCompatCheckBox btnFollowing;

  @NonNull
  public final LinearLayoutCompat btnStatus;

  @NonNull
  public final AppCompatCheckBox btnWorld;

  @NonNull
  public final LinearLayoutCompat momentTab;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unreadFollowerCount;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMomentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContacts, @NonNull AppCompatCheckBox btnFollowing,
      @NonNull LinearLayoutCompat btnStatus, @NonNull AppCompatCheckBox btnWorld,
      @NonNull LinearLayoutCompat momentTab, @NonNull TextView title,
      @NonNull TextView unreadFollowerCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnContacts = btnContacts;
    this.btnFollowing = btnFollowing;
    this.btnStatus = btnStatus;
    this.btnWorld = btnWorld;
    this.momentTab = momentTab;
    this.title = title;
    this.unreadFollowerCount = unreadFollowerCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does it below, and it needs a non-null parent when
    // attachToParent is true because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_moment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMomentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in the written order and stop at the first absent view. With btn_contacts and
    // btnFollowing present but btn_status absent, id still holds R.id.btn_status at the break, so
    // the error names it. btnWorld through view_pager are never searched.
    missingId: {
      id = R.id.btn_contacts;
      FrameLayout btnContacts = rootView.findViewById(id);
      if (btnContacts == null) {
        break missingId;
      }

      id = R.id.btnFollowing;
      AppCompatCheckBox btnFollowing = rootView.findViewById(id);
      if (btnFollowing == null) {
        break missingId;
      }

      id = R.id.btn_status;
      LinearLayoutCompat btnStatus = rootView.findViewById(id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.btnWorld;
      AppCompatCheckBox btnWorld = rootView.findViewById(id);
      if (btnWorld == null) {
        break missingId;
      }

      id = R.id.moment_tab;
      LinearLayoutCompat momentTab = rootView.findViewById(id);
      if (momentTab == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unreadFollowerCount;
      TextView unreadFollowerCount = rootView.findViewById(id);
      if (unreadFollowerCount == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The cast requires the root itself
      // to be a ConstraintLayout.
      return new FragmentMomentBinding((ConstraintLayout) rootView, btnContacts, btnFollowing,
          btnStatus, btnWorld, momentTab, title, unreadFollowerCount, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so code that receives a binding never
    // needs to null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

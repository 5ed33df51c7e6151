/*
 * Binds the fragment_profile layout, whose root is a SmartRefreshLayout, to typed fields. The
 * fields are one plain View and nine nested bindings: one LayoutProfileInfoBinding, one
 * ItemProfileFollowUsOnMenuBinding and seven ItemProfileMenuBinding rows. Both inflate methods
 * funnel into bind. bind finds each included view by id and wraps it by calling that binding
 * class's own bind. The refresher field is the root itself, not a child, so it needs no lookup.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.bribevex.common.databinding.ItemProfileMenuBinding;
import com.bribevex.common.databinding.LayoutProfileInfoBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final View gapLine;

  @NonNull
  public final LayoutProfileInfoBinding infoLayout;

  @NonNull
  public final ItemProfileFollowUsOnMenuBinding menuFollowUsOn;

  @NonNull
  public final ItemProfileMenuBinding menuGuide;

  @NonNull
  public final ItemProfileMenuBinding menuPolicy;

  @NonNull
  public final ItemProfileMenuBinding menuService;

  @NonNull
  public final ItemProfileMenuBinding menuShare;

  @NonNull
  public final ItemProfileMenuBinding menuSignOut;

  @NonNull
  public final ItemProfileMenuBinding menuUpdate;

  @NonNull
  public final ItemProfileMenuBinding menuWidgetSetting;

  /**
   * Never looked up by id, so it cannot trigger the missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  /**
   * Seven parameters share the type ItemProfileMenuBinding, so their order must match the call in
   * bind. A swap would compile but attach a field to the wrong row.
   */
  private FragmentProfileBinding(@NonNull SmartRefreshLayout rootView, @NonNull View gapLine,
      @NonNull LayoutProfileInfoBinding infoLayout,
      @NonNull ItemProfileFollowUsOnMenuBinding menuFollowUsOn,
      @NonNull ItemProfileMenuBinding menuGuide, @NonNull ItemProfileMenuBinding menuPolicy,
      @NonNull ItemProfileMenuBinding menuService, @NonNull ItemProfileMenuBinding menuShare,
      @NonNull ItemProfileMenuBinding menuSignOut, @NonNull ItemProfileMenuBinding menuUpdate,
      @NonNull ItemProfileMenuBinding menuWidgetSetting,
      @NonNull SmartRefreshLayout refresher) {
    this.rootView = rootView;
    this.gapLine = gapLine;
    this.infoLayout = infoLayout;
    this.menuFollowUsOn = menuFollowUsOn;
    this.menuGuide = menuGuide;
    this.menuPolicy = menuPolicy;
    this.menuService = menuService;
    this.menuShare = menuShare;
    this.menuSignOut = menuSignOut;
    this.menuUpdate = menuUpdate;
    this.menuWidgetSetting = menuWidgetSetting;
    this.refresher = refresher;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.gap_line;
      // Stored as a plain View, so callers get no narrower type for it.
      View gapLine = rootView.findViewById(id);
      if (gapLine == null) {
        break missingId;
      }

      id = R.id.info_layout;
      View infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found. If it throws, the exception escapes
      // before the later ids are checked.
      LayoutProfileInfoBinding binding_infoLayout = LayoutProfileInfoBinding.bind(infoLayout);

      id = R.id.menu_follow_us_on;
      View menuFollowUsOn = rootView.findViewById(id);
      if (menuFollowUsOn == null) {
        break missingId;
      }
      // ItemProfileFollowUsOnMenuBinding has no import, so it resolves to this package. The
      // ItemProfileMenuBinding rows come from com.bribevex.common instead.
      ItemProfileFollowUsOnMenuBinding binding_menuFollowUsOn = ItemProfileFollowUsOnMenuBinding.bind(menuFollowUsOn);

      id = R.id.menu_guide;
      View menuGuide = rootView.findViewById(id);
      if (menuGuide == null) {
        break missingId;
      }
      // The seven menu rows are bound in alphabetical id order. That order also decides which id
      // the exception names when several rows are missing.
      ItemProfileMenuBinding binding_menuGuide = ItemProfileMenuBinding.bind(menuGuide);

      id = R.id.menu_policy;
      View menuPolicy = rootView.findViewById(id);
      if (menuPolicy == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_menuPolicy = ItemProfileMenuBinding.bind(menuPolicy);

      id = R.id.menu_service;
      View menuService = rootView.findViewById(id);
      if (menuService == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_menuService = ItemProfileMenuBinding.bind(menuService);

      id = R.id.menu_share;
      View menuShare = rootView.findViewById(id);
      if (menuShare == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_menuShare = ItemProfileMenuBinding.bind(menuShare);

      id = R.id.menu_sign_out;
      View menuSignOut = rootView.findViewById(id);
      if (menuSignOut == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_menuSignOut = ItemProfileMenuBinding.bind(menuSignOut);

      id = R.id.menu_update;
      View menuUpdate = rootView.findViewById(id);
      if (menuUpdate == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_menuUpdate = ItemProfileMenuBinding.bind(menuUpdate);

      id = R.id.menu_widget_setting;
      View menuWidgetSetting = rootView.findViewById(id);
      if (menuWidgetSetting == null) {
        break missingId;
      }
      ItemProfileMenuBinding binding_menuWidgetSetting = ItemProfileMenuBinding.bind(menuWidgetSetting);

      // This cast is the first point where a root of the wrong type fails, after every id lookup
      // has already succeeded.
      SmartRefreshLayout refresher = (SmartRefreshLayout) rootView;

      return new FragmentProfileBinding((SmartRefreshLayout) rootView, gapLine, binding_infoLayout,
          binding_menuFollowUsOn, binding_menuGuide, binding_menuPolicy, binding_menuService,
          binding_menuShare, binding_menuSignOut, binding_menuUpdate, binding_menuWidgetSetting,
          refresher);
    }
    // Example: if gap_line and info_layout are both absent, the first break happens at gap_line,
    // so the message names gap_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

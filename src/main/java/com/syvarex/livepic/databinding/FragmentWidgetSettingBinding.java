/*
 * Binds the fragment_widget_setting layout: a root ConstraintLayout and seven children, namely a
 * CheckBox, two LinearLayouts, a RecyclerView, an ImageView, a SmartRefreshLayout and a TextView.
 * Both inflate methods end in bind. bind looks up each child by id and builds the instance through
 * the private constructor, or throws a NullPointerException naming the first id it could not find.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWidgetSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox btnSelect;

  @NonNull
  public final LinearLayout desLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView navBack;

  /**
   * A child found by the refresher id, not the root, so its absence throws like any other missing
   * view.
   */
  @NonNull
  public final SmartRefreshLayout refresher;

  @NonNull
  public final LinearLayout selectAllLayout;

  @NonNull
  public final TextView title;

  /**
   * The two LinearLayout parameters, desLayout and selectAllLayout, share a type, so swapping them
   * in the call would compile but bind the wrong views.
   */
  private FragmentWidgetSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btnSelect, @NonNull LinearLayout desLayout, @NonNull RecyclerView listView,
      @NonNull ImageView navBack, @NonNull SmartRefreshLayout refresher,
      @NonNull LinearLayout selectAllLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.desLayout = desLayout;
    this.listView = listView;
    this.navBack = navBack;
    this.refresher = refresher;
    this.selectAllLayout = selectAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing true with a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_widget_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_select;
      CheckBox btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.des_layout;
      LinearLayout desLayout = rootView.findViewById(id);
      if (desLayout == null) {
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
      // A SmartRefreshLayout is looked up by id here like any other child view.
      SmartRefreshLayout refresher = rootView.findViewById(id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.select_all_layout;
      LinearLayout selectAllLayout = rootView.findViewById(id);
      if (selectAllLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentWidgetSettingBinding((ConstraintLayout) rootView, btnSelect, desLayout,
          listView, navBack, refresher, selectAllLayout, title);
    }
    // The message names the first missing id in lookup order, for example des_layout when both
    // des_layout and list_view are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

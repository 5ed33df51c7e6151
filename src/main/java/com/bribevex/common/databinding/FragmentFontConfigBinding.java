/*
 * Binds the fragment_font_config layout: a font policy text, a RecyclerView list, and a title bar
 * bound through CommonTitlebarBinding. inflate creates the view and delegates to bind. bind finds
 * each child by ID, turns the title_bar view into a nested binding, and builds the result only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the missing ID.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

public final class FragmentFontConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fontPolicy;

  @NonNull
  public final RecyclerView listView;

  /**
   * This holds a nested binding rather than a view. Its views are reached through titleBar.title,
   * titleBar.navBack and titleBar.iconRight.
   */
  @NonNull
  public final CommonTitlebarBinding titleBar;

  private FragmentFontConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fontPolicy, @NonNull RecyclerView listView,
      @NonNull CommonTitlebarBinding titleBar) {
    this.rootView = rootView;
    this.fontPolicy = fontPolicy;
    this.listView = listView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFontConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFontConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_font_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFontConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.font_policy;
      TextView fontPolicy = (TextView) rootView.findViewById(id);
      if (fontPolicy == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // title_bar is looked up as a plain View because it is the root of an included layout that
      // gets its own binding below.
      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // CommonTitlebarBinding.bind does its own lookups. A child missing inside the title bar
      // throws from that call with the inner ID, not through this method's error path.
      CommonTitlebarBinding binding_titleBar = CommonTitlebarBinding.bind(titleBar);

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentFontConfigBinding((ConstraintLayout) rootView, fontPolicy, listView,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single title text view of the item_profile_follow_us_on_menu layout,
 * whose root is a FrameLayout. inflate builds the layout and passes its root to bind. bind finds
 * title by ID and then calls the private constructor, or throws an exception naming the missing
 * ID.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;

public final class ItemProfileFollowUsOnMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView title;

  private ItemProfileFollowUsOnMenuBinding(@NonNull FrameLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileFollowUsOnMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileFollowUsOnMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; attaching happens in the next step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_profile_follow_us_on_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileFollowUsOnMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with a ClassCastException.
      return new ItemProfileFollowUsOnMenuBinding((FrameLayout) rootView, title);
    }
    // id still holds R.id.title here, so the message names the title resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

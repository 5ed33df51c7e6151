/*
 * Binds the button_follow layout, which is inflated directly into a caller-supplied parent: a
 * content row, a progress bar, an icon and a text. inflate adds the layout's children to the
 * parent and then binds against the parent itself, so the parent becomes the root. bind throws a
 * NullPointerException naming the first required ID it cannot find.
 */
package com.bribevex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.R;

import java.util.Objects;

public final class ButtonFollowBinding implements ViewBinding {
  /**
   * The root is typed as a plain View because it is whatever parent the layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnContent;

  @NonNull
  public final ProgressBar btnProgress;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ButtonFollowBinding(@NonNull View rootView, @NonNull LinearLayout btnContent,
      @NonNull ProgressBar btnProgress, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.btnProgress = btnProgress;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonFollowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required here because the layout is attached into it. A null parent fails
    // immediately with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches to parent, so its return value is ignored and the lookups
    // search parent instead.
    inflater.inflate(R.layout.button_follow, parent);
    return bind(parent);
  }

  @NonNull
  public static ButtonFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_content;
      LinearLayout btnContent = (LinearLayout) rootView.findViewById(id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.btn_progress;
      ProgressBar btnProgress = (ProgressBar) rootView.findViewById(id);
      if (btnProgress == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // rootView is not cast here, so any View type is accepted as the root.
      return new ButtonFollowBinding(rootView, btnContent, btnProgress, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_follow_us_on layout: a ConstraintLayout root with an app
 * version TextView, a back ImageView, a title, and five included rows, each exposed as a nested
 * ItemFeedbackBinding rather than a plain view. inflate builds the tree detached, attaches it only
 * on request, and passes the root to bind. bind walks the ids in a fixed order. For each row it
 * finds the row's root by its include id and then binds it through ItemFeedbackBinding.bind.
 * Nothing here catches an exception from that nested call, so it propagates unchanged.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.livepic.R;

public final class FragmentFollowUsOnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * A nested binding for the row included under feedback_item_instagram, not the row view itself;
   * reach the row's views through it.
   */
  @NonNull
  public final ItemFeedbackBinding feedbackItemInstagram;

  @NonNull
  public final ItemFeedbackBinding feedbackItemLivehouse;

  @NonNull
  public final ItemFeedbackBinding feedbackItemTelegram;

  @NonNull
  public final ItemFeedbackBinding feedbackItemTiktok;

  @NonNull
  public final ItemFeedbackBinding feedbackItemTwitter;

  @NonNull
  public final ImageView navBack;

  @NonNull
  public final TextView title;

  private FragmentFollowUsOnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersion, @NonNull ItemFeedbackBinding feedbackItemInstagram,
      @NonNull ItemFeedbackBinding feedbackItemLivehouse,
      @NonNull ItemFeedbackBinding feedbackItemTelegram,
      @NonNull ItemFeedbackBinding feedbackItemTiktok,
      @NonNull ItemFeedbackBinding feedbackItemTwitter, @NonNull ImageView navBack,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.feedbackItemInstagram = feedbackItemInstagram;
    this.feedbackItemLivehouse = feedbackItemLivehouse;
    this.feedbackItemTelegram = feedbackItemTelegram;
    this.feedbackItemTiktok = feedbackItemTiktok;
    this.feedbackItemTwitter = feedbackItemTwitter;
    this.navBack = navBack;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowUsOnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowUsOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind, not the parent.
    View root = inflater.inflate(R.layout.fragment_follow_us_on, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowUsOnBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order matters: when several ids are missing, only the first in this sequence is reported.
    // Example: with both the telegram row and nav_back absent, feedback_item_telegram is named.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.feedback_item_instagram;
      // Found as a plain View because the row is exposed only through the nested binding built
      // from it.
      View feedbackItemInstagram = rootView.findViewById(id);
      if (feedbackItemInstagram == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null for this row.
      ItemFeedbackBinding binding_feedbackItemInstagram = ItemFeedbackBinding.bind(feedbackItemInstagram);

      id = R.id.feedback_item_livehouse;
      View feedbackItemLivehouse = rootView.findViewById(id);
      if (feedbackItemLivehouse == null) {
        break missingId;
      }
      // Each row gets its own nested binding object even though all five rows share the
      // ItemFeedbackBinding type.
      ItemFeedbackBinding binding_feedbackItemLivehouse = ItemFeedbackBinding.bind(feedbackItemLivehouse);

      id = R.id.feedback_item_telegram;
      View feedbackItemTelegram = rootView.findViewById(id);
      if (feedbackItemTelegram == null) {
        break missingId;
      }
      ItemFeedbackBinding binding_feedbackItemTelegram = ItemFeedbackBinding.bind(feedbackItemTelegram);

      id = R.id.feedback_item_tiktok;
      View feedbackItemTiktok = rootView.findViewById(id);
      if (feedbackItemTiktok == null) {
        break missingId;
      }
      ItemFeedbackBinding binding_feedbackItemTiktok = ItemFeedbackBinding.bind(feedbackItemTiktok);

      id = R.id.feedback_item_twitter;
      View feedbackItemTwitter = rootView.findViewById(id);
      if (feedbackItemTwitter == null) {
        break missingId;
      }
      ItemFeedbackBinding binding_feedbackItemTwitter = ItemFeedbackBinding.bind(feedbackItemTwitter);

      // Plain lookups resume after the five rows; a missing nav_back is reported only once every
      // row has been found and bound.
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

      // Reached when the three plain views and five rows are all present; the root must be a
      // ConstraintLayout for the cast.
      return new FragmentFollowUsOnBinding((ConstraintLayout) rootView, appVersion,
          binding_feedbackItemInstagram, binding_feedbackItemLivehouse, binding_feedbackItemTelegram,
          binding_feedbackItemTiktok, binding_feedbackItemTwitter, navBack, title);
    }
    // The id of the failed lookup is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_camera layout: a ConstraintLayout root with a CameraX
 * PreviewView, a title bar, three ImageButtons and two PYImageButtons. inflate creates the tree
 * without attaching it, adds it to the parent only when asked, and then hands the root to bind.
 * bind looks up the eight ids in a fixed order and builds the binding only when each one is
 * present. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.syvarex.livepic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.widget.PYImageButton;
import com.syvarex.livepic.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCameraSelectPic;

  @NonNull
  public final ImageButton btnCameraSwitch;

  @NonNull
  public final PYImageButton btnCapture;

  @NonNull
  public final ImageButton btnConstract;

  @NonNull
  public final PYImageButton btnDraw;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private: only bind constructs instances, and it does so after every lookup returned non-null.
   */
  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCameraSelectPic, @NonNull ImageButton btnCameraSwitch,
      @NonNull PYImageButton btnCapture, @NonNull ImageButton btnConstract,
      @NonNull PYImageButton btnDraw, @NonNull PreviewView cameraPreview, @NonNull TextView title,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.btnCameraSelectPic = btnCameraSelectPic;
    this.btnCameraSwitch = btnCameraSwitch;
    this.btnCapture = btnCapture;
    this.btnConstract = btnConstract;
    this.btnDraw = btnDraw;
    this.cameraPreview = cameraPreview;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the root carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; with true it would return the
    // parent, which bind cannot use.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. The root is added with the layout params the inflater derived
      // from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below while id still
    // holds the id that failed.
    missingId: {
      id = R.id.btn_camera_select_pic;
      ImageButton btnCameraSelectPic = rootView.findViewById(id);
      if (btnCameraSelectPic == null) {
        break missingId;
      }

      id = R.id.btn_camera_switch;
      ImageButton btnCameraSwitch = rootView.findViewById(id);
      if (btnCameraSwitch == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      // The generic findViewById result is cast to PYImageButton here, so a view of another class
      // under btn_capture throws ClassCastException and does not reach the missing-view message.
      PYImageButton btnCapture = rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_constract;
      ImageButton btnConstract = rootView.findViewById(id);
      if (btnConstract == null) {
        break missingId;
      }

      id = R.id.btn_draw;
      PYImageButton btnDraw = rootView.findViewById(id);
      if (btnDraw == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // A missing preview is reported only if the five button lookups before it succeeded; the
      // earliest missing id is the one named.
      PreviewView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // All eight views were found; the root given to bind must be a ConstraintLayout or this cast
      // throws.
      return new FragmentCameraBinding((ConstraintLayout) rootView, btnCameraSelectPic,
          btnCameraSwitch, btnCapture, btnConstract, btnDraw, cameraPreview, title, titleLayout);
    }
    // Resolves the failed id to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

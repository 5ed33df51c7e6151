package com.syvarex.doodle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.R;
import com.skydoves.colorpickerview.AlphaTileView;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * A view binding class for the layout R.layout.color_picker_view. This class contains variables for the root View and its child views.
 */
public final class ColorPickerViewBinding implements ViewBinding {
  /**
   * The root View of the layout R.layout.color_picker_view.
   */
  private final ScrollView rootView;

  /**
   * The variable for the View R.id.alphaSlideBar of the layout R.layout.color_picker_view.
   */
  public final AlphaSlideBar alphaSlideBar;

  /**
   * The variable for the View R.id.alphaSlideBarFrame of the layout R.layout.color_picker_view.
   */
  public final LinearLayout alphaSlideBarFrame;

  /**
   * The variable for the View R.id.brightnessSlideBar of the layout R.layout.color_picker_view.
   */
  public final BrightnessSlideBar brightnessSlideBar;

  /**
   * The variable for the View R.id.brightnessSlideBarFrame of the layout R.layout.color_picker_view.
   */
  public final LinearLayout brightnessSlideBarFrame;

  /**
   * The variable for the View R.id.btnCancel of the layout R.layout.color_picker_view.
   */
  public final TextView btnCancel;

  /**
   * The variable for the View R.id.btnConfirm of the layout R.layout.color_picker_view.
   */
  public final TextView btnConfirm;

  /**
   * The variable for the View R.id.colorPickerView of the layout R.layout.color_picker_view.
   */
  public final ColorPickerView colorPickerView;

  /**
   * The variable for the View R.id.colorPickerViewFrame of the layout R.layout.color_picker_view.
   */
  public final FrameLayout colorPickerViewFrame;

  /**
   * The variable for the View R.id.colorValue of the layout R.layout.color_picker_view.
   */
  public final TextView colorValue;

  /**
   * The variable for the View R.id.space_bottom of the layout R.layout.color_picker_view.
   */
  public final Space spaceBottom;

  /**
   * The variable for the View R.id.tileView of the layout R.layout.color_picker_view.
   */
  public final AlphaTileView tileView;

  /**
   * Private: instances come only from bind, after every child has been found.
   */
  private ColorPickerViewBinding(ScrollView rootView, AlphaSlideBar alphaSlideBar,
      LinearLayout alphaSlideBarFrame, BrightnessSlideBar brightnessSlideBar,
      LinearLayout brightnessSlideBarFrame, TextView btnCancel, TextView btnConfirm,
      ColorPickerView colorPickerView, FrameLayout colorPickerViewFrame, TextView colorValue,
      Space spaceBottom, AlphaTileView tileView) {
    this.rootView = rootView;
    this.alphaSlideBar = alphaSlideBar;
    this.alphaSlideBarFrame = alphaSlideBarFrame;
    this.brightnessSlideBar = brightnessSlideBar;
    this.brightnessSlideBarFrame = brightnessSlideBarFrame;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewFrame = colorPickerViewFrame;
    this.colorValue = colorValue;
    this.spaceBottom = spaceBottom;
    this.tileView = tileView;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the R.layout.color_picker_view view layout and binds its variables to variables.
   */
  public static ColorPickerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach off so the layout root comes back, not the parent. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.color_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
/**
   * Binds the views in the given root view; throws if a required view is missing.
   */
  public static ColorPickerViewBinding bind(View rootView) {

    // Holds the id of the last lookup, so the exception names the view that was missing.
    int id;
    // Every missing view breaks out to the throw below. The block is left only by return or break.
    missingId: {
      id = R.id.alphaSlideBar;
      AlphaSlideBar alphaSlideBar = rootView.findViewById(id);
      if (alphaSlideBar == null) {
        break missingId;
      }
      id = R.id.alphaSlideBarFrame;
      LinearLayout alphaSlideBarFrame = rootView.findViewById(id);
      if (alphaSlideBarFrame == null) {
        break missingId;
      }
      id = R.id.brightnessSlideBar;
      BrightnessSlideBar brightnessSlideBar = rootView.findViewById(id);
      if (brightnessSlideBar == null) {
        break missingId;
      }
      id = R.id.brightnessSlideBarFrame;
      LinearLayout brightnessSlideBarFrame = rootView.findViewById(id);
      if (brightnessSlideBarFrame == null) {
        break missingId;
      }
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }
      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }
      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = rootView.findViewById(id);
      if (colorPickerView == null) {
        break missingId;
      }
      id = R.id.colorPickerViewFrame;
      FrameLayout colorPickerViewFrame = rootView.findViewById(id);
      if (colorPickerViewFrame == null) {
        break missingId;
      }
      id = R.id.colorValue;
      TextView colorValue = rootView.findViewById(id);
      if (colorValue == null) {
        break missingId;
      }
      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }
      id = R.id.tileView;
      AlphaTileView tileView = rootView.findViewById(id);
      if (tileView == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a ScrollView. All eleven children are
      // required.
      return new ColorPickerViewBinding((ScrollView) rootView, alphaSlideBar, alphaSlideBarFrame,
          brightnessSlideBar, brightnessSlideBarFrame, btnCancel, btnConfirm, colorPickerView,
          colorPickerViewFrame, colorValue, spaceBottom, tileView);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the R.layout.color_picker_view view layout and binds its variables to variables.
   */
  public static ColorPickerViewBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }
}

package com.syvarex.doodle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvarex.doodle.R;
import com.syvarex.doodle.widget.PYImageButton;

import java.util.Objects;

/**
 * A view binding class for the layout R.layout.view_puppypen_box_sign. This class contains variables for the root View and its child views.
 */
public final class ViewPuppypenBoxSignBinding implements ViewBinding {
  /**
   * The root View of the layout R.layout.view_puppypen_box_sign.
   */
  private final View rootView;

  /**
   * The variable for the View R.id.menu_color of the layout R.layout.view_puppypen_box_sign.
   */
  public final PYImageButton menuColor;

  /**
   * The variable for the View R.id.menu_color_layout of the layout R.layout.view_puppypen_box_sign.
   */
  public final RecyclerView menuColorLayout;

  /**
   * The variable for the View R.id.menu_layout of the layout R.layout.view_puppypen_box_sign.
   */
  public final ConstraintLayout menuLayout;

  /**
   * The variable for the View R.id.menu_pen of the layout R.layout.view_puppypen_box_sign.
   */
  public final PYImageButton menuPen;

  /**
   * The variable for the View R.id.menu_pen_box of the layout R.layout.view_puppypen_box_sign.
   */
  public final RecyclerView menuPenBox;

  /**
   * The variable for the View R.id.menu_pen_size of the layout R.layout.view_puppypen_box_sign.
   */
  public final PYImageButton menuPenSize;

  /**
   * The variable for the View R.id.menu_rubber of the layout R.layout.view_puppypen_box_sign.
   */
  public final PYImageButton menuRubber;

  /**
   * The variable for the View R.id.menu_selector_color of the layout R.layout.view_puppypen_box_sign.
   */
  public final ImageView menuSelectorColor;

  /**
   * The variable for the View R.id.menu_selector_pen of the layout R.layout.view_puppypen_box_sign.
   */
  public final ImageView menuSelectorPen;

  /**
   * The variable for the View R.id.menu_selector_size of the layout R.layout.view_puppypen_box_sign.
   */
  public final ImageView menuSelectorSize;

  /**
   * The variable for the View R.id.seekbar of the layout R.layout.view_puppypen_box_sign.
   */
  public final RecyclerView seekbar;

  /**
   * The layout is inflated into a caller-supplied parent, and that parent becomes the root. This
   * is why rootView is a plain View.
   */
  private ViewPuppypenBoxSignBinding(View rootView, PYImageButton menuColor,
      RecyclerView menuColorLayout, ConstraintLayout menuLayout, PYImageButton menuPen,
      RecyclerView menuPenBox, PYImageButton menuPenSize, PYImageButton menuRubber,
      ImageView menuSelectorColor, ImageView menuSelectorPen, ImageView menuSelectorSize,
      RecyclerView seekbar) {
    this.rootView = rootView;
    this.menuColor = menuColor;
    this.menuColorLayout = menuColorLayout;
    this.menuLayout = menuLayout;
    this.menuPen = menuPen;
    this.menuPenBox = menuPenBox;
    this.menuPenSize = menuPenSize;
    this.menuRubber = menuRubber;
    this.menuSelectorColor = menuSelectorColor;
    this.menuSelectorPen = menuSelectorPen;
    this.menuSelectorSize = menuSelectorSize;
    this.seekbar = seekbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the R.layout.view_puppypen_box_sign view layout and binds its variables to variables.
   */
  public static ViewPuppypenBoxSignBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is required because the children are added straight into it and it then serves as the
    // root.
    Objects.requireNonNull(parent, "parent");

    // The two-argument inflate attaches the children to parent.
    inflater.inflate(R.layout.view_puppypen_box_sign, parent);
    // Lookups search all of parent. If parent already held a view with one of these ids,
    // findViewById may return that view instead.
    return bind(parent);
  }
/**
   * Binds the views in the given root view; throws if a required view is missing.
   */
  public static ViewPuppypenBoxSignBinding bind(View rootView) {

    // Holds the id of the last lookup, so the exception names the view that was missing.
    int id;
    // Every missing view breaks out to the throw below. All eleven are required.
    missingId: {
      id = R.id.menu_color;
      // A view with the right id but the wrong type makes these casts throw ClassCastException.
      PYImageButton menuColor = (PYImageButton) rootView.findViewById(id);
      if (menuColor == null) {
        break missingId;
      }
      id = R.id.menu_color_layout;
      RecyclerView menuColorLayout = (RecyclerView) rootView.findViewById(id);
      if (menuColorLayout == null) {
        break missingId;
      }
      id = R.id.menu_layout;
      ConstraintLayout menuLayout = (ConstraintLayout) rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }
      id = R.id.menu_pen;
      PYImageButton menuPen = (PYImageButton) rootView.findViewById(id);
      if (menuPen == null) {
        break missingId;
      }
      id = R.id.menu_pen_box;
      RecyclerView menuPenBox = (RecyclerView) rootView.findViewById(id);
      if (menuPenBox == null) {
        break missingId;
      }
      id = R.id.menu_pen_size;
      PYImageButton menuPenSize = (PYImageButton) rootView.findViewById(id);
      if (menuPenSize == null) {
        break missingId;
      }
      id = R.id.menu_rubber;
      PYImageButton menuRubber = (PYImageButton) rootView.findViewById(id);
      if (menuRubber == null) {
        break missingId;
      }
      id = R.id.menu_selector_color;
      ImageView menuSelectorColor = (ImageView) rootView.findViewById(id);
      if (menuSelectorColor == null) {
        break missingId;
      }
      id = R.id.menu_selector_pen;
      ImageView menuSelectorPen = (ImageView) rootView.findViewById(id);
      if (menuSelectorPen == null) {
        break missingId;
      }
      id = R.id.menu_selector_size;
      ImageView menuSelectorSize = (ImageView) rootView.findViewById(id);
      if (menuSelectorSize == null) {
        break missingId;
      }
      id = R.id.seekbar;
      RecyclerView seekbar = (RecyclerView) rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }
      // The parent itself is stored as the root.
      return new ViewPuppypenBoxSignBinding(rootView, menuColor, menuColorLayout, menuLayout,
          menuPen, menuPenBox, menuPenSize, menuRubber, menuSelectorColor, menuSelectorPen,
          menuSelectorSize, seekbar);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

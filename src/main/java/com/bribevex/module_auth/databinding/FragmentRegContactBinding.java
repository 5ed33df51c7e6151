/*
 * Gives typed access to the views of the fragment_reg_contact layout. inflate builds the view tree
 * and passes its root to bind, which finds five views by id once and stores them, with the
 * ConstraintLayout root, in final fields. An instance exists only if every view was found;
 * otherwise bind throws.
 */
package com.bribevex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.module_auth.R;

public final class FragmentRegContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView bottomButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView navBack;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTitle;

    private FragmentRegContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomButton,
        @NonNull ImageView icon, @NonNull ImageView navBack, @NonNull TextView textContent,
        @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.bottomButton = bottomButton;
        this.icon = icon;
        this.navBack = navBack;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // False makes the inflater return the layout's own root, which bind needs, rather than
        // parent. A given parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_reg_contact, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegContactBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.bottom_button;
            // The result is cast to this variable's type, so a view with this id but another class
            // throws ClassCastException, not the missing-id error.
            TextView bottomButton = rootView.findViewById(id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.nav_back;
            ImageView navBack = rootView.findViewById(id);
            if (navBack == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = rootView.findViewById(id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // Requires rootView itself to be a ConstraintLayout; any other root throws
            // ClassCastException even when all five ids were found.
            return new FragmentRegContactBinding((ConstraintLayout) rootView, bottomButton, icon,
                navBack, textContent, textTitle);
        }
        // id holds the first failed lookup in the order above. If icon and nav_back are both
        // missing, only icon is named, in the package:id/icon form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

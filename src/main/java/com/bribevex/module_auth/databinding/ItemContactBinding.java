/*
 * Gives typed access to the item_contact layout. bind looks up five views under the
 * ConstraintLayout root, including a ButtonFollow widget, an ImageView and a FrameLayout, and
 * keeps them in final fields. inflate turns the layout resource into a view tree and forwards its
 * root to bind, which either returns a complete binding or throws naming the first id not found.
 */
package com.bribevex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.ui.view.widget.ButtonFollow;
import com.bribevex.module_auth.R;

public final class ItemContactBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonFollow btnFollow;

    @NonNull
    public final TextView contactName;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final FrameLayout iconLayout;

    @NonNull
    public final TextView shortName;

    /**
     * Private, so every instance is built by bind after all five views were found.
     */
    private ItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonFollow btnFollow,
        @NonNull TextView contactName, @NonNull ImageView icon, @NonNull FrameLayout iconLayout,
        @NonNull TextView shortName) {
        this.rootView = rootView;
        this.btnFollow = btnFollow;
        this.contactName = contactName;
        this.icon = icon;
        this.iconLayout = iconLayout;
        this.shortName = shortName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the return value as this layout's root, which bind
        // casts. The attach step follows only on request.
        View root = inflater.inflate(R.layout.item_contact, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContactBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.btn_follow;
            ButtonFollow btnFollow = rootView.findViewById(id);
            if (btnFollow == null) {
                break missingId;
            }

            id = R.id.contact_name;
            TextView contactName = rootView.findViewById(id);
            if (contactName == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_layout;
            // findViewById matches anywhere in the subtree, so icon and icon_layout are found
            // whether or not one is nested in the other.
            FrameLayout iconLayout = rootView.findViewById(id);
            if (iconLayout == null) {
                break missingId;
            }

            id = R.id.short_name;
            TextView shortName = rootView.findViewById(id);
            if (shortName == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException
            // after all lookups have succeeded.
            return new ItemContactBinding((ConstraintLayout) rootView, btnFollow, contactName, icon,
                iconLayout, shortName);
        }
        // Names the first id, in lookup order, that was not found; a missing btn_follow is
        // reported before any other.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the fragment_reg_contact_invite layout: six views found by id, including a
 * RecyclerView and a SmartRefreshLayout, plus its ConstraintLayout root. The one-argument inflate
 * defers to the three-argument form, which inflates the resource and hands the root to bind. bind
 * resolves each id once and builds the instance, or throws naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bribevex.module_auth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRegContactInviteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ImageView navBack;

    @NonNull
    public final SmartRefreshLayout refresher;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final TextView textTitle;

    /**
     * Private: callers get instances only through inflate or bind, after every argument has been
     * found non-null.
     */
    private FragmentRegContactInviteBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView btnContinue, @NonNull RecyclerView listView, @NonNull ImageView navBack,
        @NonNull SmartRefreshLayout refresher, @NonNull TextView textContent,
        @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.listView = listView;
        this.navBack = navBack;
        this.refresher = refresher;
        this.textContent = textContent;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegContactInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root comes back detached, with no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegContactInviteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the returned View is this
        // layout's root and not parent.
        View root = inflater.inflate(R.layout.fragment_reg_contact_invite, parent, false);
        if (attachToParent) {
            // Reached only when attaching; parent must then be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegContactInviteBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.btn_continue;
            TextView btnContinue = rootView.findViewById(id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.list_view;
            // findViewById searches rootView and all its descendants, so the list may sit at any
            // depth. If the id repeats, the first one found wins.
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
            SmartRefreshLayout refresher = rootView.findViewById(id);
            if (refresher == null) {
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

            return new FragmentRegContactInviteBinding((ConstraintLayout) rootView, btnContinue,
                listView, navBack, refresher, textContent, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown for the first absent id in lookup order. For example, refresher is named if
        // refresher and text_content are both missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

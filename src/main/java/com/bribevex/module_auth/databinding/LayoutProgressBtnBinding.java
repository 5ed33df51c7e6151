/*
 * Binds the layout_progress_btn layout, whose root is a ProgressButton containing one TextView
 * with id btn_text. inflate builds the tree and passes its root to bind, which stores both views
 * or throws when btn_text is absent.
 */
package com.bribevex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribevex.common.ui.view.widget.ProgressButton;
import com.bribevex.module_auth.R;

public final class LayoutProgressBtnBinding implements ViewBinding {
    @NonNull
    private final ProgressButton rootView;

    @NonNull
    public final TextView btnText;

    private LayoutProgressBtnBinding(@NonNull ProgressButton rootView, @NonNull TextView btnText) {
        this.rootView = rootView;
        this.btnText = btnText;
    }

    @Override
    @NonNull
    public ProgressButton getRoot() {
        // Typed as ProgressButton, so callers reach ProgressButton members without a cast.
        return rootView;
    }

    @NonNull
    public static LayoutProgressBtnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressBtnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes this return the ProgressButton root itself, which bind casts.
        View root = inflater.inflate(R.layout.layout_progress_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressBtnBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.btn_text;
            TextView btnText = rootView.findViewById(id);
            if (btnText == null) {
                break missingId;
            }

            // The cast requires the root to be a ProgressButton; bind on any other view throws
            // ClassCastException.
            return new LayoutProgressBtnBinding((ProgressButton) rootView, btnText);
        }
        // btn_text is the only id checked, so it is always the one named in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

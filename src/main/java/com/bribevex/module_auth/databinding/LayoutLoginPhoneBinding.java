/*
 * Gives typed access to the layout_login_phone layout, whose root is a LinearLayout. Its views are
 * a CountryListSpinner, two AppCompatEditText fields and an AppCompatRadioButton, each found once
 * by id in bind and kept in a final field. inflate produces the view tree and routes its root
 * through bind, so both entry points share the same checks and failure message.
 */
package com.bribevex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.bribevex.module_auth.R;
import com.bribevex.module_auth.ui.login.CountryListSpinner;

public final class LayoutLoginPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CountryListSpinner countryList;

    /**
     * phoneEditor and verifyCodeEditor have the same type, so only their ids keep them apart.
     */
    @NonNull
    public final AppCompatEditText phoneEditor;

    @NonNull
    public final AppCompatRadioButton verifyCodeBtn;

    @NonNull
    public final AppCompatEditText verifyCodeEditor;

    /**
     * Private, so instances come only from bind with all four views present.
     */
    private LayoutLoginPhoneBinding(@NonNull LinearLayout rootView,
        @NonNull CountryListSpinner countryList, @NonNull AppCompatEditText phoneEditor,
        @NonNull AppCompatRadioButton verifyCodeBtn, @NonNull AppCompatEditText verifyCodeEditor) {
        this.rootView = rootView;
        this.countryList = countryList;
        this.phoneEditor = phoneEditor;
        this.verifyCodeBtn = verifyCodeBtn;
        this.verifyCodeEditor = verifyCodeEditor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's LinearLayout root, not parent, because attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.layout_login_phone, parent, false);
        if (attachToParent) {
            // Manual attach; a null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginPhoneBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.country_list;
            CountryListSpinner countryList = rootView.findViewById(id);
            if (countryList == null) {
                break missingId;
            }

            id = R.id.phone_editor;
            AppCompatEditText phoneEditor = rootView.findViewById(id);
            if (phoneEditor == null) {
                break missingId;
            }

            id = R.id.verify_code_btn;
            // A view with this id that is not an AppCompatRadioButton throws ClassCastException
            // here rather than being reported as missing.
            AppCompatRadioButton verifyCodeBtn = rootView.findViewById(id);
            if (verifyCodeBtn == null) {
                break missingId;
            }

            id = R.id.verify_code_editor;
            AppCompatEditText verifyCodeEditor = rootView.findViewById(id);
            if (verifyCodeEditor == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutLoginPhoneBinding((LinearLayout) rootView, countryList, phoneEditor,
                verifyCodeBtn, verifyCodeEditor);
        }
        // Reports the first absent id in lookup order, for example country_list before
        // phone_editor when both are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the fragment_sign_up layout: eight views found by id plus its
 * ConstraintLayout root, among them one InputNameFormLayout and two InputFormLayout widgets. Every
 * instance comes from bind, which checks the ids in declaration order and either returns a binding
 * holding all eight or throws naming the first absent one. inflate only adds resource inflation
 * and optional attachment before calling bind.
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

import com.bribevex.common.ui.view.widget.InputFormLayout;
import com.bribevex.common.ui.view.widget.InputNameFormLayout;
import com.bribevex.module_auth.R;

public final class FragmentSignUpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLogIn;

    @NonNull
    public final TextView btnSignUp;

    @NonNull
    public final InputNameFormLayout inputName;

    /**
     * inputPassword and inputPasswordVerify share a type and differ only by id, so bind cannot
     * tell if the layout swaps them. It checks only that each id exists with a compatible class.
     */
    @NonNull
    public final InputFormLayout inputPassword;

    @NonNull
    public final InputFormLayout inputPasswordVerify;

    @NonNull
    public final ImageView navBack;

    @NonNull
    public final TextView subContent1;

    @NonNull
    public final TextView textTitle;

    private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogIn,
        @NonNull TextView btnSignUp, @NonNull InputNameFormLayout inputName,
        @NonNull InputFormLayout inputPassword, @NonNull InputFormLayout inputPasswordVerify,
        @NonNull ImageView navBack, @NonNull TextView subContent1, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnLogIn = btnLogIn;
        this.btnSignUp = btnSignUp;
        this.inputName = inputName;
        this.inputPassword = inputPassword;
        this.inputPasswordVerify = inputPasswordVerify;
        this.navBack = navBack;
        this.subContent1 = subContent1;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so this call returns the inflated root for bind. parent, when
        // non-null, is used only to build that root's layout params.
        View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignUpBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.btn_log_in;
            TextView btnLogIn = rootView.findViewById(id);
            if (btnLogIn == null) {
                break missingId;
            }

            id = R.id.btn_sign_up;
            TextView btnSignUp = rootView.findViewById(id);
            if (btnSignUp == null) {
                break missingId;
            }

            id = R.id.input_name;
            // A view with id input_name that is not an InputNameFormLayout throws
            // ClassCastException at this assignment instead of reaching the missing-id path.
            InputNameFormLayout inputName = rootView.findViewById(id);
            if (inputName == null) {
                break missingId;
            }

            id = R.id.input_password;
            InputFormLayout inputPassword = rootView.findViewById(id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.input_password_verify;
            InputFormLayout inputPasswordVerify = rootView.findViewById(id);
            if (inputPasswordVerify == null) {
                break missingId;
            }

            id = R.id.nav_back;
            ImageView navBack = rootView.findViewById(id);
            if (navBack == null) {
                break missingId;
            }

            // Checks stop at the first failure, so a missing sub_content_1 also leaves text_title
            // unchecked.
            id = R.id.sub_content_1;
            TextView subContent1 = rootView.findViewById(id);
            if (subContent1 == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = rootView.findViewById(id);
            if (textTitle == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout means bind accepts only that root type,
            // whatever views lie below it.
            return new FragmentSignUpBinding((ConstraintLayout) rootView, btnLogIn, btnSignUp,
                inputName, inputPassword, inputPasswordVerify, navBack, subContent1, textTitle);
        }
        // Turns the numeric id back into its package:id/name form, so the message names, for
        // example, input_password_verify instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the entry-tab layout with typed references to its login field, password field,
 * forgot-password text and four buttons, so callers never look these views up by id. An instance
 * comes either from inflate, which inflates the layout and hands its root to bind, or from bind on
 * a root that is already inflated. bind resolves each child once in a fixed order, and the private
 * constructor stores them in final fields. Each reference therefore stays fixed for the life of
 * the instance and points into the tree under getRoot.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.password.PasswordInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.login.R;

/**
 * Компонент вкладки входа в приложение
 */
public final class AuthEntryTabBinding implements ViewBinding {
    /**
     * Top view of the layout, exposed through getRoot; bind casts the given view to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SbisButton authFirstBtn;

    @NonNull
    public final SbisTextView authForgot;

    @NonNull
    public final TextInputView authLogin;

    @NonNull
    public final PasswordInputView authPassword;

    @NonNull
    public final SbisButton authQrBtn;

    @NonNull
    public final SbisButton authSecondBtn;

    @NonNull
    public final SbisButton authSsoWithoutSocnets;

    /**
     * Private so that instances come only from bind, which passes an argument only after finding
     * it.
     */
    private AuthEntryTabBinding(@NonNull ConstraintLayout rootView, @NonNull SbisButton authFirstBtn,
            @NonNull SbisTextView authForgot, @NonNull TextInputView authLogin,
            @NonNull PasswordInputView authPassword, @NonNull SbisButton authQrBtn,
            @NonNull SbisButton authSecondBtn, @NonNull SbisButton authSsoWithoutSocnets) {
        this.rootView = rootView;
        this.authFirstBtn = authFirstBtn;
        this.authForgot = authForgot;
        this.authLogin = authLogin;
        this.authPassword = authPassword;
        this.authQrBtn = authQrBtn;
        this.authSecondBtn = authSecondBtn;
        this.authSsoWithoutSocnets = authSsoWithoutSocnets;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthEntryTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthEntryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is not passed to the inflater, which only uses parent for layout params;
        // the view is added by hand below. When attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.auth_entry_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthEntryTabBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; after a break it still names the view that was
        // not found, which the error below reports.
        int id;
        // Each lookup leaves this block on null, so the first missing id in this order ends the
        // bind; with both auth_forgot and auth_qr_btn absent, only auth_forgot is named.
        missingId: {
            id = R.id.auth_first_btn;
            SbisButton authFirstBtn = ViewBindings.findChildViewById(rootView, id);
            if (authFirstBtn == null) {
                break missingId;
            }

            id = R.id.auth_forgot;
            SbisTextView authForgot = ViewBindings.findChildViewById(rootView, id);
            if (authForgot == null) {
                break missingId;
            }

            id = R.id.auth_login;
            TextInputView authLogin = ViewBindings.findChildViewById(rootView, id);
            if (authLogin == null) {
                break missingId;
            }

            id = R.id.auth_password;
            PasswordInputView authPassword = ViewBindings.findChildViewById(rootView, id);
            if (authPassword == null) {
                break missingId;
            }

            id = R.id.auth_qr_btn;
            SbisButton authQrBtn = ViewBindings.findChildViewById(rootView, id);
            if (authQrBtn == null) {
                break missingId;
            }

            id = R.id.auth_second_btn;
            SbisButton authSecondBtn = ViewBindings.findChildViewById(rootView, id);
            if (authSecondBtn == null) {
                break missingId;
            }

            id = R.id.auth_sso_without_socnets;
            SbisButton authSsoWithoutSocnets = ViewBindings.findChildViewById(rootView, id);
            if (authSsoWithoutSocnets == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new AuthEntryTabBinding((ConstraintLayout) rootView, authFirstBtn, authForgot, authLogin,
                    authPassword, authQrBtn, authSecondBtn, authSsoWithoutSocnets);
        }
        // Turns the numeric id into its resource name so the message names the layout id rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
